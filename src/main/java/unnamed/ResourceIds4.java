package unnamed;

/**
 * Strings of the app's common dialogs, messages and request headers.
 */
public final class ResourceIds4 {
    public static final int common_update_app = R.string.common_update_app;
    public static final int updatePositiveButton = R.string.update_positive_button;
    public static final int updateFlexibleTitle = R.string.update_flexible_title;
    public static final int updateFlexibleMessage = R.string.update_flexible_message;
    public static final int updateFlexibleNegativeButton = R.string.update_flexible_negative_button;
    public static final int updateImmediateTitle = R.string.update_immediate_title;
    public static final int updateImmediateMessage = R.string.update_immediate_message;
    public static final int updateImmediateNegativeButton = R.string.update_immediate_negative_button;
    public static final int securityAlertMessage = R.string.security_alert_message;
    public static final int submitLabel = R.string.submit_label;
    public static final int storageError = R.string.storage_error;
    public static final int session_expired = R.string.session_expired;
    public static final int common_unauth_error_message = R.string.common_unauth_error_message;
    public static final int orderLoadError = R.string.order_load_error;
    public static final int open_settings = R.string.open_settings;
    public static final int permission_rationale = R.string.permission_rationale;
    public static final int permissions_required_message = R.string.permissions_required_message;
    public static final int RATIONALE = R.string.storage_permission_rationale;
    public static final int location_disabled_message = R.string.location_disabled_message;
    public static final int app_store_unavailable = R.string.app_store_unavailable;
    public static final int app_store_not_found = R.string.app_store_not_found;
    public static final int app_settings_unavailable = R.string.app_settings_unavailable;
    public static final int map_title = R.string.map_title;
    public static final int mapAppNotFound = R.string.map_app_not_found;
    public static final int quantityPriceFormat = R.string.quantity_price_format;
    public static final int cardNotificationText = R.string.card_notification_text;
    public static final int p = R.string.home_label;
    public static final int appsFlyerKey = R.string.apps_flyer_key;
    public static final int platformTokenFormat = R.string.platform_token_format;
    public static final int deviceModelTokenFormat = R.string.device_model_token_format;
    public static final int versionToken = R.string.version_token;
    public static final int clientToken = R.string.client_token;
    public static final int bearerPrefix = R.string.bearer_prefix;
}
