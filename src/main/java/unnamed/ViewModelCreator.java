/*
 * Resolves the LifecycleViewModel for a composable from the given factory, serving as the shared
 * three-argument function that host fragments receive with their content. The store owner comes
 * from ThemeLocals, and the lookup is wrapped in two replaceable groups that are closed before the
 * result is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda implements Function3 {
    public static final ViewModelCreator INSTANCE = new ViewModelCreator();

    public ViewModelCreator() {
        super(3);
    }

    @Override
    public Object invoke(Object factory, Object composer, Object changed) {
        // Casts the factory and composer and unboxes the Compose change flags from a Number.
        return create((ViewModelProvider.Factory) factory, (Composer) composer, ((Number) changed).intValue());
    }

    public final LifecycleViewModel create(ViewModelProvider.Factory factory, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(factory, "it");
        composer.startReplaceableGroup(-1589297309);
        composer.startReplaceableGroup(564614654);
        ViewModelStoreOwner owner = ThemeLocals.INSTANCE.currentTypography(composer, 0);
        if (owner != null) {
            // Looks up the view model under the Component2 class, using the given factory and the
            // current owner.
            LifecycleViewModel viewModel = ViewModelHelper.resolveViewModel(Component2.class, owner, null, factory, composer, 4168, 0);
            // The groups are ended after the lookup, one for each group opened above, which keeps
            // the composer's group nesting balanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return viewModel;
        }
        // Without a store owner no view model can be resolved, so the call fails here.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
