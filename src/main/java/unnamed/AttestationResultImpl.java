package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * An attestation's result: the service's status and its response (null when the call failed).
 */
public final class AttestationResultImpl implements AttestationApi.AttestationResult {
    public final Status status;
    public final lj9 response;

    public AttestationResultImpl(Status status, lj9 response) {
        this.status = status;
        this.response = response;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
