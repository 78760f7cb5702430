/*
 * Runs as a callback that compares a scrollable node's current horizontal and vertical positions
 * with those recorded in its ScrollSnapshot, sends a subtree content-change event and a scroll
 * event through the delegate when either moved, and then records the current positions for the
 * next call.
 */
package unnamed

import android.os.Build
import android.view.accessibility.AccessibilityEvent

/**
 * Сравнивает позиции скролла со снимком скроллируемой ноды, при изменении
 * отправляет событие изменения содержимого и TYPE_VIEW_SCROLLED,
 * затем записывает новые позиции в снимок.
 */
 class ScrollStateUpdater(
    private val snapshot: ScrollSnapshot,
    private val owner: SemanticsAccessibilityDelegate
) : () -> Unit {

    /**
     * Обновляет сохранённый скролл и генерирует ивенты
     */

    fun updateScrollState() {
        val horizontal = snapshot.horizontal()
        val vertical = snapshot.vertical()
        val previousX = snapshot.lastX()
        val previousY = snapshot.lastY()
        var dX = 0f
        var dY = 0f
        // A delta is taken only when both the axis and a prior position exist; last 100f and
        // current 130f give dX 30f, while a missing last value leaves 0.
        if (horizontal != null && previousX != null) {
            val newX = horizontal.current().invoke()
            dX = (newX - previousX)
        }
        if (vertical != null && previousY != null) {
            val newY = vertical.current().invoke()
            dY = (newY - previousY)
        }
        // With no movement on either axis no events are sent, but positions are still recorded
        // below.
        if (dX != 0f || dY != 0f) {
            // id семантической ноды переводится в VirtualViewId
            val virtualViewId = SemanticsAccessibilityDelegate.toVirtualViewId(owner, snapshot.nodeId())
            // Событие изменения содержимого поддерева
            owner.sendEventForVirtualView(
                virtualViewId,
                AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
            )
            // Событие скролла с текущими и максимальными позициями
            val scrollEvent = owner.createEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_SCROLLED)
            horizontal?.let {
                scrollEvent.scrollX = it.current().invoke().toInt()
                scrollEvent.maxScrollX = it.max().invoke().toInt()
            }
            vertical?.let {
                scrollEvent.scrollY = it.current().invoke().toInt()
                scrollEvent.maxScrollY = it.max().invoke().toInt()
            }
            // Deltas are truncated to Int and only set on API 28 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SemanticsAccessibilityDelegate.Api28Impl.setScrollEventDelta(
                        scrollEvent, dX.toInt(),
                        dY.toInt()
                )
            }
            owner.sendEvent(scrollEvent)
        }

        // Recording happens even when no event fired, so a first call with no stored position just
        // seeds the snapshot.
        horizontal?.let {
            snapshot.setLastX(it.current().invoke())
        }
        vertical?.let {
            snapshot.setLastY(it.current().invoke())
        }
    }

    override fun invoke() = updateScrollState()
}
