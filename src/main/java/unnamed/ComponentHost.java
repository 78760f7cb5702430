/*
 * Creates a host component that injects a PromoFragment via attach. Companion.create takes the
 * core component from the application and passes its registry, the saved-state owner, the context
 * and the core component itself to the generated factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.savedstate.SavedStateRegistryOwner;

public interface ComponentHost {
	ComponentHost.Companion Companion = ComponentHost.Companion.INSTANCE;

	void attach(PromoFragment fragment);

	public final class Companion {
		public static final ComponentHost.Companion INSTANCE = new ComponentHost.Companion();

		public Companion() {
		}

		public final ComponentHost create(Context context, SavedStateRegistryOwner savedStateRegistryOwner) {
			Intrinsics.checkNotNullParameter(context, "appContext");
			Intrinsics.checkNotNullParameter(savedStateRegistryOwner, "savedStateRegistryOwner");
			ComponentHostFactory componentHostFactory = DaggerComponentHost.factory();
			// Throws ClassCastException unless the context is a ComponentApplication, so pass the
			// application context.
			CoreComponent coreComponent = ((ComponentApplication) context).getCoreComponent();
			return componentHostFactory
					.create(new HostDependencies(coreComponent.getRegistry(), savedStateRegistryOwner, context, coreComponent));
		}
	}

	public interface ComponentHostFactory {
		ComponentHost create(ComponentHostDependencies dependencies);
	}
}
