package unnamed;

public final class SessionFactory implements l02<PermissionUtil> {
  public final SessionModule module;

  public SessionFactory(SessionModule module) {
    this.module = module;
  }

  public static SessionFactory create(SessionModule module) {
    return new SessionFactory(module);
  }

  public static PermissionUtil provideInstance(SessionModule module) {
    return lh5.e(module.providePermissionUtil());
  }

  @Override
  public PermissionUtil get() {
    // Every get asks the module again through provideInstance; nothing is stored between calls.
    return provideInstance(module);
  }
}
