/*
 * Shared content-provider Uri constants for the SMS table, its inbox and the platform call log,
 * built once at class load.
 */
package ru.pelraro.libverify.sms;

import android.net.Uri;
import android.provider.CallLog;

public class SmsUris {
    public static final Uri smsUri = Uri.parse("content://sms");

    static {
        // Parsed but not kept.
        Uri.parse("content://sms/sent");
    }

    public static final Uri inboxUri = Uri.parse("content://sms/inbox");
    public static final Uri callLogUri = CallLog.Calls.CONTENT_URI;
}
