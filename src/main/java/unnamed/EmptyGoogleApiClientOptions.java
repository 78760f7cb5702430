package unnamed;

/**
 * Declares no members; all instances behave the same.
 */
public final class EmptyGoogleApiClientOptions implements com.google.android.gms.common.api.a.d {
}
