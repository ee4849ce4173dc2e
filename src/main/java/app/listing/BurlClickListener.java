package app.listing;

import android.content.Intent;
import android.view.View;

import app.core.AppHelper;
import app.dialog.WebDialogFragment;
import app.bravonix.handlers.ErrorLogger;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.WebActivity;
import com.veldalor.bravonix.safety.R;

/**
 * Handles a tap on a link name: when isActive4 holds it shows the registration dialog; otherwise
 * it opens the link in WebActivity.
 */
public final class BurlClickListener implements View.OnClickListener {
    public final BurlListAdapter adapter;
    public final int position;

    public BurlClickListener(BurlListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            // While this holds, the dialog replaces the link for every item, whatever the
            // position.
            if (AppHelper.isActive4()) {
                WebDialogFragment dialog = new WebDialogFragment();
                // The keyboard variant of the demo page is chosen when the keyboard file check
                // passes.
                dialog.url = AppHelper.checkKeyboardFile()
                    ? "https://store.example/mobile/demo_keyboard.html" : "https://store.example/mobile/demo.html";
                dialog.buttonText = adapter.activity.getString(R.string.toreg);
                // The dialog's button leads to registration in UniRegActivity.
                dialog.customAction = new Runnable(){
                    @Override
                    public final void run() {
                        Intent intent = new Intent(adapter.activity, UniRegActivity.class);
                        adapter.activity.startActivity(intent);
                    }
                };
                dialog.show(adapter.activity.getFragmentManager(), null);
            } else if (position < adapter.burls.size()) {
                Intent intent = new Intent(adapter.activity, WebActivity.class);
                intent.putExtra("url", adapter.burls.get(position).url);
                adapter.activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed so a tap can never crash the screen.
            ErrorLogger.logError(e, e);
        }
    }
}
