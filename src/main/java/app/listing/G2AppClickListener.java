package app.listing;

import android.content.Intent;
import android.view.View;

import app.core.AppHelper;
import app.dialog.WebDialogFragment;
import app.bravonix.handlers.ErrorLogger;
import com.veldalor.bravonix.G2AppActivity;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.model.G2App;
import com.veldalor.bravonix.safety.R;

/**
 * Opens an app's page, or shows the registration dialog when isActive4 holds and the app is not
 * free.
 */
public final class G2AppClickListener implements View.OnClickListener {
    public final G2AppListAdapter adapter;
    public final G2App app;

    public G2AppClickListener(G2AppListAdapter adapter, G2App app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Apps with free other than 0 always skip the dialog and open directly.
            if (AppHelper.isActive4() && app.free == 0) {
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
            } else {
                // The shared slot must be filled before starting G2AppActivity, which takes the
                // app from it.
                BravoNixCache.Selection.item = app;
                Intent intent = new Intent(adapter.activity, G2AppActivity.class);
                adapter.activity.startActivity(intent);
                // Applies the reversed slide animation to the transition just started.
                adapter.activity.overridePendingTransition(R.anim.slide_in_rev, R.anim.slide_out_rev);
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed so the tap never crashes.
            ErrorLogger.logError(e, e);
        }
    }
}
