/*
 * Shows the cached app folders as a vertical list in the categories tab. The fragment registers on
 * the default EventBus in onCreate and unregisters in onDestroy. Each EventMenuReady rebuilds the
 * list adapter from BravoNixCache.appFolders. onCreateView calls the same handler with a null
 * event, and the handler ignores its argument.
 */
package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.core.AppHelper;
import app.listing.AppFolderListAdapter;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.helpers.RVLinearLayoutManagerWrapper;
import com.veldalor.bravonix.model.EventMenuReady;
import com.veldalor.bravonix.safety.R;

public class CategoriesFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View v = inflater.inflate(R.layout.tab_categories, container, false);

        recyclerView = v.findViewById(R.id.cats_recycler_view);
        recyclerView.setLayoutManager(new RVLinearLayoutManagerWrapper(getActivity()));
        // Folders loaded before this view existed (their event already went by) show at once.
        onEvent(null);

        return v;
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe public void onEvent(EventMenuReady event) {
        AppHelper.logDebug("onEvent: EventMenuReady");
        // An event can arrive after onCreate registers but before onCreateView runs, while
        // recyclerView is still null; such an event is dropped, and the direct call in
        // onCreateView fills the list later.
        if (BravoNixCache.appFolders == null || recyclerView == null)
            return;

        // A new adapter replaces any earlier one, so the list reflects whatever folder list the
        // cache holds at this moment.
        recyclerView.setAdapter(new AppFolderListAdapter(this.getActivity(), BravoNixCache.appFolders));
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        AppHelper.logDebug("onCreate: TabCategories");
    }
}
