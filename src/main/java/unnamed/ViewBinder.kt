package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** Inflates a list row for an adapter's holder, in the list's parent, not attached. */
object ViewBinder {
    @JvmStatic
    fun inflate(adapter: RecyclerView.Adapter<*>, parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
