package unnamed;

import android.content.Context;

import com.evtevex.rider.common.datalayer.objects.OtpResult;

public interface OtpContract {

    /**
     * Reordering these constants changes their ordinals and any code that stores or compares them.
     */
    public enum OtpStep {
        ENTER_PHONE,
        ENTER_SMS_CODE
    }

    /**
     * Errors for the phone and for the code arrive through separate callbacks.
     */
    public interface OtpListener {
        void onPhoneError(String str);

        void onOtpResult(OtpResult otpResult);

        void onCodeError(String str);

        void onStepChanged(OtpStep otpStep, t15 timedValue);

        void onMessage(String str);

        void onProgress(boolean z);
    }

    void showPushNotification(Context context, com.google.firebase.messaging.d message);

    void requestSmsPermission(Context context);

    void showError();

    void showPhone(String str);

    void showMessage(String str);

    void showProgress();

    void hideProgress();
}
