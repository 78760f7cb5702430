/*
 * Forwards ViewPager2 scroll progress to a PageSelectionTracker as a position plus fractional
 * offset; the pixel offset is dropped.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2PageCallback extends ViewPager2.OnPageChangeCallback {
    public final PageSelectionTracker tracker;

    public ViewPager2PageCallback(PageSelectionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // For example, a swipe halfway from page 2 to page 3 reports position 2 with offset 0.5.
        this.tracker.onPositionOffset(position, positionOffset);
    }
}
