package unnamed;

import android.content.Context;

public interface ServiceLocator3 {
  Factory Companion = Factory.instance;

  void setCrashReporter(PhotoHelpFragment fragment);

  void setLocationProvider(RiderCitizenshipFragment fragment);

  void setNetworkClient(InjectableScreen screen);

  void setPushHandler(CountryPickerFragment fragment);

  interface ComponentBuilder {
    ServiceLocator3 build(AppDependencies5 dependencies);
  }

  final class Factory {
    public static final Factory instance = new Factory();

    public final ServiceLocator3 create(Context appContext) {
      Intrinsics.f(appContext, "appContext");
      ComponentBuilder builder = ServiceLocator3Impl.builder();
      ScrollableSource source = ((ComponentApplication) appContext).getSource();
      ServiceRegistry registry = source.getRegistry();
      return builder.build(new ComponentDependencies(registry, source, appContext));
    }
  }
}
