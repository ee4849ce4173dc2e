package com.veldalor.bravonix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.bravonix.handlers.BurlListCallback;
import app.bravonix.handlers.FolderListCallback;
import app.core.AppHelper;

import com.veldalor.bravonix.safety.R;

/**
 * The link folders: loads the folders (b/folders, each with its links) and the links (b/url); when
 * both are in, onDataReady shows the folders, from which a tap navigates to that folder's links
 * (nav_browse).
 */
public class BrowseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);

        // Each opening loads both lists afresh; the second answer to arrive calls onDataReady.
        BravoNixCache.folders = null;
        BravoNixCache.burls = null;
        AppHelper.getApiService().getFolders().enqueue(new FolderListCallback(this));
        AppHelper.getApiService().getBurls(AppHelper.getDeviceId()).enqueue(new BurlListCallback(this));
    }

    public static void onDataReady(BrowseActivity activity) {
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) return;

        NavHostFragment host = NavHostFragment.create(R.xml.nav_browse);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.browse_nav_host, host)
                .setPrimaryNavigationFragment(host)
                .commit();
    }
}
