/*
 * Carries per-session verification options that are serializable through the Gsonable marker:
 * whether call UI is enabled, an external ID, and whether state changes on error are enabled.
 */
package ru.pelraro.libverify.requests;

import ru.pelraro.verify.core.utils.Gsonable;

public final class VerifySessionSettings implements Gsonable {
    /**
     * Nullable Boolean that the no-argument constructor leaves null, so callers of
     * getCallUIEnabled must handle null.
     */
    private final Boolean isCallUIEnabled;
    /**
     * Unlike the other fields, not final; it stays null with the no-argument constructor.
     */
    private String externalId;
    /**
     * Every constructor sets a non-null value, which isStateChangeOnErrorEnabled unboxes to a
     * primitive.
     */
    private final Boolean isStateChangeOnErrorEnabled;

    public VerifySessionSettings(){
        this.isCallUIEnabled = null;
        this.isStateChangeOnErrorEnabled = false;
    }

    public VerifySessionSettings(final Boolean isCallUIEnabled, final String externalId) {
        this.isCallUIEnabled = isCallUIEnabled;
        this.externalId = externalId;
        this.isStateChangeOnErrorEnabled = false;
    }

    public VerifySessionSettings(final Boolean isCallUIEnabled, final String externalId, final boolean isStateChangeOnErrorEnabled) {
        this.isCallUIEnabled = isCallUIEnabled;
        this.externalId = externalId;
        this.isStateChangeOnErrorEnabled = isStateChangeOnErrorEnabled;
    }

    public Boolean getCallUIEnabled() {
        return isCallUIEnabled;
    }

    public String getExternalId() {
        return externalId;
    }

    public boolean isStateChangeOnErrorEnabled() {
        return isStateChangeOnErrorEnabled;
    }
}
