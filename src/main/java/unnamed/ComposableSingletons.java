/*
 * Keeps one shared composable lambda that wraps BodyLambda, so callers reuse it instead of
 * building a new wrapper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Built once at class load, with a fixed integer key and tracking turned off.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(38142554, false, BodyLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
