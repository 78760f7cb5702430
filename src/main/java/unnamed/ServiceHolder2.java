package unnamed;

public final class ServiceHolder2 {
   /**
    * One StoriesRequestInfo per holder; getService returns that same instance every time.
    */
   public final RideDataSource service = new StoriesRequestInfo();

   public final RideDataSource getService() {
      return this.service;
   }
}
