/*
 * Holds integer layout resource IDs for list item rows and a text-problem fragment.
 */
package unnamed;

public final class ItemLayoutIds {
    public static final int ITEM_HEADER = 2131558879;
    public static final int ITEM_FOOTER = 2131558880;
    public static final int ITEM_EMPTY = 2131558881;
    public static final int fragmentTextProblem = R.layout.fragment_text_problem;
}
