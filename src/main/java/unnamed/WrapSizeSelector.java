/*
 * A Kotlin one-argument function singleton that DimensionProviderFactory passes to
 * DimensionWrapper.
 */
package unnamed;

import androidx.constraintlayout.solver.state.Dimension;
import androidx.constraintlayout.solver.state.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps any input to a fixed [Dimension] of [Dimension.WRAP_DIMENSION].
 */
public final class WrapSizeSelector extends Lambda<Dimension> implements Function1<State, Dimension> {
    public static final WrapSizeSelector INSTANCE = new WrapSizeSelector();

    public WrapSizeSelector() {
        // Arity 1 matches the single State parameter of Function1.
        super(1);
    }

    @Override
    public final Dimension invoke(State it) {
        // A null State throws here, before anything is built. Otherwise the State is not read, and
        // each call creates a new Dimension.
        Intrinsics.checkNotNullParameter(it, "it");
        Dimension dimension = Dimension.Fixed(Dimension.WRAP_DIMENSION);
        Intrinsics.checkNotNullExpressionValue(dimension, "Fixed(WRAP_DIMENSION)");
        return dimension;
    }
}
