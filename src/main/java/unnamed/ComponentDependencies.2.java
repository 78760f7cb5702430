package unnamed;

import android.content.Context;

public final class ComponentDependencies implements AppDependencies5 {
  public final Context context;
  public final ServiceRegistry locator;
  public final ScrollableSource source;

  @Override
  public Context getContext() {
    return this.context;
  }

  @Override
  public DocumentsNavigator getNavigation() {
    return (DocumentsNavigator)this.locator.get(ReflectionHelper.kotlinClass(DocumentsNavigator.class));
  }

  @Override
  public ScreenComponent getRemoteConfig() {
    return (ScreenComponent)this.locator.get(ReflectionHelper.kotlinClass(ScreenComponent.class));
  }

  @Override
  public CourierScreen getAnalytics() {
    return this.source.getCourierScreen();
  }

  @Override
  public SessionStore getSessionStore() {
    return (SessionStore)this.locator.get(ReflectionHelper.kotlinClass(SessionStore.class));
  }

  @Override
  public CameraFragmentFactory getPreferences() {
    return (CameraFragmentFactory)this.locator.get(ReflectionHelper.kotlinClass(CameraFragmentFactory.class));
  }

  public ComponentDependencies(ServiceRegistry locator, ScrollableSource source, Context context) {
    this.locator = locator;
    this.source = source;
    this.context = context;
  }
}
