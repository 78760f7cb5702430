package unnamed;

/** The delay's sheet layout (ProblemsDialogFragment). */
public final class ProblemsLayoutIds {
    public static final int problems = R.layout.dialog_problems;
}
