/*
 * Serves network API objects after a one-time dependency injection. Every public method first
 * forces a lazy initializer that injects this object's fields from the supplied ApiSource. It then
 * builds a service from one of three Retrofit factories, or assembles an authorization repository
 * or an auth error handler from the injected fields. Fields stay null until that first call, and
 * each getter throws if its field is still unset.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentImpl2 implements NetworkApi {
    public AuthorisationManager authManager;
    public AuthorizationProvider authorizationProvider;
    public Context context;
    /**
     * Kotlin lazy wrapping a ComponentInitializer. The first getValue runs the injection that
     * fills the public fields, and later calls return the stored result without injecting again.
     * The default lazy mode is synchronized, so concurrent first calls inject only once.
     */
    public final Lazy lazyInitializer$delegate;
    public IntentLauncher loginMediator;
    public Factory onboardingRetrofitProvider;
    public Factory retrofitProvider;
    public ShiftManager shiftManager;
    public Factory siteRetrofitProvider;
    public TrackManager trackManager;

    public ComponentImpl2(ApiSource dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        // Only the initializer is created here; injection waits until some method calls
        // ensureInitialized.
        this.lazyInitializer$delegate = LazyKt.lazy(new ComponentInitializer(dependencies, this));
    }

    @Override // unnamed.NetworkApi
    public <T> T createService(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        ensureInitialized();
        // The factory's create result is asked for an implementation of clazz. The site and
        // onboarding methods below follow the same steps and differ only in which factory they
        // read.
        return getRetrofitProvider().create().create(clazz);
    }

    @Override // unnamed.NetworkApi
    public <T> T createSiteService(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        ensureInitialized();
        return getSiteRetrofitProvider().create().create(clazz);
    }

    @Override // unnamed.NetworkApi
    public <T> T createOnboardingService(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        ensureInitialized();
        return getOnboardingRetrofitProvider().create().create(clazz);
    }

    @Override // unnamed.NetworkApi
    public AuthorizationRepository getFeatureCheck() {
        ensureInitialized();
        // The AuthApi service comes through createService, so it is built from the default factory
        // rather than the site or onboarding one.
        return new AuthorizationRepositoryImpl(createService(AuthApi.class), getAuthorizationProvider(), getTrackManager());
    }

    @Override // unnamed.NetworkApi
    public ErrorCallback2 getErrorCallback() {
        ensureInitialized();
        // A new handler is built on each call from four injected fields; nothing here caches it.
        return new AuthErrorHandler(getAuthManager(), getShiftManager(), getLoginMediator(), getContext());
    }

    /**
     * Only forces the lazy value; the Unit return carries no information.
     */
    public final Unit ensureInitialized() {
        this.lazyInitializer$delegate.getValue();
        return Unit.INSTANCE;
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return is never
        // reached. Every getter below uses the same guard and fails if injection has not set its
        // field.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final TrackManager getTrackManager() {
        TrackManager trackManager = this.trackManager;
        if (trackManager != null) {
            return trackManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackManager");
        return null;
    }

    public final AuthorisationManager getAuthManager() {
        AuthorisationManager authorisationManager = this.authManager;
        if (authorisationManager != null) {
            return authorisationManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authManager");
        return null;
    }

    public final ShiftManager getShiftManager() {
        ShiftManager shiftManager = this.shiftManager;
        if (shiftManager != null) {
            return shiftManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shiftManager");
        return null;
    }

    public final IntentLauncher getLoginMediator() {
        IntentLauncher intentLauncher = this.loginMediator;
        if (intentLauncher != null) {
            return intentLauncher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginMediator");
        return null;
    }

    public final AuthorizationProvider getAuthorizationProvider() {
        AuthorizationProvider authorizationProvider = this.authorizationProvider;
        if (authorizationProvider != null) {
            return authorizationProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authorizationProvider");
        return null;
    }

    public final Factory getRetrofitProvider() {
        Factory factory = this.retrofitProvider;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("retrofitProvider");
        return null;
    }

    public final Factory getSiteRetrofitProvider() {
        Factory factory = this.siteRetrofitProvider;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteRetrofitProvider");
        return null;
    }

    public final Factory getOnboardingRetrofitProvider() {
        Factory factory = this.onboardingRetrofitProvider;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onboardingRetrofitProvider");
        return null;
    }
}
