package unnamed;

import com.google.android.gms.common.Feature;

/**
 * The features SmsRetrieverClient asks of Play services' SMS Retriever service, as
 * play-services-auth-api-phone names them.
 */
public final class SmsRetrieverFeatures {
    public static final Feature SMS_RETRIEVE = new Feature("sms_retrieve", 1L);

    public static final Feature[] FEATURES = {
            new Feature("sms_code_autofill", 2L),
            new Feature("sms_code_browser", 2L),
            SMS_RETRIEVE,
            new Feature("user_consent", 3L),
    };

    private SmsRetrieverFeatures() {
    }
}
