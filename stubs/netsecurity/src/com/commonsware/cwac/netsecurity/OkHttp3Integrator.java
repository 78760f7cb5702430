/*
 * STAND-IN for CWAC-NetSecurity's OkHttp3Integrator (see TrustManagerBuilder): leaves the client's
 * platform trust in place.
 */
package com.commonsware.cwac.netsecurity;

import okhttp3.OkHttpClient;

public class OkHttp3Integrator {
    public static OkHttpClient.Builder applyTo(TrustManagerBuilder builder, OkHttpClient.Builder clientBuilder) {
        return clientBuilder;
    }
}
