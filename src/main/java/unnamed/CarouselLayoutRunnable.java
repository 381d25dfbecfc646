package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Asks the carousel's layout manager for a new layout. Mode 0 is the only one posted so far.
 */
public final class CarouselLayoutRunnable implements Runnable {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    /**
     * Both fields are final, so an instance always targets the same layout manager.
     */
    public CarouselLayoutRunnable(int mode, CarouselLayoutManager layoutManager) {
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        this.layoutManager.requestLayout();
    }
}
