// Compile-only stand-in for Material CarouselLayoutManager (members as the code calls them).
package com.google.android.material.carousel;

public final class CarouselLayoutManager {
    public void n0() {
    }
}
