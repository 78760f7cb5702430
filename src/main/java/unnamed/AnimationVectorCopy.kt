package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D

/**
 * A new vector of the same dimension holding [vector]'s values, so later changes to either do
 * not reach the other (animation-core's own copy is internal).
 */
@Suppress("UNCHECKED_CAST")
fun <V : AnimationVector> copy(vector: V): V = when (vector) {
    is AnimationVector1D -> AnimationVector1D(vector.value)
    is AnimationVector2D -> AnimationVector2D(vector.v1, vector.v2)
    is AnimationVector3D -> AnimationVector3D(vector.v1, vector.v2, vector.v3)
    is AnimationVector4D -> AnimationVector4D(vector.v1, vector.v2, vector.v3, vector.v4)
    else -> throw IllegalArgumentException("Unknown vector type: $vector")
} as V
