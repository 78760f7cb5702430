/*
 * Detects mouse gestures for text selection and routes them to a gate. The file-level suppression
 * lets it use the library's internal click counter. Each round waits for a primary-button mouse
 * press, counts consecutive clicks, and offers the press position to the gate. With Shift held it
 * goes through canRelease and canAcquire; otherwise it goes through onRelease and onAcquire with
 * the click type. The press and its drag are consumed only when the gate accepts them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.text.selection.ClicksCounter as ClickTracker
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as ViewOwner
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventData
import androidx.compose.ui.input.pointer.PointerEventPass as Stage
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isShiftPressed

// Waits for a primary-button event in which every change is a mouse pointer going down.
suspend fun ViewOwner.awaitMouseEventDown(): PointerEventData {
    // Events from the Main pass that do not match are skipped, and the next one is awaited.
    var PMeEvent: PointerEventData = awaitPointerEvent(Stage.Main)
    while (true) {
        if (FlagUtils.hasAnyFlag(PMeEvent.buttons.packedValue) && PMeEvent.changes.all {
                it.type == PointerType.Mouse
                        && it.changedToDown()
            })
            break
        PMeEvent = awaitPointerEvent(Stage.Main)
    }
    return PMeEvent
}

suspend fun PointerScope.mouseSelectionDetector(PManager2: SequenceGate){
    forEachGesture {
        awaitPointerEventScope {
            // Created once per scope and kept across the inner loop, so consecutive presses add up
            // to double and multi clicks.
            val PClickCounter = ClickTracker(viewConfiguration)
            while (true) {
                val PMeEvent = awaitMouseEventDown()
                PClickCounter.update(PMeEvent)
                // The first change is taken as the pressing pointer; the wait above ensures every
                // change is a mouse press.
                val PHit = PMeEvent.changes[0]
                if (PMeEvent.keyboardModifiers.isShiftPressed) {
                    // The event is consumed only if the gate accepts this pointer. Later events
                    // are offered to the gate until the pointer is up.
                    if (PManager2.canRelease(PHit.position.packedValue)) {
                        PHit.consume()
                        drag(PHit.id) {
                            if (PManager2.canAcquire(it.position.packedValue)) {
                                it.consume()
                            }
                        }
                    }
                } else {
                    // The number of consecutive clicks picks the selection granularity.
                    val PClickType = when (PClickCounter.clicks) {
                        1 -> ClickType.singleClick
                        2 -> ClickType.doubleClick
                        else -> ClickType.multiClick
                    }
                    if (PManager2.onRelease(
                            PHit.position.packedValue,
                            PClickType
                        )
                    ) {
                        PHit.consume()
                        // drag calls the block for each move of this pointer until it is released
                        // or cancelled; moves the gate rejects stay unconsumed.
                        drag(PHit.id) {
                            if (PManager2.onAcquire(it.position.packedValue, PClickType)) it.consume()
                        }
                    }
                }
            }
        }
    }
}
