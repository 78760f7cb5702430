/*
 * Wraps a default factory function in a DefaultFactoryProvider. A null factory fails the parameter
 * check before anything is created.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyFactoriesKt {

	public static final <T> DefaultFactoryProvider<T> createLazy(Function0<? extends T> factory) {
		Intrinsics.checkNotNullParameter(factory, "defaultFactory");
		return new DefaultFactoryProvider<T>(factory);
	}

}
