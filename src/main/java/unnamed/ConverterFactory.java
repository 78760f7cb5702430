package unnamed;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;

/**
 * Builds a BidirectionalConverter from its two conversions, as animation-core's TwoWayConverter
 * does: forward to the vector, backward from it.
 */
public final class ConverterFactory {
    private ConverterFactory() {
    }

    public static <T, V extends AnimationVector> BidirectionalConverter<T, V> create(Function1<T, V> forward, Function1<V, T> backward) {
        return new BidirectionalConverter<T, V>() {
            @Override
            public Function1<T, V> forward() {
                return forward;
            }

            @Override
            public Function1<V, T> backward() {
                return backward;
            }
        };
    }
}
