/*
 * Holds a function from a constraint-layout State to a Dimension, checked for null and stored at
 * construction.
 */
package unnamed;

import androidx.constraintlayout.solver.state.Dimension;
import androidx.constraintlayout.solver.state.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionWrapper implements DimensionProvider {
    public final Function1<State, Dimension> baseDimension;

    public DimensionWrapper(Function1<? super State, ? extends Dimension> baseDimension) {
        Intrinsics.checkNotNullParameter(baseDimension, "baseDimension");
        // The unchecked cast drops the wildcards, so the field can be typed with plain State and
        // Dimension.
        this.baseDimension = (Function1<State, Dimension>) baseDimension;
    }

}
