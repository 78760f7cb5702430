@file:JvmName("CornerSizeFactories")

package unnamed

import androidx.compose.ui.unit.Dp

/** A [CornerSize] of [size] dp, for Java (CornerSize's constructor takes a Dp, which Java cannot pass). */
fun dpCornerSize(size: Float): CornerSize = CornerSize(Dp(size))
