package app.listing;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bravonix.handlers.ErrorLogger;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.veldalor.bravonix.model.BURL;
import com.veldalor.bravonix.safety.R;

import java.util.List;

/**
 * Shows links as buttons, each with a home-screen icon; the list may be replaced by assigning
 * burls.
 */
public final class BurlListAdapter extends RecyclerView.Adapter {
    public List<BURL> burls;
    public Activity activity;

    public BurlListAdapter(Activity activity, List burls) {
        this.burls = burls;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return burls == null ? 0 : burls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        BurlViewHolder holder = (BurlViewHolder)viewHolder;
        try {
            BURL burl = burls.get(pos);
            // Entries with an empty url are left unbound, so a recycled holder keeps the previous
            // entry's name and listeners.
            if (!TextUtils.isEmpty(burl.url)) {
                holder.nameButton.setText(burl.name);
                // Listeners store the position, not the item, and re-check the bound against the
                // list when tapped.
                holder.nameButton.setOnClickListener(new BurlClickListener(this, pos));
                holder.homeIcon.setOnClickListener(new BurlHomeScreenClickListener(this, pos));
            }
        } catch (Exception e) {
            // A bad entry, such as a null BURL, is logged and the row stays unbound instead of
            // failing the whole list.
            ErrorLogger.logError(e, e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.burl_list_item, parent, false);
        return new BurlViewHolder(itemView);
    }

    public final class BurlViewHolder extends RecyclerView.ViewHolder {
        public BootstrapButton nameButton;
        public ImageView homeIcon;

        public BurlViewHolder(View itemView) {
            super(itemView);
            nameButton = itemView.findViewById(R.id.UrlName);
            homeIcon = itemView.findViewById(R.id.iv_home_screen);
        }
    }
}
