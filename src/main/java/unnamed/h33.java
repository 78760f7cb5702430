/*
 * Steps through ints from start toward end by step and yields end itself as the last value.
 * Example: start 1, end 7, step 3 gives 1, 4 and 7, with 7 clearing c. With a negative step, start
 * must be at least end or the range is empty.
 */
package unnamed;
import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class h33 extends IntIterator {
    public final int b;
    // Whether another element remains
    public boolean c;
    public final int a;
    public int d;

    public h33(int start, int end, int step) {
        this.a = step;
        this.b = end;
        boolean hasMore = true;
        if (step <= 0 ? start < end : start > end) {
            hasMore = false;
        }
        this.c = hasMore;
        // An empty range sets d to end, so the first nextInt finds d equal to end with c false and
        // throws.
        this.d = !hasMore ? end : start;
    }

    @Override
    public boolean hasNext() {
        return this.c;
    }

    @Override
    public int nextInt() {
        int value = this.d;
        if (value == this.b) {
            if (this.c) {
                this.c = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.d = this.a + value;
        }
        return value;
    }
}
