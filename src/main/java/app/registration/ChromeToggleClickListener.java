package app.registration;

import android.view.View;

import com.veldalor.bravonix.safety.R;

/**
 * A toggle row's click listener that flips the selected state and the
 * toggle's background drawable.
 */
public final class ChromeToggleClickListener implements View.OnClickListener {

    public final RegPrefsFragment fragment;

    public ChromeToggleClickListener(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The background reflects the flag's new value, because the drawable is chosen first and
        // the flag is negated afterwards.
        if (!fragment.chromeSelected)
            fragment.chromeToggle.setBackgroundResource(R.drawable.gcb_bg_active);
        else
            fragment.chromeToggle.setBackgroundResource(R.drawable.gcb_bg);
        fragment.chromeSelected = !fragment.chromeSelected;
    }
}
