/*
 * Bridges a framework ValueAnimator to an androidx ViewPropertyAnimatorUpdateListener by calling
 * the listener's a() on every animation update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

/**
 * Forwards animator updates to the wrapped listener.
 */
public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;

    public AnimatorUpdateForwarder(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each update frame leads to one a() call; the ValueAnimator itself is not handed on to
        // the listener.
        this.listener.a();
    }
}
