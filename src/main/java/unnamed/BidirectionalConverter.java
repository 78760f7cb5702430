/*
 * Pairs a function that turns a T into an animation vector with one that turns it back.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;

public interface BidirectionalConverter<T, V extends AnimationVector> {
    Function1<T, V> forward();

    Function1<V, T> backward();
}
