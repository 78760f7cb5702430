package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Provides the remote config (ServiceProvider4): the screen flow of the ScreenComponent the app's
 * API registry holds, read on each call as ServiceLocator reads it.
 */
public final class AppSettingsModule {
    public final RemoteConfig2 provideAppSettings(ScrollableSource components) {
        Object api = components.getApiRegistry().getApi(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
        return ((ScreenComponent) api).getScreenFlow();
    }
}
