package app.listing;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.bravonix.handlers.ErrorLogger;
import com.veldalor.bravonix.safety.R;

/**
 * Navigates to the selected folder, passing its position as a string under
 * "folderPositionBundleKey".
 */
public final class FolderSelectListener implements View.OnClickListener {
    public final FolderListAdapter adapter;
    public final int position;

    public FolderSelectListener(FolderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            Bundle bundle = new Bundle();
            // The receiving side must parse the string back; the index refers to
            // BravoNixCache.folders at bind time.
            bundle.putString("folderPositionBundleKey", String.valueOf(position));

            NavHostFragment.findNavController(adapter.fragment).navigate(R.id.action_folders_to_burls, bundle);
        } catch (Exception e) {
            // Navigation failures are logged and swallowed.
            ErrorLogger.logError(e, e);
        }
    }
}
