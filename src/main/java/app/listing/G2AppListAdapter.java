package app.listing;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldalor.bravonix.Gen2Activity;
import com.veldalor.bravonix.model.G2App;
import com.veldalor.bravonix.safety.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Shows apps with name and logo; the list may be null, as with the Gen2Activity constructor.
 */
public final class G2AppListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<G2App> apps;

    public G2AppListAdapter(Activity act, List<G2App> entries) {
        activity = act;
        apps = entries;
    }

    @Override
    public int getItemCount() {
        // A null list, as left by the single-argument constructor, counts as zero rows.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        G2AppViewHolder holder = (G2AppViewHolder)viewHolder;
        if (apps != null) {
            G2App app = apps.get(pos);
            // Null entries are skipped, leaving that recycled holder's previous content and
            // listener in place.
            if (app != null) {
                holder.title.setText(app.name);
                if (TextUtils.isEmpty(app.logo)) {
                    // Clearing the image stops a recycled thumbnail from showing another app's
                    // logo.
                    holder.thumbnail.setImageDrawable(null);
                } else {
                    RequestCreator req = Picasso.get().load(app.logo);
                    // The load is deferred and centered inside the view's bounds.
                    req.fit();
                    req.centerInside();
                    req.into(holder.thumbnail, null);
                }
                // Only the thumbnail is clickable, and the listener holds the app object, not its
                // position.
                holder.thumbnail.setOnClickListener(new G2AppClickListener(this, app));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.g2app_list_item, parent, false);
        return new G2AppViewHolder(itemView);
    }

    /**
     * Leaves apps null until assigned, so the list shows empty until then.
     */
    public G2AppListAdapter(Gen2Activity act) {
        activity = act;
    }

    public final class G2AppViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public G2AppViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.title);
        }
    }
}
