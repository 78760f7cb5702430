/*
 * Exposes three values taken from a NetworkApi: an AuthorizationRepository from getFeatureCheck,
 * an ErrorCallback2 from getErrorCallback and a TipsApi from createService. Each method first
 * rejects a null networkApi with Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule7
{
  public final AuthorizationRepository provideGateway(NetworkApi paramNetworkApi)
  {
    Intrinsics.checkNotNullParameter(paramNetworkApi, "networkApi");
    return paramNetworkApi.getFeatureCheck();
  }
  
  public final ErrorCallback2 provideClient(NetworkApi paramNetworkApi)
  {
    Intrinsics.checkNotNullParameter(paramNetworkApi, "networkApi");
    return paramNetworkApi.getErrorCallback();
  }
  
  public final TipsApi provideService(NetworkApi paramNetworkApi)
  {
    Intrinsics.checkNotNullParameter(paramNetworkApi, "networkApi");
    return paramNetworkApi.createService(TipsApi.class);
  }
}
