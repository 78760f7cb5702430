package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Widget that holds a growable list of other widgets.
 */
public class GroupWidget extends hy0 implements co2 {
    public hy0[] children = new hy0[4];
    public int childCount = 0;

    public GroupWidget() {
    }

    @Override
    public void a(hy0 widget) {
        // Adding itself or null is silently ignored; duplicates are not checked, so one widget can
        // appear twice.
        if (widget == this) {
            return;
        }
        if (widget == null) {
            return;
        }

        int size = childCount + 1;
        // Capacity doubles when full, for example 4 to 8 to 16, keeping adds amortized constant
        // time.
        if (size > children.length) {
            children = Arrays.copyOf(children, children.length * 2);
        }

        children[childCount] = widget;
        childCount = childCount + 1;
    }

    @Override
    public void c(jy0 listener) {
    }

    @Override
    public void b() {
        childCount = 0;
        // Nulls the whole array, not just used slots, so removed widgets are no longer referenced;
        // capacity is kept.
        Arrays.fill(children, null);
    }

    /**
     * Every child is added to group before xk2.a runs on any of them.
     */
    public void collectChildren(ArrayList<cz8> groups, int orientation, cz8 group) {
        for (int i = 0; i < childCount; i++) {
            group.a(this.children[i]);
        }
        for (int i = 0; i < childCount; i++) {
            xk2.a(this.children[i], orientation, groups, group);
        }
    }

    /**
     * Returns the first child's H0 (orientation 0) or I0 (orientation 1) value that is not -1.
     *
     * @param dimension 0 for H0, 1 for I0
     * @return the found value, or -1
     */
    public int getDimensionAnchor(int dimension) {
        for (int i = 0; i < childCount; i++) {
            hy0 widget = children[i];
            if (dimension == 0) {
                int anchor = widget.H0;
                if (anchor != -1) {
                    return anchor;
                }
            }
            if (dimension == 1) {
                int anchor = widget.I0;
                if (anchor != -1) {
                    return anchor;
                }
            }
        }
        return -1;
    }
}
