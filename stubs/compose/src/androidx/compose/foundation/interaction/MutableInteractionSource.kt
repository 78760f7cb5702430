/*
 * Compose foundation stand-in (stubs/compose, see Column.kt): an interaction source that the app's
 * text field is handed; nothing here reads its interactions.
 */
package androidx.compose.foundation.interaction

/** A text field's source of interactions (presses, focus). */
interface MutableInteractionSource

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
