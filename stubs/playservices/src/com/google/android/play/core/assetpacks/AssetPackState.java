package com.google.android.play.core.assetpacks;

/**
 * Stand-in for Play asset delivery's AssetPackState (the library is not served): an asset pack's
 * download state, its getters under the obfuscated names the project's copies override.
 */
public abstract class AssetPackState {
    /** Update availability. */
    public abstract int a();

    /** Bytes downloaded. */
    public abstract long c();

    /** Error code. */
    public abstract int e();

    /** Pack name. */
    public abstract String f();

    /** Status. */
    public abstract int g();

    /** Total bytes to download. */
    public abstract long h();

    /** Transfer progress in percent. */
    public abstract int i();
}
