package unnamed;

/**
 * Text styles of the bottom dialogs.
 */
public final class Styles {
    public static final int dialog_title_without_label = R.style.DialogTitleWithoutLabel;
    /** UiChooserView's text. */
    public static final int chooser_text = R.style.UiChooserText;
    public static final int chooser_text_checked = R.style.UiChooserText_Checked;
}
