/*
 * Constraint helper that stores widgets in an array starting at four slots, which doubles when
 * full; childCount tells how many leading slots are in use. The children are fed to the solver's
 * grouping pass, and their horizontal or vertical group indices are read back.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.Helper;
import androidx.constraintlayout.solver.widgets.analyzer.Grouping;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Widget that holds a growable list of other widgets.
 */
public class GroupWidget extends ConstraintWidget implements Helper {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public GroupWidget() {
    }

    @Override
    public void add(ConstraintWidget widget) {
        // Self and null are ignored, so the helper never lists itself.
        if (widget == this) {
            return;
        }
        if (widget == null) {
            return;
        }

        // For example, with all four slots full, adding a fifth widget grows the array to eight
        // before it is stored at index 4.
        int size = childCount + 1;
        if (size > children.length) {
            children = Arrays.copyOf(children, children.length * 2);
        }

        children[childCount] = widget;
        childCount = childCount + 1;
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer listener) {
    }

    @Override
    public void removeAllIds() {
        // Clearing the slots as well as the count drops references to the removed widgets.
        childCount = 0;
        Arrays.fill(children, null);
    }

    /**
     * Every child is added to group before Grouping.findDependents runs on any of them.
     */
    public void collectChildren(ArrayList<WidgetGroup> groups, int orientation, WidgetGroup group) {
        for (int i = 0; i < childCount; i++) {
            group.add(this.children[i]);
        }
        for (int i = 0; i < childCount; i++) {
            Grouping.findDependents(this.children[i], orientation, groups, group);
        }
    }

    /**
     * Returns the first child's horizontalGroup (orientation 0) or verticalGroup (orientation 1) value that is not -1.
     *
     * @param dimension 0 for horizontalGroup, 1 for verticalGroup
     * @return the found value, or -1
     */
    public int getDimensionAnchor(int dimension) {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = children[i];
            // Any dimension other than 0 or 1 checks neither field, so the method returns -1.
            if (dimension == 0) {
                int anchor = widget.horizontalGroup;
                if (anchor != -1) {
                    return anchor;
                }
            }
            if (dimension == 1) {
                int anchor = widget.verticalGroup;
                if (anchor != -1) {
                    return anchor;
                }
            }
        }
        return -1;
    }
}
