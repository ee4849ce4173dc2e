package app.registration;

import android.view.View;

import com.veldalor.bravonix.safety.R;

/**
 * A toggle row's click listener that flips the selected state and the
 * toggle's background drawable.
 */
public final class VideoRowClickListener implements View.OnClickListener {

    public final RegPrefsFragment fragment;

    public VideoRowClickListener(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.magenLevelTwo)
            fragment.videoToggle.setBackgroundResource(R.drawable.gcb_bg_active);
        else
            fragment.videoToggle.setBackgroundResource(R.drawable.gcb_bg);
        fragment.magenLevelTwo = !fragment.magenLevelTwo;
    }
}
