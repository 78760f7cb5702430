package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * A SafetyNet attestation call: its callbacks (c) set its result when the service answers.
 */
public abstract class AttestationCall extends ResultApiCallback<AttestationApi.AttestationResult> {
    public final StatusCallback2 c = new AttestationCallbacks(this);

    public AttestationCall(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected AttestationApi.AttestationResult createFailedResult(Status status) {
        return new AttestationResultImpl(status, null);
    }
}
