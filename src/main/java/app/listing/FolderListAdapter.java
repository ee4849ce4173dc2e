package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beardedhen.androidbootstrap.BootstrapLabel;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.fragments.FoldersFragment;
import com.veldalor.bravonix.model.Folder;
import com.veldalor.bravonix.safety.R;

import java.util.List;

/**
 * Lists folders read live from the shared BravoNixCache.folders rather than from a copy of its own.
 */
public final class FolderListAdapter extends RecyclerView.Adapter {
    public FoldersFragment fragment;

    public FolderListAdapter(FoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Exceptions while reading the shared list give zero rows instead of a crash.
        try {
            List<Folder> folders = BravoNixCache.folders;
            return folders == null ? 0 : folders.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        FolderViewHolder holder = (FolderViewHolder)viewHolder;
        // The list is re-read on every bind, so it may differ from the one counted; an index past
        // its end throws here.
        List<Folder> folders = BravoNixCache.folders;
        if (folders != null) {
            Folder folder = folders.get(pos);
            holder.title.setText(folder.name);
            // Only the position is captured, so a click after the cache changes resolves against
            // the new contents.
            holder.title.setOnClickListener(new FolderSelectListener(this, pos));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot must stay false because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_list_item, parent, false);
        return new FolderViewHolder(itemView);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public BootstrapLabel title;

        public FolderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.well_title);
        }
    }
}
