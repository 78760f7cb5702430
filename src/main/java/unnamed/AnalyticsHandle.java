/*
 * Wraps a zzbv client, passing two values read from it to the ClientComponent superclass and
 * keeping the client for getClient.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbv;

public class AnalyticsHandle extends ClientComponent<AnalyticsHandle> {
    public final zzbv client;

    public AnalyticsHandle(zzbv client) {
        super(client.zzd(), client.zzr());
        this.client = client;
    }

    public final zzbv getClient() {
        return this.client;
    }
}
