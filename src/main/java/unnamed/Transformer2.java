/*
 * Produces a VectorizedAnimationSpec for any AnimationVector type from a BidirectionalConverter of
 * T.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface Transformer2<T> {

    <V extends AnimationVector> VectorizedAnimationSpec<V> transform(BidirectionalConverter<T, V> builder);
}
