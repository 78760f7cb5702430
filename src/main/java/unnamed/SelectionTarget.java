/*
 * Three text selection targets; allTargets returns a new array holding all three in order.
 */
package unnamed;

public enum SelectionTarget {
    Cursor,
    SelectionStart,
    SelectionEnd;

    public static final SelectionTarget[] allTargets() {
        return new SelectionTarget[]{
                Cursor,
                SelectionStart,
                SelectionEnd
        };
    }
}
