/*
 * ScreenComponent whose constructor builds a component from the given dependencies and injects
 * remoteConfig and experimentsConfig into this object. The two interface getters return them
 * through require methods that throw Kotlin's uninitialized-property error if either field is
 * still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigProvider implements ScreenComponent {
    public RemoteConfig2 remoteConfig;
    public ExperimentsConfig experimentsConfig;

    public RemoteConfigProvider(ContextSource remoteConfigComponent) {
        Intrinsics.checkNotNullParameter(remoteConfigComponent, "dependencies");
        // Any injection happens before the constructor returns.
        RemoteConfigInjector.factory().create(remoteConfigComponent).inject(this);
    }

    @Override
    public RemoteConfig2 getScreenFlow() {
        return requireRemoteConfig();
    }

    @Override
    public ExperimentsConfig getScreenRouter() {
        return requireExperimentsConfig();
    }

    public final RemoteConfig2 requireRemoteConfig() {
        RemoteConfig2 remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            return remoteConfig;
        }
        // This call always throws UninitializedPropertyAccessException, so the following return is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        return null;
    }

    public final ExperimentsConfig requireExperimentsConfig() {
        ExperimentsConfig experimentsConfig = this.experimentsConfig;
        if (experimentsConfig != null) {
            return experimentsConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("experimentsConfig");
        return null;
    }
}
