/*
 * Keeps the updates tab's grid in step with BravoNixCache.notifyList. It registers on the default
 * EventBus in onCreate and unregisters in onDestroy. onResume and the EventMenuReady handler run
 * the same check and build a new G2AppListAdapter whenever the list is cached and the view exists.
 * Unlike the home tab, it never keeps an existing adapter.
 */
package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.core.AppHelper;
import app.listing.G2AppListAdapter;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.EventMenuReady;
import com.veldalor.bravonix.safety.R;

/**
 * Updates tab: a two-column grid of BravoNixCache.notifyList, rebuilt on every resume and on every
 * EventMenuReady.
 */
public class UpdatesFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View v = inflater.inflate(R.layout.tab_updates, container, false);

        recyclerView = v.findViewById(R.id.updates_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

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
        AppHelper.logDebug("onResume: TabNew");
        // notifyList stays null until the cache is filled; in that case the grid is left as it is
        // and the next event or resume fills it.
        if (BravoNixCache.notifyList != null && recyclerView != null)
            recyclerView.setAdapter(new G2AppListAdapter(UpdatesFragment.this.getActivity(), BravoNixCache.notifyList));
    }

    @Subscribe public void onEvent(EventMenuReady event) {
        AppHelper.logDebug("onEvent: EventMenuReady TabNew");
        // Events can arrive between onCreate's registration and onCreateView, when recyclerView is
        // still null; such an event is dropped, and the following onResume fills the grid instead.
        if (BravoNixCache.notifyList != null && recyclerView != null)
            recyclerView.setAdapter(new G2AppListAdapter(UpdatesFragment.this.getActivity(), BravoNixCache.notifyList));
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any view exists, is why the handler has to tolerate a null
        // recyclerView.
        EventBus.getDefault().register(this);
        AppHelper.logDebug("onCreate: TabNew");
    }
}
