package tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.eventbus.c_2;
import app.eventbus.j_2;

import app.core.AppHelper;
import app.bravonix.handlers.ErrorLogger;
import app.listing.G2AppListAdapter;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.chromereg.ChromeWelcome;
import com.veldalor.bravonix.model.EventMenuReady;
import com.veldalor.bravonix.safety.R;

import java.util.ArrayList;

/**
 * Home tab: a two-column grid of BravoNixCache.blockList, with a banner header that is shown only
 * while Chrome is not enabled.
 */
public class HomeFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View v = inflater.inflate(R.layout.tab_home, container, false);

        recyclerView = v.findViewById(R.id.home_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        RecyclerViewHeader header = v.findViewById(R.id.banner_header);
        // When Chrome is enabled the header is hidden and none of the attach steps below run.
        if (!BravoNixCache.isChromeEnabled()) {
            // Attach the banner header to the list: decoration, scroll and child-attach listeners
            if (recyclerView.getLayoutManager() == null) {
                // This cannot fire here, since the layout manager was set just above. It guards
                // against reordering those two steps.
                throw new IllegalStateException("Be sure to attach RecyclerViewHeader after setting your RecyclerView's LayoutManager.");
            }
            header.q = new RecyclerViewHeader.c_2(recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerViewHeader.b_2 layoutDelegate = new RecyclerViewHeader.b_2(layoutManager);
            header.r = layoutDelegate;
            LinearLayoutManager linearManager = layoutDelegate.a;
            boolean vertical;
            if (linearManager != null) {
                vertical = linearManager.p == 1;
            } else {
                // Falls back to the second manager. If both are null, vertical is false.
                LinearLayoutManager gridManager = layoutDelegate.b;
                vertical = gridManager != null && gridManager.p == 1;
            }
            header.o = vertical;
            header.p = true;

            RecyclerViewHeader.c_2 delegate = header.q;
            RecyclerViewHeader.a_2 decoration = header.new a_2();
            // Each of the three steps replaces rather than adds. A delegate holds at most one
            // decoration, one scroll listener and one attach listener, even if this block runs
            // again.
            RecyclerViewHeader.a_2 oldDecoration = delegate.b;
            if (oldDecoration != null) {
                delegate.a.X(oldDecoration);
                delegate.b = null;
            }
            delegate.b = decoration;
            delegate.a.g(decoration, 0);

            delegate = header.q;
            n2.a_2 scrollListener = new n2.a_2(header);
            RecyclerView.r_2 oldScrollListener = delegate.c;
            if (oldScrollListener != null) {
                // The listener list may not exist yet, so it is checked for null before removing
                // from it.
                ArrayList scrollListeners = delegate.a.t0;
                if (scrollListeners != null) {
                    scrollListeners.remove(oldScrollListener);
                }
                delegate.c = null;
            }
            delegate.c = scrollListener;
            delegate.a.h(scrollListener);

            delegate = header.q;
            n2.b_2 attachListener = new n2.b_2(header, recyclerView);
            RecyclerView.o_2 oldAttachListener = delegate.d;
            if (oldAttachListener != null) {
                ArrayList attachListeners = delegate.a.M;
                if (attachListeners != null) {
                    attachListeners.remove(oldAttachListener);
                }
                delegate.d = null;
            }
            delegate.d = attachListener;
            RecyclerView attachedList = delegate.a;
            // The attach list is created lazily, so it must exist before the add.
            if (attachedList.M == null) {
                attachedList.M = new ArrayList<>();
            }
            attachedList.M.add(attachListener);

            // Failures opening ChromeWelcome are logged and swallowed, so a tap never crashes the
            // tab.
            header.findViewById(R.id.banner).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        startActivity(new Intent(HomeFragment.this.getActivity(), ChromeWelcome.class));
                    } catch (Exception e) {
                        ErrorLogger.logError(e, e);
                    }
                }
            });
        } else {
            header.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        c_2.b().k(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppHelper.logDebug("onResume: TabHome");
        loadAdapter(false);
    }

    public final void loadAdapter(boolean refresh) {
        // Until the block list is cached there is nothing to show. The next EventMenuReady retries
        // with refresh set to true.
        if (BravoNixCache.blockList == null) return;

        // onResume passes false, so returning to the tab keeps the existing adapter. Only the
        // event forces a new one.
        if (refresh || recyclerView.getAdapter() == null) {
            if (recyclerView != null) {
                recyclerView.setAdapter(new G2AppListAdapter(HomeFragment.this.getActivity(), BravoNixCache.blockList));
            }
        }
    }

    @j_2 public void onEvent(EventMenuReady event) {
        AppHelper.logDebug("onEvent: EventMenuReady");
        loadAdapter(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c_2.b().i(this);
        AppHelper.logDebug("onCreate: TabHome");
    }
}
