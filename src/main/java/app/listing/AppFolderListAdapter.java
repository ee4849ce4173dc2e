package app.listing;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldalor.bravonix.model.AppFolder;
import com.veldalor.bravonix.safety.R;

import java.util.List;

/**
 * Lists app folders; a null list shows as empty rather than failing.
 */
public final class AppFolderListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<AppFolder> folders;

    public AppFolderListAdapter(FragmentActivity activity, List list) {
        this.activity = activity;
        folders = list;
    }

    @Override
    public int getItemCount() {
        // Any exception while sizing the list is logged and treated as zero items so the list
        // still renders.
        try {
            return folders == null ? 0 : folders.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder folderHolder = (FolderViewHolder) holder;
        // With a null list the holder keeps its old text and click listener, because recycled
        // views are not cleared.
        if (folders != null) {
            AppFolder folder = folders.get(position);
            folderHolder.title.setText(folder.name);
            // The listener captures the folder object itself, so clicks stay tied to this item
            // even if positions shift later.
            folderHolder.title.setOnClickListener(new FolderClickListener(this, folder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot must stay false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_folder_list_item, parent, false);
        return new FolderViewHolder(itemView);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public FolderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.btn_title);
        }
    }
}
