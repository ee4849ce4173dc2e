package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppHelper;

/**
 * Base of the screens that can be opened from outside the app (browser, launcher, search): each
 * start checks the device's activation with the server, which keeps AccessService's readiness and
 * the stored activation state up to date.
 */
public class ActiveCheckListener extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.logDebug("active check: " + getClass().getSimpleName());
        AppHelper.checkDeviceActive(this, null);
    }
}
