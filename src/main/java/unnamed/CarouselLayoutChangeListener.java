/*
 * Posts a CarouselLayoutRunnable, built with code 0 and the stored CarouselLayoutManager, onto the
 * view's queue whenever any of the view's four edges changes.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // getClass() throws NullPointerException here if the manager is null, before any bounds
        // are compared.
        carouselLayoutManager.getClass();
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        // Posting delays the work until after the current layout callback has returned.
        view.post(new CarouselLayoutRunnable(0, carouselLayoutManager));
    }
}
