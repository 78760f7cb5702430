/*
 * Outcome of a certificate check: either success, or failure with a message and an optional cause.
 * All successes share one instance, while each failure is a new object. logIfFailed writes
 * failures at debug level under the GoogleCertificatesRslt tag, and only when that level is
 * enabled for the tag.
 */
package unnamed;

import android.util.Log;

public class CertificateResult {
    public static final CertificateResult SUCCESS = new CertificateResult(true, null, null);
    public final String message;
    public final boolean success;
    public final Throwable throwable;

    public static CertificateResult getSuccess() {
        return SUCCESS;
    }

    public static CertificateResult failure(String str) {
        return new CertificateResult(false, str, null);
    }

    public static CertificateResult failureWithCause(String str, Throwable th) {
        return new CertificateResult(false, str, th);
    }

    public CertificateResult(boolean z, String str, Throwable th) {
        this.success = z;
        this.message = str;
        this.throwable = th;
    }

    public String getMessage() {
        return this.message;
    }

    public final void logIfFailed() {
        if (this.success) {
            return;
        }
        // Level 3 is Log.DEBUG, so nothing is logged unless debug output is enabled for this tag.
        if (Log.isLoggable("GoogleCertificatesRslt", 3)) {
            Throwable th = this.throwable;
            if (th != null) {
                // When a cause is present, its stack trace is logged along with the message.
                Log.d("GoogleCertificatesRslt", getMessage(), th);
            } else {
                Log.d("GoogleCertificatesRslt", getMessage());
            }
        }
    }
}
