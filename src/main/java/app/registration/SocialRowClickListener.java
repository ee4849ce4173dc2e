package app.registration;

import android.view.View;

import com.veldalor.bravonix.safety.R;

/**
 * A toggle row's click listener that flips the selected state and the
 * toggle's background drawable.
 */
public final class SocialRowClickListener implements View.OnClickListener {

    public final RegPrefsFragment fragment;

    public SocialRowClickListener(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.magenLevelOne)
            fragment.socialToggle.setBackgroundResource(R.drawable.gcb_bg_active);
        else
            fragment.socialToggle.setBackgroundResource(R.drawable.gcb_bg);
        fragment.magenLevelOne = !fragment.magenLevelOne;
    }
}
