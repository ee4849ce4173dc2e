/*
 * Fills the home tab's grid from the cached home list and offers a banner that opens
 * ChromeWelcome. The list is built lazily: onResume sets an adapter only when none is present.
 * Each EventMenuReady from the default EventBus forces a rebuild, so newly cached data replaces
 * the old list. The fragment registers on the bus in onCreate and unregisters in onDestroy.
 */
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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
 * Home tab: a two-column grid of BravoNixCache.homeList, with a banner header that is shown only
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
        // The Chrome state is checked only when the view is inflated, so a change in it shows up
        // only after the view is created again.
        if (!BravoNixCache.isChromeEnabled()) {
            header.attachTo(recyclerView);

            header.findViewById(R.id.banner).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        startActivity(new Intent(HomeFragment.this.getActivity(), ChromeWelcome.class));
                    } catch (Exception e) {
                        // An exception from starting the activity is logged here and does not
                        // escape the click handler.
                        ErrorLogger.logError(e, e);
                    }
                }
            });
        } else {
            // GONE rather than INVISIBLE, so the unused header takes no space above the grid.
            header.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppHelper.logDebug("onResume: TabHome");
        // Passing false keeps any adapter already set, so resuming only fills a grid that is still
        // empty.
        loadAdapter(false);
    }

    public final void loadAdapter(boolean refresh) {
        // Until the home list is cached there is nothing to show. The next EventMenuReady retries
        // with refresh set to true.
        if (BravoNixCache.homeList == null) return;

        // Without refresh, an existing adapter is kept. For example, onResume with an adapter in
        // place does nothing, while an event, which passes true, always swaps in a new one.
        if (refresh || recyclerView.getAdapter() == null) {
            if (recyclerView != null) {
                recyclerView.setAdapter(new G2AppListAdapter(HomeFragment.this.getActivity(), BravoNixCache.homeList));
            }
        }
    }

    @Subscribe public void onEvent(EventMenuReady event) {
        AppHelper.logDebug("onEvent: EventMenuReady");
        loadAdapter(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        AppHelper.logDebug("onCreate: TabHome");
    }
}
