package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** The drawer's animation: material's 256 ms tween. */
object DrawerAnimations {
    fun defaultSpec(): AnimationSpec<Float> = TweenSpec(durationMillis = 256)
}

/** Compose's Saver factory under the name the copies use. */
object Savers {
    fun <Original, Saveable : Any> create(
        save: SaverScope.(value: Original) -> Saveable?,
        restore: (value: Saveable) -> Original?
    ): Saver<Original, Saveable> = Saver(save, restore)
}

/** Kotlin's Pair factory under the name the copies use. */
object PairUtils {
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
}

/** A converter's value-to-vector function (Compose's convertToVector) under the name the copies use. */
val <T, V : AnimationVector> TwoWayConverter<T, V>.forward: (T) -> V get() = convertToVector
