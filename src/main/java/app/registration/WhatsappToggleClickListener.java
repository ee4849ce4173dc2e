package app.registration;

import android.view.View;

import com.veldalor.bravonix.safety.R;

/**
 * A toggle row's click listener that flips the selected state and the
 * toggle's background drawable.
 */
public final class WhatsappToggleClickListener implements View.OnClickListener {

    public final RegPrefsFragment fragment;

    public WhatsappToggleClickListener(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The background follows the old state: selected rows fall back to the plain drawable,
        // then the flag is inverted.
        if (!fragment.whatsappSelected)
            fragment.whatsappToggle.setBackgroundResource(R.drawable.gcb_bg_active);
        else
            fragment.whatsappToggle.setBackgroundResource(R.drawable.gcb_bg);
        fragment.whatsappSelected = !fragment.whatsappSelected;
    }
}
