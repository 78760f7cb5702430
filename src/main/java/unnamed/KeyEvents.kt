package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

/**
 * Compose's key events for Java, which sees a Compose KeyEvent as the platform event and cannot
 * call its members by their mangled JVM names. Event types are boxed KeyEventTypes.
 */
object KeyEvents {
    /** The event's type (down, up, unknown), boxed. */
    @JvmStatic
    fun getType(event: android.view.KeyEvent): Any = KeyEvent(event).type

    /** The event's key, as the key's code. */
    @JvmStatic
    fun getKey(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

    /** The type of a key's release, boxed. */
    @JvmStatic
    fun getKeyUp(): Any = KeyEventType.KeyUp

    /** Whether two boxed event types are the same. */
    @JvmStatic
    fun isEqual(type: Any, other: Any): Boolean = type == other
}

/** Compose's keys for Java, keys given by their codes. */
object Keys {
    /** The platform key code of a key. */
    @JvmStatic
    fun getNativeKeyCode(keyCode: Long): Int = Key(keyCode).nativeKeyCode
}
