package unnamed;

public final class PayloadSender implements AttestationApi {
    /**
     * Wraps the response and nonce in an AttestTask and passes it to the client.
     */
    public static PendingCall<AttestationApi.AttestationResult> sendPayload(com.google.android.gms.common.api.c googleApiClient, byte[] response, String nonce) {
        return googleApiClient.a(new AttestTask(googleApiClient, response, nonce));
    }
}
