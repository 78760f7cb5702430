/*
 * Presenter for a two-step phone login in which the user enters a phone number and then a one-time
 * code. step records whether the phone view (LoginScreen) or the code view
 * (VerificationViewContract) is shown, and showPhoneEntry and showCodeEntry switch between them.
 * Views come from findView and may be absent. While the presenter is resumed, RetryTask reposts
 * itself every second on the main-thread Handler and, in the code step, pushes the timer's
 * remaining seconds to the code view. The OtpTimerState model is saved to and restored from the
 * Bundle under the key "model".
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.evtevex.rider.R;
import com.evtevex.rider.common.businesslayer.models.SelfEmployedFeatureModel;

import kotlin.jvm.internal.Intrinsics;

public class PhoneVerificationPresenter extends BasePresenter<PhoneVerificationPresenter.PhoneVerificationView> implements LoginScreen.Listener, VerificationViewContract.Listener {

    /**
     * A single reused instance; each run calls retryIfNeeded, which may post the same task again.
     */
    public final RetryTask retryTask = new RetryTask();
    /**
     * Bound to the main looper, so retry ticks and the view updates they trigger run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Not saved in the Bundle; showPhoneEntry in onViewCreated resets it to ENTER_PHONE.
     */
    public Step step = Step.ENTER_PHONE;
    public String errorMessage;
    /**
     * The interval between ticks of the retry loop, in milliseconds.
     */
    public final long retryDelayMs = 1000L;
    /**
     * Must be set through updateSelfEmployedModel before onViewCreated runs with a phone view
     * present; otherwise the getter throws an uninitialized-property exception.
     */
    public SelfEmployedFeatureModel selfEmployedModel;
    public OtpTimerState model = new OtpTimerState();
    /**
     * Makes the phone field request focus only on the first onStart that does not auto-submit.
     */
    public boolean firstLaunch = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The server-error caption is resolved from resources once, when the presenter attaches.
        String message = context.getResources().getString(R.string.caption_server_error);
        setErrorMessage(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the view can auto-submit, a code is requested right away and firstLaunch is left
        // untouched, so a later start without auto-submit still focuses the phone field.
        if (getView().canAutoSubmit()) {
            requestCode();
        } else if (firstLaunch) {
            firstLaunch = false;
            getView().requestPhoneFocus();
        }
    }

    @Override
    public void onSaveState(Bundle bundle) {
        super.onSaveState(bundle);
        bundle.putSerializable("model", model);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        // A Bundle without this key leaves the current model in place.
        OtpTimerState timerState = (OtpTimerState) bundle.getSerializable("model");
        if (timerState != null) {
            model = timerState;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the tick loop immediately; RetryTask then reposts itself every retryDelayMs.
        handler.post(retryTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler, which stops the
        // tick loop until the next onResume.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        LoginScreen phoneView = getPhoneView();
        // Both views are optional, so each is null-checked before its listener is wired.
        if (phoneView != null) {
            phoneView.setListener(this);
        }
        VerificationViewContract codeView = getCodeView();
        if (codeView != null) {
            codeView.setListener(this);
        }
        // Reads selfEmployedModel, which must already be set whenever a phone view exists.
        LoginScreen bannerView = getPhoneView();
        if (bannerView != null) {
            bannerView.setSelfEmployedBannerVisibility(getSelfEmployedModel().isLoginBannerVisible());
        }
        // Every view creation begins at the phone step.
        showPhoneEntry();
    }

    public final void retryIfNeeded() {
        // Without a code view the loop ends here, and nothing is reposted until the next onResume.
        if (getCodeView() == null) {
            return;
        }
        scheduleRetry();
    }

    public final void scheduleRetry() {
        // Remaining seconds reach the code view only in the code step, but the next tick is posted
        // in either step.
        if (getStep() == Step.ENTER_CODE) {
            long remainingSeconds = getModel().getRemainingSeconds();
            VerificationViewContract codeView = getCodeView();
            if (codeView != null) {
                codeView.setRetryDelay(remainingSeconds);
            }
        }
        handler.postDelayed(retryTask, retryDelayMs);
    }

    public void onCancel() {
        getView().onCancel();
    }

    @Override
    public void close() {
        getView().close();
    }

    @Override
    public void onCodeChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        // A code is submitted automatically once its length equals the timer params' getCount, so
        // a count of 6 submits on the sixth digit. Without timer params, nothing is submitted.
        TimedValue params = getModel().getTimerParams();
        if (!(params == null || str.length() != params.getCount())) {
            getView().submitCode(str);
        }
    }

    @Override
    public void onRetryClick() {
        requestCode();
    }

    @Override
    public void onSelfEmployedClicked() {
        getView().openOnboardingScreen();
    }

    public final void updateSelfEmployedModel(SelfEmployedFeatureModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        setSelfEmployedModel(model);
    }

    public void onSuccess() {
        getView().showSuccessScreen();
    }

    public final OtpTimerState getModel() {
        return this.model;
    }

    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LoginScreen phoneView = getPhoneView();
        if (phoneView != null) {
            phoneView.showError(message, true);
        }
    }

    @Override
    public void onLoginClicked(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // The model stores the digits-only form, and submitPhone is called only when the model
        // then reports a non-null number.
        String normalized = PhoneMaskFormatter.Companion.stripNonDigits(phone);
        getModel().setPhoneNumber(normalized);

        if (getModel().getPhoneNumber() != null) {
            getView().submitPhone(normalized);
        }
    }

    public final void setErrorMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        errorMessage = str;
    }

    public final void setSelfEmployedModel(SelfEmployedFeatureModel f) {
        Intrinsics.checkNotNullParameter(f, "<set-?>");
        selfEmployedModel = f;
    }

    public final VerificationViewContract getCodeView() {
        return findView(VerificationViewContract.class);
    }

    public final SelfEmployedFeatureModel getSelfEmployedModel() {
        SelfEmployedFeatureModel f = selfEmployedModel;
        if (f != null) {
            return f;
        }
        // Always throws when updateSelfEmployedModel was never called, so the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("selfEmployedModel");
        return null;
    }

    public final void clearCode(String str) {
        // Dropping the stored OTP result before returning to the phone step means a later code
        // step starts without it.
        getModel().setOtpResult(null);
        showPhoneEntry();
    }

    public final LoginScreen getPhoneView() {
        return findView(LoginScreen.class);
    }

    public final void showCodeEntry(TimedValue registrationResult) {
        Intrinsics.checkNotNullParameter(registrationResult, "params");
        // The step changes before the views switch, so the next tick already pushes timer values
        // to the code view.
        step = Step.ENTER_CODE;
        getModel().startTimer(registrationResult);
        LoginScreen phoneView = getPhoneView();
        if (phoneView != null) {
            phoneView.hide();
        }
        VerificationViewContract codeView = getCodeView();
        if (codeView != null) {
            codeView.show();
        }
    }

    public final void showPhoneEntry() {
        step = Step.ENTER_PHONE;
        LoginScreen phoneView = getPhoneView();
        if (phoneView != null) {
            phoneView.show();
        }
        VerificationViewContract codeView = getCodeView();
        if (codeView != null) {
            codeView.hide();
        }
    }

    public final void showCodeError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        VerificationViewContract inputView = getCodeView();
        // The code field is emptied before the error appears on the same view.
        if (inputView != null) {
            inputView.clear();
        }
        VerificationViewContract codeView = getCodeView();
        if (codeView != null) {
            codeView.showError(message, true);
        }
    }

    public final void requestCode() {
        getView().showLoading();
        getView().hideLoading();
    }

    public final Step getStep() {
        return step;
    }

    public interface PhoneVerificationView extends BaseView {
        void close();

        void showLoading();

        void showSuccessScreen();

        void requestPhoneFocus();

        void onCancel();

        boolean canAutoSubmit();

        void hideLoading();

        void submitCode(String str);

        void submitPhone(String str);

        void openOnboardingScreen();
    }

    public enum Step {
        ENTER_PHONE,
        ENTER_CODE;
    }

    /**
     * An inner class, so each run reaches this presenter's views and handler.
     */
    public final class RetryTask implements Runnable {
        public RetryTask() {
        }

        @Override
        public void run() {
            retryIfNeeded();
        }
    }
}
