/*
 * Forwards each list callback to the call passed at construction, wrapping the status and the
 * response into one result object.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class AttestationCallbacks extends SafetyNetCallbackAdapter {

    public final AttestationCall a;

    public AttestationCallbacks(AttestationCall resultHolder) {
        super();
        a = resultHolder;
    }

    @Override
    public final void onListResult(Status status, lj9 response) {
        a.setResult(new AttestationResultImpl(status, response));
    }
}
