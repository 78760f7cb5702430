/*
 * Base RecyclerView ListAdapter that diffs items with the given callback and hands binding,
 * payload binding and recycling to each BaseViewHolder. Its own holder creation handles only view
 * type -1, which getItemViewType gives to PageResult.Builder items and which produces an
 * AchievementViewHolder wired to holderCallback. Every other item gets the default type 0 and
 * throws in onCreateViewHolder, unless a subclass overrides it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    protected val holderCallback: AchievementViewHolder.Listener? = null
) : ListAdapter<T, BaseViewHolder<T>>(diffCallback) {

    //только R.layout.achievement_item
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PageResult.Builder -> -1
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> = when (viewType) {
        -1 -> {
            val view = inflate(parent, R.layout.achievement_item)
            AchievementViewHolder(view, holderCallback)
        }
        else -> throw IllegalStateException()
    } as BaseViewHolder<T>

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        super.onViewRecycled(holder)
        // Runs after RecyclerView's own recycling step, so the holder resets only once the adapter
        // is done with it.
        holder.recycle()
    }

    protected fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(getItem(position), position)

    /**
     * DiffUtil partial updates come through this overload and go to bindPayloads instead of a full
     * bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int, payloads: MutableList<Any>) =
        holder.bindPayloads(getItem(position), position, payloads)

    companion object
}
