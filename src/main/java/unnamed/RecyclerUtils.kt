/*
 * Adds RecyclerView helpers: a one-shot scroll that runs on the next insertion, and a jump back to
 * position 0.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToLastVisibleOnInsert() {
    // Does nothing if no adapter is attached yet.
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Throws unless the layout manager is a LinearLayoutManager.
            val layoutManager = layoutManager as LinearLayoutManager
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            // Scrolls only when new rows start at the last visible position, e.g. last visible 9
            // and insert at 9.
            if (positionStart == lastVisible) {
                smoothScrollToPosition(lastVisible)
            }

            // Removed after the first insertion whether or not it scrolled.
            adapter?.unregisterAdapterDataObserver(this)
        }
    })
}

/**
 * Back to the list's first row.
 */
fun RecyclerView.scrollToTop() = scrollToPosition(0)
