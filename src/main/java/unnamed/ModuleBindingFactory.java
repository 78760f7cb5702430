package unnamed;

public final class ModuleBindingFactory implements l02<RemoteConfig2> {
  public final ConfigModule module;

  public final rp5<ScreenComponent> providerProvider0;

  public ModuleBindingFactory(ConfigModule module,
      rp5<ScreenComponent> value) {
    this.module = module;
    providerProvider0 = value;
  }

  @Override
  public RemoteConfig2 get() {
    // Takes a fresh ScreenComponent from the provider on every call.
    return provideValue(module, providerProvider0.get());
  }

  public static ModuleBindingFactory create(ConfigModule module,
      rp5<ScreenComponent> value) {
    return new ModuleBindingFactory(module, value);
  }

  /**
   * Delegates to the module and passes its result through lh5.e before returning it.
   */
  public static RemoteConfig2 provideValue(ConfigModule instance,
      ScreenComponent component) {
    return lh5.e(instance.provideValue(component));
  }
}
