/*
 * Selection-handle helpers for a text field. One draws a draggable handle, one maps the dragged
 * handle to an on-screen position, and one checks whether a handle is visible.
 * `calculateDragPosition` reads the manager's text, selection, current handle, offset mapping and
 * layout state. It returns `Offset.Unspecified` whenever any of these is missing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs

@Composable
internal fun drawSelectionHandle(
    isStartHandle: Boolean,
    direction: TextDirection2,
    manager: TextFieldSelectionManager,
) {
    // Remembering the position keeps the `pointerInput` key stable, so the gesture detector is not
    // restarted on every recomposition.
    val handlePosition = remember(isStartHandle, manager) {
        manager.handlePositionOf(isStartHandle)
    }
    val offset = manager.getHandleOffset(isStartHandle)
    val isReversed = manager.value.selection.reversed
    val modifier = Modifier.pointerInput(handlePosition) {
        detectDownAndDragGesturesWithObserver(handlePosition)
    }
    SelectionHandle(offset, isStartHandle, direction, isReversed, modifier, null)
}

internal fun calculateDragPosition(
    manager: TextFieldSelectionManager,
    size: IntSize,
): Offset {
    // Empty text must return early, because `coerceIn` on the empty range `0..-1` below would
    // throw.
    if (manager.value.text.isEmpty()) return Offset.Unspecified

    val draggingHandle = manager.currentHandle ?: return Offset.Unspecified

    // Select the proper offset based on dragging handle.
    val offset = when (draggingHandle) {
        // A cursor is a collapsed selection, so its start is its position.
        SelectionTarget.SelectionStart, SelectionTarget.Cursor ->
            manager.value.selection.start

        SelectionTarget.SelectionEnd -> manager.value.selection.end
    }

    // Map the original offset in the text to the transformed offset in the visual text.
    val transformedOffset = manager.offsetMapping.originalToTransformed(offset)
        .coerceIn(manager.value.text.indices)

    val layoutResult = manager.state?.layoutResult?.value
        ?: return Offset.Unspecified

    // Clamping to indices maps an offset equal to the text length onto the last character. For
    // length 5, offset 5 becomes 4. Only the center's y is kept from this box.
    val currentDragPosition = layoutResult.getBoundingBox(transformedOffset).center

    val layoutCoordinates = manager.state?.layoutCoordinates
        ?: return Offset.Unspecified

    val innerTextFieldCoordinates = manager.state?.layoutResult?.innerTextFieldCoordinates
        ?: return Offset.Unspecified

    val dragOffset = manager.currentDragPosition
        ?: return Offset.Unspecified

    // Drag position in the coordinates of the inner text field.
    val dragX = innerTextFieldCoordinates.localPositionOf(layoutCoordinates, dragOffset).x

    // The x bounds come from the line that holds the handle's character.
    val currentDragPositionLineIndex = layoutResult.getLineForOffset(transformedOffset)

    val previousSelectionLineStart =
        layoutResult.getLineStart(currentDragPositionLineIndex)
    val previousSelectionLineEnd =
        layoutResult.getLineEnd(currentDragPositionLineIndex, visibleEnd = true)

    // A reversed selection, where start is greater than end, is passed on to `getHorizontalBound`.
    val isStartHandle = manager.value.selection.start > manager.value.selection.end

    // Keep the x position within the horizontal bounds of the line.
    val currentMinHorizontal = getHorizontalBound(
        layoutResult, previousSelectionLineStart, true, isStartHandle
    )
    val currentMaxHorizontal = getHorizontalBound(
        layoutResult, previousSelectionLineEnd, false, isStartHandle
    )
    // Ordering the two bounds with `minOf`/`maxOf` keeps the range valid whichever bound is
    // larger, since `coerceIn` throws when min exceeds max.
    val coercedX = dragX.coerceIn(
        minOf(currentMinHorizontal, currentMaxHorizontal),
        maxOf(currentMinHorizontal, currentMaxHorizontal)
    )
    // Too far away from the line: no position.
    if (
        abs(dragX - coercedX) >
        size.width / 2
    ) {
        // With a width of 100, `dragX` 180 and a bound of 120, the gap of 60 exceeds 50, so no
        // position is returned.
        return Offset.Unspecified
    }

    // The clamped x and the character's center y are mapped back into the field's layout
    // coordinates.
    val dragPosition = layoutCoordinates.localPositionOf(
        innerTextFieldCoordinates,
        Offset(coercedX, currentDragPosition.y)
    )

    return dragPosition
}

internal fun TextFieldSelectionManager.isHandleVisible(isStartHandle: Boolean): Boolean {
    val visibleBounds = state?.layoutCoordinates?.visibleBounds() ?: return false
    // Without layout coordinates the handle counts as hidden. Inclusive bounds count a handle
    // lying exactly on the edge as visible.
    return visibleBounds.containsInclusive(getHandleOffset(isStartHandle))
}
