package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells a list's adapter that its items changed. While the list is laying out (a row's bind asked
 * for more rows) the notice waits until the layout is done, as RecyclerView allows no change then.
 */
object AdapterNotifier {
    fun update(recycler: RecyclerView, adapter: RecyclerView.Adapter<*>, payload: Any? = null) {
        if (recycler.isComputingLayout) {
            recycler.post { notify(adapter, payload) }
        } else {
            notify(adapter, payload)
        }
    }

    private fun notify(adapter: RecyclerView.Adapter<*>, payload: Any?) {
        if (payload == null) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeChanged(0, adapter.itemCount, payload)
        }
    }
}
