/*
 * Declares the operations and listener callbacks for verification by one-time code, moving through
 * two steps: entering a phone number, then entering the code received by SMS.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.common.datalayer.objects.OtpResult;

public interface OtpContract {

    public enum OtpStep {
        ENTER_PHONE,
        ENTER_SMS_CODE
    }

    public interface OtpListener {
        void onPhoneError(String str);

        void onOtpResult(OtpResult otpResult);

        void onCodeError(String str);

        void onStepChanged(OtpStep otpStep, TimedValue timedValue);

        void onMessage(String str);

        void onProgress(boolean z);
    }

    /**
     * Takes a Firebase Cloud Messaging message together with a Context to show it with.
     */
    void showPushNotification(Context context, com.google.firebase.messaging.RemoteMessage message);

    void requestSmsPermission(Context context);

    void cancelVerify();

    void startVerification(String str);

    void checkSms(String str);

    void clearVerification();

    void onResendSms();
}
