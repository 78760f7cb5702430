package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * SafetyNet's attestation call (PayloadSender sends a payload through it).
 */
public interface AttestationApi {
    /** The attestation's outcome: its status. */
    interface AttestationResult extends Result {
    }
}
