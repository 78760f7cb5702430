/*
 * Enqueues an AttestTask built from the client, the response bytes and the nonce on the Google API
 * client, and returns its pending result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class PayloadSender implements AttestationApi {
    public static PendingResult<AttestationApi.AttestationResult> sendPayload(GoogleApiClient googleApiClient, byte[] response, String nonce) {
        return googleApiClient.enqueue(new AttestTask(googleApiClient, response, nonce));
    }
}
