package unnamed;

import android.content.Context;

public interface PhotoModule {
	/**
	 * Lets callers reach create through the single shared Companion instance.
	 */
	Companion Companion = PhotoModule.Companion.instance;

	void attach(PhotoRouter router);

	/**
	 * Companion object for instance creation.
	 */
	final class Companion {
		public final PhotoModule create(Context appContext) {
			Intrinsics.f(appContext, "appContext");
			// appContext must be a ComponentApplication; any other Context makes the cast throw
			// ClassCastException.
			return FeatureComponent2.builder()
					.create(new DependenciesImpl(
							((ComponentApplication) appContext).getComponents().getLocator(),
							appContext)
					);
		}

		public static final Companion instance = new Companion();
	}

	/**
	 * Creates a [PhotoModule] from its dependencies.
	 */
	interface Factory {
		PhotoModule create(PhotoDependencies dependencies);
	}

}
