/*
 * Sends an attestation request with the stored nonce and an API key through the connected client's
 * service, passing along the callback held by the base class.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AttestTask extends AttestationCall {
    public final byte[] nonce;

    public final String apiKey;

    public AttestTask(GoogleApiClient cVar, byte[] bArr, String str) {
        super(cVar);
        this.nonce = bArr;
        this.apiKey = str;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        SafetyNetGmsClient latestClient = (SafetyNetGmsClient) anyClient;
        StatusCallback2 callback = this.c;
        byte[] nonce = this.nonce;
        // A null or empty apiKey is replaced by the value l0 returns for a fixed key name, so a
        // key given to the constructor takes priority.
        String apiKey = TextUtils.isEmpty(this.apiKey) ? latestClient.l0("com.google.android.safetynet.ATTEST_API_KEY") : this.apiKey;
        latestClient.getService().H(callback, nonce, apiKey);
    }
}
