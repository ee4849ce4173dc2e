package app.registration;

import android.view.View;

import com.veldalor.bravonix.safety.R;

/**
 * A toggle row's click listener that flips the selected state and the
 * toggle's background drawable.
 */
public final class ShopRowClickListener implements View.OnClickListener {

    public final RegPrefsFragment fragment;

    public ShopRowClickListener(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.magenFlagTwo)
            fragment.shopToggle.setBackgroundResource(R.drawable.gcb_bg_active);
        else
            fragment.shopToggle.setBackgroundResource(R.drawable.gcb_bg);
        fragment.magenFlagTwo = !fragment.magenFlagTwo;
    }
}
