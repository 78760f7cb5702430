/*
 * Component contract; Companion.create builds an instance through FeatureComponentImpl's builder,
 * backed by AppServices.
 */
package unnamed;

import android.content.Context;

public interface SessionService {
  Factory Companion = Factory.instance;

  void register(HistoryFragment item);

  interface Builder {
    SessionService build(AppServicesSource source);
  }

  final class Factory {
    public static final Factory instance = new Factory();

    public final SessionService create(Context appContext) {
      // The context must be the ComponentApplication itself; any other context makes the cast
      // throw ClassCastException.
      return FeatureComponentImpl.factory().build(new AppServices((ComponentApplication) appContext));
    }
  }
}
