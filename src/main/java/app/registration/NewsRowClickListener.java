package app.registration;

import android.view.View;

import com.veldalor.bravonix.safety.R;

/**
 * A toggle row's click listener that flips the selected state and the
 * toggle's background drawable.
 */
public final class NewsRowClickListener implements View.OnClickListener {

    public final RegPrefsFragment fragment;

    public NewsRowClickListener(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.magenFlagOne)
            fragment.newsToggle.setBackgroundResource(R.drawable.gcb_bg_active);
        else
            fragment.newsToggle.setBackgroundResource(R.drawable.gcb_bg);
        fragment.magenFlagOne = !fragment.magenFlagOne;
    }
}
