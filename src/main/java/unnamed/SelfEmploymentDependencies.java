package unnamed;

import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;

/**
 * What the self-employment graph takes from the app: the registry's API, remote config, documents
 * navigator and camera screen, and the analytics. Getters resolve on every call; nothing is cached.
 */
public final class SelfEmploymentDependencies implements AppDependencies5 {
  public final Context context;
  public final ComponentResolver locator;

  @Override
  public Context getContext() {
    return this.context;
  }

  @Override
  public NetworkApi getNavigation() {
    return this.locator.resolve(JvmClassMappingKt.getKotlinClass(NetworkApi.class));
  }

  @Override
  public ScreenComponent getRemoteConfig() {
    return this.locator.resolve(JvmClassMappingKt.getKotlinClass(ScreenComponent.class));
  }

  @Override
  public TrackManager getAnalytics() {
    return ServiceLocator2.get(TrackManager.class);
  }

  @Override
  public DocumentsNavigator getSessionStore() {
    return this.locator.resolve(JvmClassMappingKt.getKotlinClass(DocumentsNavigator.class));
  }

  @Override
  public CameraFragmentFactory getPreferences() {
    return this.locator.resolve(JvmClassMappingKt.getKotlinClass(CameraFragmentFactory.class));
  }

  public SelfEmploymentDependencies(ComponentResolver locator, Context context) {
    this.locator = locator;
    this.context = context;
  }
}
