// Stand-in for com.google.android.material.carousel.CarouselLayoutManager: only the members this app calls.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** How many new layouts were asked for. */
    public int layoutRequests;

    /** Asks for a new layout of the carousel. */
    public void requestLayout() {
        // This stub only counts, while a real LayoutManager asks its RecyclerView to lay out
        // again.
        layoutRequests++;
    }
}
