package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.veldalor.bravonix.chromereg.ChromeRegisterActivity;

/**
 * Ends the form's fade: the form is gone while the request runs and visible again after it.
 */
public final class FormAnimationListener extends AnimatorListenerAdapter {
    public final ChromeRegisterActivity activity;
    public final boolean show;

    public FormAnimationListener(ChromeRegisterActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
