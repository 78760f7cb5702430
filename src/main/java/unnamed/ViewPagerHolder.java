/*
 * Groups a ViewPager2, a RecyclerView and an androidx.viewpager2.widget.c object; isScrolling
 * returns that object's g() result.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerHolder {
    public final androidx.viewpager2.widget.c scrollEventAdapter;
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager;

    public ViewPagerHolder(ViewPager2 viewPager, androidx.viewpager2.widget.c scrollEventAdapter, RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.scrollEventAdapter = scrollEventAdapter;
        this.recyclerView = recyclerView;
    }

    public boolean isScrolling() {
        return this.scrollEventAdapter.g();
    }
}
