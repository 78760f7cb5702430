package unnamed;

/**
 * Text styles of the bottom dialogs.
 */
public final class Styles {
    public static final int dialog_title_without_label = R.style.DialogTitleWithoutLabel;
}
