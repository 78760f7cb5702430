/*
 * Options type with no fields, for an Api that takes no configuration.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class EmptyGoogleApiClientOptions implements Api.ApiOptions {
}
