package app.registration;

import android.view.View;

import com.veldalor.bravonix.safety.R;

/**
 * A toggle row's click listener that flips the selected state and the
 * toggle's background drawable.
 */
public final class AdsRowClickListener implements View.OnClickListener {

    public final RegPrefsFragment fragment;

    public AdsRowClickListener(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.batteryDone)
            fragment.adsToggle.setBackgroundResource(R.drawable.gcb_bg_active);
        else
            fragment.adsToggle.setBackgroundResource(R.drawable.gcb_bg);
        fragment.batteryDone = !fragment.batteryDone;
    }
}
