/*
 * Provides the location-status screen: a fixed title, a Screen whose fragment factory calls back
 * into getFragment, and a fragment that hosts composable content. getFragment packs three things
 * into the fragment's arguments under one key: the content function, an injector that builds a
 * LocationStatusComponent from the app context, and the shared ViewModelCreator.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationStatusScreen implements LocationStatusApi {
    public final Context appContext;
    public final String screenName;

    public LocationStatusScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
        // getTitle returns this fixed name.
        this.screenName = "LocationStatusScreen";
    }

    @Override
    public Fragment getFragment() {
        ComposeHostFragment.Companion companion = ComposeHostFragment.Companion;
        Function3 content = LocationStatusComposables.INSTANCE.getContent();
        // Injects the screen's dependencies into the host fragment
        final class FragmentInjector extends Lambda implements Function1 {
            public FragmentInjector() {
                // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                inject((ComposeHostFragment) o);
                // Returns Unit because a Kotlin Function1 must return an object.
                return Unit.INSTANCE;
            }

            public final void inject(ComposeHostFragment<Component2> hostFragment) {
                Intrinsics.checkNotNullParameter(hostFragment, "it");
                // A new component is created from the app context on every injection.
                LocationStatusComponent.Companion.create(LocationStatusScreen.this.getAppContext()).inject(hostFragment);
            }
        }
        FragmentInjector injector = new FragmentInjector();
        // Each call builds a fresh fragment, so every createFragment call on the Screen below gets
        // a new instance.
        Fragment composeHostFragment = new ComposeHostFragment<>();
        Bundle bundle = new Bundle();
        // The content, injector and view-model creator travel together in one Parcelable stored
        // under COMPOSABLE_CONTENT.
        bundle.putParcelable("COMPOSABLE_CONTENT", new ComposeContentArgs<>(content, injector, ViewModelCreator.INSTANCE));
        composeHostFragment.setArguments(bundle);
        return composeHostFragment;
    }

    @Override
    public String getTitle() {
        return this.screenName;
    }

    @Override
    public Screen getScreen() {
        // The anonymous Screen passes true and the screen name to its base class and gets its
        // fragment from getFragment each time.
        return new Screen(true, "LocationStatusScreen") {
            @Override
            public Fragment createFragment() {
                return LocationStatusScreen.this.getFragment();
            }
        };
    }

    public final Context getAppContext() {
        return this.appContext;
    }
}
