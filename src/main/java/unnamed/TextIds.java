package unnamed;

/**
 * Strings of the text problem screen's input.
 */
public final class TextIds {
    public static final int hint = R.string.text_problem_input_hint;
    public static final int submit = R.string.text_problem_submit;
}
