package unnamed;

/**
 * Strings of the text problem screen.
 */
public final class ProblemStringIds {
    public static final int titleText = R.string.text_problem_sent_title;
    public static final int hintText = R.string.text_problem_hint_text;
    public static final int doneText = R.string.text_problem_done;
}
