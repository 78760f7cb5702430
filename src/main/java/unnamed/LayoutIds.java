/*
 * Gathers layout and view ids in one class: one literal int, layouts from R.layout (dialogs, form
 * fields, payment headers and items, photos, documents) and view ids from R.id.
 */
package unnamed;

public final class LayoutIds {
    public static final int layoutId = 2130903056;

    public static final int confirmDialog = R.layout.confirm_dialog;

    public static final int scheduleEdit = R.layout.schedule_edit;

    public static final int field = R.layout.field;

    public static final int field_with_info = R.layout.field_with_info;

    /**
     * The payment constants pair up by kind: order, bonus and penalty each have a header and an
     * item layout, and order also has a subtitle variant.
     */
    public static final int ORDER_HEADER = R.layout.payment_header_order;

    public static final int BONUS_HEADER = R.layout.payment_header_bonus;

    public static final int PENALTY_HEADER = R.layout.payment_header_penalty;

    public static final int ORDER = R.layout.payment_item_order;

    public static final int ORDER_WITH_SUBTITLE = R.layout.payment_item_order_subtitle;

    public static final int USER_AGREEMENT = R.layout.user_agreement;

    public static final int BONUS = R.layout.payment_item_bonus;

    public static final int PENALTY = R.layout.payment_item_penalty;

    public static final int item_photo = R.layout.item_photo;
    /** The onboarding documents list (DocumentsFragment). */
    public static final int documents = R.layout.fragment_documents;
    /**
     * From here on the values are view ids, not layouts.
     */
    public static final int button = R.id.button;
    public static final int divider = R.id.divider;
    public static final int loadingDots = R.id.loadingDots;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
