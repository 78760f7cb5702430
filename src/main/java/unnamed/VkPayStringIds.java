package unnamed;

/** Texts of the payment wallet's screens. */
public final class VkPayStringIds {
    public static final int successDialogTitle = R.string.vkpaynew_vk_id_success_dialog_title;
    public static final int successDialogMessage = R.string.vkpaynew_vk_id_success_dialog_message;
    public static final int tipsButton = R.string.vkpaynew_tips_button;
    public static final int tipsUri = R.string.vkpaynew_tips_uri;

    private VkPayStringIds() {
    }
}
