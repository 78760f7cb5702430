package unnamed;

/**
 * Each get() calls create again on the supplied Factory and passes the result through
 * Preconditions5.checkNotNull.
 */
public final class DocumentPhotoProvider
  implements Provider2<RemoteConfigApi>
{
  public final Provider5<Factory> source;
  
  public DocumentPhotoProvider(Provider5<Factory> paramProvider5)
  {
    source = paramProvider5;
  }
  
  public static DocumentPhotoProvider create(Provider5<Factory> paramProvider5)
  {
    return new DocumentPhotoProvider(paramProvider5);
  }
  
  public static RemoteConfigApi provide(Factory paramFactory)
  {
    return Preconditions5.checkNotNull(NetworkApiProvider.Companion.create(paramFactory));
  }
  
  public RemoteConfigApi get()
  {
    return provide(source.get());
  }
}
