package app.registration;

import android.view.View;

import com.veldalor.bravonix.safety.R;

/**
 * A toggle row's click listener that flips the selected state and the
 * toggle's background drawable.
 */
public final class GamesToggleClickListener implements View.OnClickListener {

    public final RegPrefsFragment fragment;

    public GamesToggleClickListener(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The drawable is picked from the state before the flip, so an unselected row gets the
        // active background and then becomes selected.
        if (!fragment.gamesSelected)
            fragment.gamesToggle.setBackgroundResource(R.drawable.gcb_bg_active);
        else
            fragment.gamesToggle.setBackgroundResource(R.drawable.gcb_bg);
        fragment.gamesSelected = !fragment.gamesSelected;
    }
}
