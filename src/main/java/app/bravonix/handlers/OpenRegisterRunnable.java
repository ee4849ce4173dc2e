/*
 * Starts UniRegActivity from the held Gen2Activity when run, using that activity as both the
 * intent context and the launcher.
 */
package app.bravonix.handlers;

import android.content.Intent;

import com.veldalor.bravonix.Gen2Activity;
import com.veldalor.bravonix.UniRegActivity;

public final class OpenRegisterRunnable implements Runnable {

    public final Gen2Activity activity;

    public OpenRegisterRunnable(Gen2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, UniRegActivity.class);
        activity.startActivity(intent);
    }
}
