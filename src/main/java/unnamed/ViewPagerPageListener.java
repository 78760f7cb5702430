/*
 * Forwards scroll progress from the older ViewPager to a PageSelectionTracker; page selection and
 * scroll-state events are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    public final PageSelectionTracker tracker;

    public ViewPagerPageListener(PageSelectionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost visible page and positionOffset its fraction in [0, 1), so a
        // settled page reports offset 0.
        this.tracker.onPositionOffset(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
