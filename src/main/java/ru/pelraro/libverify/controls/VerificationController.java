/*
 * Drives a verification through two calls to the service. requestCode posts the phone and stores
 * the returned session and code length. onEnterSmsCode then posts the code with that session and,
 * on success, clears the session and hands the token to the listener. Both calls run one at a time
 * on one background thread, and each report to the listener is posted to the main thread. Codes
 * that arrive through the SMS retriever callback or, via VerificationFactory, from a push both end
 * in onEnterSmsCode.
 */
package ru.pelraro.libverify.controls;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ru.pelraro.libverify.R;
import ru.pelraro.libverify.api.VerificationApi;
import ru.pelraro.libverify.api.VerificationFactory;
import ru.pelraro.libverify.platform.firebase.sms.SmsRetrieverManagerImpl;
import ru.pelraro.libverify.platform.sms.SmsRetrieverManager;
import unnamed.LogReceiver;
import unnamed.UncaughtErrorHandler;

/**
 * Runs one phone verification against the verification service: the phone asks for a code by SMS,
 * the code entered is checked, and the service's token for the verified phone is handed to the
 * listener. The app supplies the settings. The session in progress is kept in the app's
 * preferences, so an unfinished verification outlives the screen that started it.
 */
public abstract class VerificationController {

    public enum State {
        ENTER_PHONE,
        ENTER_SMS_CODE
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final String KEY_SERVER_URL = "verify_server_url";
    private static final String KEY_PHONE = "verify_phone";
    private static final String KEY_SESSION = "verify_session_id";
    private static final String KEY_CODE_LENGTH = "verify_code_length";

    protected final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread runs the service calls in the order they were made, so a resend and a code
     * check never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Copy-on-write set: listeners may subscribe or unsubscribe while the main thread iterates
     * over it in onSmsCodeReceived.
     */
    private final Set<VerificationApi.SmsCodeNotificationListener> smsListeners = new CopyOnWriteArraySet<>();
    private VerificationListener listener;
    private final SmsRetrieverManager smsRetriever;
    /**
     * An SMS that reached the app while a code is awaited: its code is checked as if entered.
     */
    private final SmsRetrieverManager.SmsRetrieverSmsCallback smsCallback = body -> {
        final String code = findCode(body);
        if (code != null) {
            onSmsCodeReceived(code);
        }
    };

    public VerificationController(final Context context) {
        this.context = context;
        this.smsRetriever = new SmsRetrieverManagerImpl(context);
        VerificationFactory.setController(this);
    }

    public abstract String[] getAllowedPermissions();

    public abstract String getAlreadyExistingProfileDataJson();

    public abstract UncaughtErrorHandler getExceptionListener();

    public abstract long getIvrTimeoutDefault();

    public abstract LogReceiver getLogReceiver();

    public abstract SharedPreferences getPreferences();

    public abstract int getSmsCodeLengthDefault();

    public abstract Map<String, String> getSmsCodeTemplatesDefault();

    public abstract String getVerificationService();

    public abstract boolean isSmsCodeNumericDefault();

    public void setListener(final VerificationListener listener) {
        this.listener = listener;
    }

    public void subscribeSmsNotificationListener(final VerificationApi.SmsCodeNotificationListener smsListener) {
        smsListeners.add(smsListener);
    }

    public void unSubscribeSmsNotificationListener(final VerificationApi.SmsCodeNotificationListener smsListener) {
        smsListeners.remove(smsListener);
    }

    /**
     * A code was requested and the verification has not ended since.
     */
    public boolean hasIncompletedVerification() {
        return getPreferences().getString(KEY_SESSION, null) != null;
    }

    public int getSmsCodeLength() {
        return getPreferences().getInt(KEY_CODE_LENGTH, getSmsCodeLengthDefault());
    }

    public boolean isNumericCode() {
        return isSmsCodeNumericDefault();
    }

    /**
     * Milliseconds until a new code may be requested.
     */
    public long getIvtUnblockTimeout() {
        return getIvrTimeoutDefault();
    }

    /**
     * Forgets the verification in progress.
     */
    public void softSignOut() {
        // Unregistering is posted to the main thread, like the register call in requestCode,
        // because softSignOut is also called from the background thread.
        mainHandler.post(() -> smsRetriever.unregister(smsCallback));
        // Removing the session makes hasIncompletedVerification false, so a later push code is
        // dropped and onEnterSmsCode reports GENERAL_ERROR.
        getPreferences().edit().remove(KEY_PHONE).remove(KEY_SESSION).remove(KEY_CODE_LENGTH).apply();
    }

    public void onStart(final String phone) {
        // The phone is saved first so onResendSms can ask for a new code without being given the
        // phone again.
        getPreferences().edit().putString(KEY_PHONE, phone).apply();
        requestCode(phone);
    }

    public void onResendSms() {
        final String phone = getPreferences().getString(KEY_PHONE, null);
        if (phone != null) {
            requestCode(phone);
        }
    }

    public void onCancel(final VerificationApi.CancelReason reason) {
        softSignOut();
        notifyState(State.ENTER_PHONE);
    }

