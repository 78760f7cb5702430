package unnamed;

/**
 * All three bindings come from one NetworkApi. The tips service is created through createService
 * on every call.
 */
public final class NetworkModule7
{
  public final AuthorizationRepository provideGateway(NetworkApi paramNetworkApi)
  {
    Intrinsics.f(paramNetworkApi, "networkApi");
    return paramNetworkApi.getAuthorizationRepository();
  }
  
  public final ErrorCallback2 provideClient(NetworkApi paramNetworkApi)
  {
    Intrinsics.f(paramNetworkApi, "networkApi");
    return paramNetworkApi.getErrorCallback();
  }
  
  public final TipsApi provideService(NetworkApi paramNetworkApi)
  {
    Intrinsics.f(paramNetworkApi, "networkApi");
    return paramNetworkApi.createService(TipsApi.class);
  }
}
