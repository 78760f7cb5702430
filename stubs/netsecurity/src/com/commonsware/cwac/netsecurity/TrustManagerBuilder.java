/*
 * STAND-IN for CWAC-NetSecurity's TrustManagerBuilder, which Maven Central does not serve. The app
 * uses it only below Android 7.0, to read the manifest's network security config; this build runs
 * on newer Android, where the platform reads that config itself. It keeps the platform trust.
 */
package com.commonsware.cwac.netsecurity;

import android.content.Context;

public class TrustManagerBuilder {
    public TrustManagerBuilder withManifestConfig(Context context) {
        return this;
    }
}
