/*
 * Dagger factory for SessionModel, which has no dependencies. create returns the one shared
 * factory held in SingletonHolder, while get and newInstance build a new SessionModel on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SessionModelFactory implements Factory<SessionModel> {
  public static SessionModelFactory create() {
    return SingletonHolder.getInstance();
  }

  public static SessionModel newInstance() {
    return new SessionModel();
  }


  @Override
  public SessionModel get() {
    return newInstance();
  }

  public static final class SingletonHolder {
    public static final SessionModelFactory INSTANCE = new SessionModelFactory();

    public static SessionModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
