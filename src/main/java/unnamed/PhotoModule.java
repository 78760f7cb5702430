/*
 * Entry point for the photo feature graph: Companion.create builds it from an application context,
 * and attach hands it a ListenerTarget.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface PhotoModule {
	Companion Companion = PhotoModule.Companion.instance;

	void attach(ListenerTarget router);

	/**
	 * Companion object for instance creation.
	 */
	final class Companion {
		public final PhotoModule create(Context appContext) {
			Intrinsics.checkNotNullParameter(appContext, "appContext");
			// The context must be a ComponentApplication or the cast throws; its appComponent()
			// becomes the DependenciesImpl locator.
			return FeatureComponent2.builder()
					.create(new DependenciesImpl(
							((ComponentApplication) appContext).appComponent(),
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