    public void onEnterSmsCode(final String code) {
        final String phone = getPreferences().getString(KEY_PHONE, null);
        final String sessionId = getPreferences().getString(KEY_SESSION, null);
        // The session is read on the calling thread before the request is queued; without a
        // session nothing is sent.
        if (sessionId == null) {
            notifyError(VerificationApi.FailReason.GENERAL_ERROR);
            return;
        }
        run(() -> {
            final JSONObject body = new JSONObject().put("sessionId", sessionId).put("code", code);
            try (Response response = post("verify/code", body)) {
                if (response.isSuccessful()) {
                    final JSONObject reply = new JSONObject(response.body().string());
                    // The session is cleared before the listener hears of success; phone and
                    // sessionId were captured before the call, so onCompleted still gets them.
                    softSignOut();
                    final String token = reply.getString("token");
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onCompleted(phone, sessionId, token);
                        }
                    });
                } else if (response.code() == 400) {
                    notifyError(VerificationApi.FailReason.INCORRECT_SMS_CODE);
                } else if (response.code() == 403) {
                    notifyError(VerificationApi.FailReason.RATELIMIT);
                } else {
                    notifyError(VerificationApi.FailReason.GENERAL_ERROR);
                }
            }
        });
    }

    /**
     * A code that reached the device by SMS: the subscribers are told, then it is checked as if
     * entered.
     */
    public void onSmsCodeReceived(final String code) {
        // Subscribers are told through a post made before the check is queued, so they hear of the
        // code before any result of that check reaches the listener.
        mainHandler.post(() -> {
            for (VerificationApi.SmsCodeNotificationListener smsListener : smsListeners) {
                smsListener.onSmsCodeReceived(code);
            }
        });
        onEnterSmsCode(code);
    }

    public SmsRetrieverManager getSmsRetrieverManager() {
        return smsRetriever;
    }

    /**
     * The first run of exactly the code's length of digits in an SMS, or null.
     */
    private String findCode(final String body) {
        // The lookarounds reject digits next to the run: with length 4, "code 12345, 6789" skips
        // 12345 and yields 6789.
        final Matcher matcher = Pattern.compile("(?<!\\d)\\d{" + getSmsCodeLength() + "}(?!\\d)").matcher(body);
        return matcher.find() ? matcher.group() : null;
    }

    private void requestCode(final String phone) {
        run(() -> {
            final JSONObject body = new JSONObject().put("phone", phone).put("service", getVerificationService());
            try (Response response = post("verify/phone", body)) {
                if (response.isSuccessful()) {
                    final JSONObject reply = new JSONObject(response.body().string());
                    // codeLength falls back to the app's default when the reply lacks it;
                    // sessionId is required, and a reply without it ends as GENERAL_ERROR through
                    // run.
                    getPreferences().edit()
                            .putString(KEY_SESSION, reply.getString("sessionId"))
                            .putInt(KEY_CODE_LENGTH, reply.optInt("codeLength", getSmsCodeLengthDefault()))
                            .apply();
                    // The retriever is registered only once a session is stored, so SMS codes are
                    // looked for only after that.
                    mainHandler.post(() -> smsRetriever.register(smsCallback));
                    notifyState(State.ENTER_SMS_CODE);
                } else if (response.code() == 400) {
                    notifyError(VerificationApi.FailReason.INCORRECT_PHONE_NUMBER);
                } else if (response.code() == 429) {
                    notifyError(VerificationApi.FailReason.RATELIMIT);
                } else {
                    notifyError(VerificationApi.FailReason.GENERAL_ERROR);
                }
            }
        });
    }

    private Response post(final String path, final JSONObject body) throws IOException {
        // The server URL stored in the preferences wins over the library's resource; path is
        // appended directly, so the base needs its trailing slash.
        final String server = getPreferences().getString(KEY_SERVER_URL, context.getString(R.string.libverify_server_url));
        final Request request = new Request.Builder()
                .url(server + path)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        return client.newCall(request).execute();
    }

    private interface Call {
        void run() throws IOException, JSONException;
    }

    /**
     * Runs a call to the service off the main thread, with progress shown around it.
     */
    private void run(final Call call) {
        // Progress on is posted before the call is queued and progress off in finally, so each
        // call ends with onProgress(false) after its result or error.
        notifyProgress(true);
        executor.execute(() -> {
            try {
                call.run();
            } catch (IOException e) {
                notifyError(VerificationApi.FailReason.NETWORK_ERROR);
            } catch (JSONException e) {
                notifyError(VerificationApi.FailReason.GENERAL_ERROR);
            } finally {
                notifyProgress(false);
            }
        });
    }

    private void notifyState(final State state) {
        // The listener is read when the post runs, so a listener set or cleared in between is the
        // one used.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onStateChanged(state);
            }
        });
    }

    private void notifyProgress(final boolean inProgress) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onProgress(inProgress);
            }
        });
    }

    private void notifyError(final VerificationApi.FailReason reason) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onError(reason);
            }
        });
    }
}
