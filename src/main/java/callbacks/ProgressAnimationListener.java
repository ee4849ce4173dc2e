package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.veldalor.bravonix.chromereg.ChromeRegisterActivity;

/**
 * Ends the progress indicator's fade: visible while the request runs, gone after it.
 */
public final class ProgressAnimationListener extends AnimatorListenerAdapter {
    public final ChromeRegisterActivity activity;
    public final boolean show;

    public ProgressAnimationListener(ChromeRegisterActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
