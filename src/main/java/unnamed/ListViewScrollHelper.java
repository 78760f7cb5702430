/*
 * Lets the EdgeAutoScroller base drive a ListView vertically: it reports whether more content lies
 * above or below and scrolls through ListViewCompat, refusing any horizontal scroll.
 */
package unnamed;

import android.widget.ListView;
import androidx.core.widget.ListViewCompat;

public class ListViewScrollHelper extends EdgeAutoScroller {
    public final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canTargetScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        ListView listView = this.listView;
        int itemCount = listView.getCount();
        if (itemCount == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstPosition = listView.getFirstVisiblePosition();
        // lastPosition is the adapter index just past the last attached child; with 20 items,
        // first visible 5 and 8 children it is 13, and 13 < 20 means downward scrolling is still
        // possible.
        int lastPosition = firstPosition + childCount;
        if (direction > 0) {
            if (lastPosition < itemCount || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                return true;
            }
            return false;
        } else if (direction >= 0) {
            return false;
        } else {
            // Upward scrolling is possible while earlier items exist or the first child sits
            // partly above the top edge.
            if (firstPosition > 0 || listView.getChildAt(0).getTop() < 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void scrollTargetBy(int offsetX, int offsetY) {
        // offsetX is dropped; only vertical scrolling is ever applied.
        ListViewCompat.scrollListBy(this.listView, offsetY);
    }
}
