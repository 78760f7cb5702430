/*
 * Serves two roles. As a provider it asks its SessionModule for a PermissionUtil on every get. As
 * a SessionProvider it builds the schedule screen through ScheduleFragment's companion, which does
 * not touch the module.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SessionFactory implements Provider<PermissionUtil>, SessionProvider {
  public final SessionModule module;

  public SessionFactory(SessionModule module) {
    this.module = module;
  }

  /** The schedule screen's entry, as the app's registry hands it out; it holds no module. */
  public SessionFactory() {
    this.module = null;
  }

  public static SessionFactory create(SessionModule module) {
    return new SessionFactory(module);
  }

  public static PermissionUtil provideInstance(SessionModule module) {
    // A null result from the module becomes an exception rather than a returned null.
    return Preconditions.checkNotNullFromProvides(module.providePermissionUtil());
  }

  @Override
  public PermissionUtil get() {
    return provideInstance(module);
  }

  @Override
  public Screen createSession() {
    return ScheduleFragment.Companion.createScreen();
  }
}
