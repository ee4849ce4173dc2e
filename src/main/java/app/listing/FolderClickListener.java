package app.listing;

import android.content.Intent;
import android.view.View;

import com.veldalor.bravonix.G2AppFolderActivity;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.AppFolder;
import com.veldalor.bravonix.safety.R;

/**
 * Opens the folder screen for one folder, handing the folder over through a shared static slot.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final AppFolderListAdapter adapter;
    public final AppFolder folder;

    public FolderClickListener(AppFolderListAdapter adapter, AppFolder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View v) {
        // The slot must be set before the activity starts, since the new screen reads the folder
        // from it rather than from the intent.
        BravoNixCache.Selection.item = folder;
        Intent intent = new Intent(adapter.activity, G2AppFolderActivity.class);
        adapter.activity.startActivity(intent);
        // Must follow startActivity to apply the reversed slide animation to that transition.
        adapter.activity.overridePendingTransition(R.anim.slide_in_rev, R.anim.slide_out_rev);
    }
}
