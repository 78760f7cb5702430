@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size

/**
 * A size's packed value (width's float bits in the upper 32 bits, height's in the lower, as
 * Compose's Size packs them), boxed for Java, which cannot call Size's box members.
 */
class PackedSize(val packedValue: Long) {
    companion object {
        /** Size.Unspecified, packed. */
        @JvmStatic
        fun unspecified(): Long = Size.Unspecified.packedValue

        /** The width of a packed IntSize (the upper 32 bits). */
        @JvmStatic
        fun getWidth(size: Long): Int = (size shr 32).toInt()

        /** The height of a packed IntSize (the lower 32 bits). */
        @JvmStatic
        fun getHeight(size: Long): Int = (size and 0xFFFFFFFFL).toInt()
    }
}
