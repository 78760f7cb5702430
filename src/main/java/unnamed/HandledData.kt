package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/**
 * A Compose pointer change as the Java copies read it (positions packed as Offsets, the pointer
 * type boxed), since Java cannot call PointerInputChange's members by their mangled names.
 */
class HandledData(val change: PointerInputChange) {
    fun getCurrentPosition(): Long = OffsetUtilsKt.packOffset(change.position.x, change.position.y)

    fun getPreviousPosition(): Long = OffsetUtilsKt.packOffset(change.previousPosition.x, change.previousPosition.y)

    /** The pointer's PointerType, boxed. */
    fun getCurrentPointerType(): Any = change.type

    /** Whether the change was consumed (its down or its position change). */
    fun hasSelection(): Boolean = change.consumed.downChange || change.consumed.positionChange

    /** Whether the pointer was down before this change. */
    fun isReversed(): Boolean = change.previousPressed

    fun isPressed(): Boolean = change.pressed
}

/** Compose's PointerType for Java: a type is handled boxed. */
class PointerKind private constructor() {
    companion object {
        /** Whether two boxed pointer types are the same. */
        @JvmStatic
        fun isSame(type: Any, other: Any): Boolean = type == other

        /** PointerType.Touch, boxed. */
        val touch: Any = PointerType.Touch
    }
}

/** A Compose Size's width and height from its packed value (width's float bits in the upper 32 bits). */
object FloatSize {
    @JvmStatic
    fun getWidth(size: Long): Float = Size(size).width

    @JvmStatic
    fun getHeight(size: Long): Float = Size(size).height
}
