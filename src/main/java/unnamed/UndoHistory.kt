package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Capacity counts total characters across stored texts, not entries.
 */
internal class UndoHistory(val capacity: Int = 100000) {

    private var undoStack: UndoNode? = null
    private var redoStack: UndoNode? = null

    private var totalLength: Int = 0

    private var lastTime: Long? = null

    private var forceNext: Boolean = false

    fun forceNextEntry() {
        forceNext = true
    }

    fun recordAt(value: TextFieldValue, at: Long = DefaultClock.now()) {
        // Drops entries inside the merge window unless forced. With lastTime 1000 and an interval
        // of 5000, a call at 6000 is skipped and one at 6001 is recorded. A null lastTime counts
        // as 0.
        if (!forceNext && at <= (lastTime ?: 0) + MergeWindowClock.interval()) return

        lastTime = at
        this.push(value)
    }

    /** Attempt a redo or return null. */
    fun redo(): TextFieldValue? {
        return redoStack?.let {
            redoStack = it.previous
            val oldValue = it.value
            undoStack = UndoNode(undoStack, oldValue)
            totalLength += it.value.text.length
            it.value
        }
    }

    /** Attempt an undo or return null. */
    fun undo(): TextFieldValue? {
        // The oldest node is never undone, so at least one state stays on the stack; the state now
        // on top is returned.
        undoStack?.let {
            if (it.previous != null) {
                undoStack = it.previous
                totalLength -= it.value.text.length

                val oldValue = it.value
                redoStack = UndoNode(redoStack, oldValue)
                return it.previous?.value
            }
        }

        return null
    }

    private fun push(value: TextFieldValue) {
        forceNext = false

        // Don't enter the same value twice.
        if (value == undoStack?.value) return
        // Don't push changes that keep the same text.
        if (value.text == undoStack?.value?.text) {
            // Replace the previous value instead.
            undoStack?.value = value
            return
        }

        // A new distinct entry invalidates redo history.
        undoStack = UndoNode(undoStack, value)
        redoStack = null

        totalLength += value.text.length

        trim()
    }

    /**
     * Removes the oldest node from the undo stack when over capacity. Lengths are only computed
     * on push, and so trim will no-op if no push is performed.
     */
    private fun trim() {
        // Already in capacity, ideal case skips work.
        if (totalLength <= capacity) return

        // Trim is a no-op if one element on the stack.
        undoStack?.apply {
            previous ?: return
        }

        var cursor = undoStack

        // Walk to the node just before the oldest one.
        while (cursor?.previous?.previous != null) {
            cursor = cursor?.previous
        }

        cursor?.apply {
            previous?.let { totalLength -= it.value.text.length }
            previous = null
        }
    }

    private class UndoNode(var previous: UndoNode?, var value: TextFieldValue)

}
