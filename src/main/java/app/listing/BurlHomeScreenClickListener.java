package app.listing;

import android.content.Intent;
import android.view.View;

import app.core.AppHelper;
import app.dialog.WebDialogFragment;
import app.bravonix.handlers.ErrorLogger;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.safety.R;

/**
 * Same gating as BurlClickListener, but the home icon adds the link as a home-screen shortcut
 * instead of opening it.
 */
public final class BurlHomeScreenClickListener implements View.OnClickListener {
    public final BurlListAdapter adapter;
    public final int position;

    public BurlHomeScreenClickListener(BurlListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            // This takes priority over the shortcut, so no shortcut is created while it holds.
            if (AppHelper.isActive4()) {
                WebDialogFragment dialog = new WebDialogFragment();
                dialog.url = AppHelper.checkKeyboardFile()
                    ? "https://store.example/mobile/demo_keyboard.html" : "https://store.example/mobile/demo.html";
                dialog.buttonText = adapter.activity.getString(R.string.toreg);
                dialog.customAction = new Runnable(){
                    @Override
                    public final void run() {
                        Intent intent = new Intent(adapter.activity, UniRegActivity.class);
                        adapter.activity.startActivity(intent);
                    }
                };
                dialog.show(adapter.activity.getFragmentManager(), null);
            } else if (position < adapter.burls.size()) {
                AppHelper.addToHomeScreen(adapter.activity, adapter.burls.get(position));
            }
        } catch (Exception e) {
            // Errors, including from shortcut creation, are logged and not rethrown.
            ErrorLogger.logError(e, e);
        }
    }
}
