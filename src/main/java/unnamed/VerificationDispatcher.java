/*
 * Routes scheduling, cancelling and stopping of verification. On API 26 and above it tries the
 * job-service call first and falls back to the service call only when that returns false. Below
 * 26, short-circuiting skips the job service and goes straight to the service.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import ru.pelraro.verify.core.utils.VerificationJobService;
import ru.pelraro.verify.core.utils.VerificationService;

public class VerificationDispatcher {
    public static void scheduleVerification(Context ctx, Object logTag, boolean checkTime) {
        if (Build.VERSION.SDK_INT < 26 || !VerificationJobService.d(ctx, logTag)) {
            VerificationService.b(ctx, logTag, checkTime);
        }
    }

    public static void cancelVerification(Context ctx, Object logTag) {
        if (Build.VERSION.SDK_INT < 26 || !VerificationJobService.g(ctx, logTag)) {
            VerificationService.c(logTag);
        }
    }

    public static void stopVerification(Context ctx) {
        if (Build.VERSION.SDK_INT < 26 || !VerificationJobService.c(ctx)) {
            VerificationService.a();
        }
    }
}
