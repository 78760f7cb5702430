package unnamed;

/**
 * Layouts of the shared list rows and views.
 */
public final class ControlLayouts {
    public static final int achievement = R.layout.achievement_item;
    /** The text sheet (UiBottomDialogWithHtmlView) and its content. */
    public static final int ui_bottom_dialog_with_html_view = R.layout.ui_bottom_dialog_with_html_view;
    public static final int view_bottom_dialog_with_html = R.layout.view_bottom_dialog_with_html;
    public static final int uiYandexView = R.layout.ui_yandex_view;
    public static final int bottomSheetDialog = R.layout.bottom_sheet_dialog;
    public static final int listButton = R.layout.list_button;
    public static final int message_button_default = R.layout.message_button_default;
    public static final int message_button_success = R.layout.message_button_success;
    public static final int selection = R.layout.selection;
    public static final int layout_error_view = R.layout.layout_error_view;
    public static final int confirmDialog = R.layout.confirm_dialog;
    public static final int item_new_tips_banner = R.layout.item_new_tips_banner;
    public static final int item_dialog_button = R.layout.item_dialog_button;
    public static final int layout_search_edit_text = R.layout.layout_search_edit_text;
    public static final int PREFERENCES_REMINDER = R.layout.item_preferences_reminder;
    /** A bottom sheet's text (UiBottomDialogWithHtmlView). */
    public static final int htmlDialogLayout = R.layout.dialog_html;
    /** The order composition sheet (UiBottomOrderCompositionView) and its content (RecyclerViewBinding). */
    public static final int bottomOrderComposition = R.layout.ui_bottom_order_composition;
    public static final int A = R.layout.ui_bottom_order_composition_content;
    /** ScreenBinding6's dialog body. */
    public static final int screenLayout = R.layout.view_dialog_message;
}
