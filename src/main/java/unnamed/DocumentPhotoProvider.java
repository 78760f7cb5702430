/*
 * Supplies a RemoteConfigApi built by NetworkApiProvider.Companion.createNetworkApi from the
 * Factory that the held provider returns on each get call. Preconditions.checkNotNull turns a null
 * result into a NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentPhotoProvider
  implements Provider<RemoteConfigApi>
{
  public final Provider<Factory> source;
  
  public DocumentPhotoProvider(Provider<Factory> paramProvider5)
  {
    source = paramProvider5;
  }
  
  public static DocumentPhotoProvider create(Provider<Factory> paramProvider5)
  {
    return new DocumentPhotoProvider(paramProvider5);
  }
  
  public static RemoteConfigApi provide(Factory paramFactory)
  {
    return Preconditions.checkNotNull(NetworkApiProvider.Companion.createNetworkApi(paramFactory));
  }
  
  public RemoteConfigApi get()
  {
    return provide(source.get());
  }
}
