package com.veldalor.bravonix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.G2AppListAdapter;

import com.veldalor.bravonix.model.AppFolder;
import com.veldalor.bravonix.safety.R;

/**
 * The apps of the folder that FolderClickListener put in BravoNixCache.Selection.item, as a
 * two-column grid like the tabs.
 */
public class G2AppFolderActivity extends AppCompatActivity {
    public AppFolder folder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(BravoNixCache.Selection.item instanceof AppFolder)) {
            finish();
            return;
        }
        folder = (AppFolder) BravoNixCache.Selection.item;
        setContentView(R.layout.activity_g2app_folder);
        setTitle(folder.name);

        RecyclerView recyclerView = findViewById(R.id.folder_apps_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new G2AppListAdapter(this, folder.g2Apps));
    }
}
