/*
 * Turns a pager's scroll position into interpolation between two adjacent items, plus reset calls
 * for items the pair has moved away from, using lastL and lastR from the previous call.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public abstract class PageSelectionTracker {

    /* Tracks items that were touched such that reset callback is dispatched
        to them. */
    public int lastL = -1, lastR = -1;

    public abstract void onInterpolate(int l,
                                          int r,
                                          float factor);


    public abstract void onItemReset(int index);

    public abstract int getItemCount();

    public final void onPositionOffset(int position, float offset) {
        float current = position + offset;
        int itemCount = getItemCount();
        float lastIndex = (float) (itemCount - 1);
        // Keep the last page's left index inside the range
        if (current == lastIndex) {
            // Nudging down keeps left at itemCount - 2: with 3 items, position 2 offset 0 becomes
            // 1.9999, giving left 1, right 2 and a factor of about 0.9999.
            current = lastIndex - 0.0001f;
        }
        int left = (int) current;
        int right = left + 1;
        // Out-of-range pairs return before lastL and lastR are updated, so the previous pair stays
        // tracked.
        if (right > itemCount - 1 || left == -1) {
            return;
        }
        onInterpolate(left, right, current % 1.0f);
        int previousLeft = this.lastL;
        if (previousLeft != -1) {
            // Moving right resets every index from the old left up to, but not including, the new
            // left: lastL 1 and new left 3 reset 1 and 2.
            if (left > previousLeft) {
                Iterator it = RangesKt.until(previousLeft, left).iterator();
                while (it.hasNext()) {
                    onItemReset(((IntIterator) it).nextInt());
                }
            }
            int previousRight = this.lastR;
            if (right < previousRight) {
                onItemReset(previousRight);
                Iterator it2 = new IntRange(right + 1, this.lastR).iterator();
                while (it2.hasNext()) {
                    onItemReset(((IntIterator) it2).nextInt());
                }
            }
        }
        this.lastL = left;
        this.lastR = right;
    }

}
