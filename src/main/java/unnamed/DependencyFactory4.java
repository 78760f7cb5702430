/*
 * Declares a generated component that injects a ClosedOrderFragment, with a singleton Factory that
 * builds it from the application's app component.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public interface DependencyFactory4 {
    public static final Factory Companion = Factory.INSTANCE;

    void setup(ClosedOrderFragment closedOrderFragment);

    public interface Builder {
        DependencyFactory4 create(ValueProvider5 valueProvider5);
    }

    public static final class Factory {
        public static final Factory INSTANCE;

        static {
            INSTANCE = new Factory();
        }

        public final DependencyFactory4 create(Context context) {
            Intrinsics.checkNotNullParameter(context, "appContext");
            // The context must be the ComponentApplication itself and not just any Context, or the
            // cast throws ClassCastException.
            return DaggerDependencyFactory4.builder().create(new OrderRepositoryProvider(((ComponentApplication) context).appComponent()));
        }
    }
}
