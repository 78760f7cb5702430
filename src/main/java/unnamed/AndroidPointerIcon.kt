/*
 * Adapts an Android PointerIcon to the Compose PointerIcon interface, delegating equality, hashing
 * and text form to the wrapped icon.
 */
package unnamed

import android.view.PointerIcon

/**
 * Wrapper for a native [PointerIcon] instance.
 */
class AndroidPointerIcon : androidx.compose.ui.input.pointer.PointerIcon {
    /**
     * Must be assigned before equals, hashCode or toString run, because all three read it.
     */
    lateinit var pointerIcon: PointerIcon

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (AndroidPointerIcon::class.java != other?.javaClass) return false
        other as AndroidPointerIcon
        return pointerIcon == other.pointerIcon
    }

    override fun hashCode(): Int = pointerIcon.hashCode()

    override fun toString(): String = "AndroidPointerIcon(pointerIcon=$pointerIcon)"
}
