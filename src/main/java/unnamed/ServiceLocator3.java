/*
 * Component interface that sets dependencies on four fragment types. Its nested Factory builds the
 * component from the application context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface ServiceLocator3 {
  /**
   * Companion exposes the single Factory instance, so callers write Companion.create(context).
   */
  Factory Companion = Factory.instance;

  void setCrashReporter(PhotoHelpFragment fragment);

  void setLocationProvider(RiderCitizenshipFragment fragment);

  void setNetworkClient(InfoFragment screen);

  void setPushHandler(CountryPickerFragment fragment);

  interface ComponentBuilder {
    ServiceLocator3 build(AppDependencies5 dependencies);
  }

  final class Factory {
    public static final Factory instance = new Factory();

    public final ServiceLocator3 create(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      ComponentBuilder builder = SelfEmploymentComponent.builder();
      // appContext must be an instance of ComponentApplication, or this cast throws
      // ClassCastException.
      ComponentResolver registry = ((ComponentApplication) appContext).appComponent();
      // The app component's resolver and the context are wrapped together as the dependencies the
      // builder needs.
      return builder.build(new SelfEmploymentDependencies(registry, appContext));
    }
  }
}
