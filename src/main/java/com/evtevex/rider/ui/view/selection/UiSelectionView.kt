/*
 * Wraps a vertical list of selectable models and keeps single selection over the items list it
 * shares with its adapter. setData stores the models and submits them. Row callbacks from either
 * listener go through selectItem, which marks one item selected and then reports its position to
 * the caller. The adapter is refreshed automatically unless autoNotified is false, in which case
 * the caller must call notifyAdapter.
 */
package com.evtevex.rider.ui.view.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.BaseListAdapter
import unnamed.ContextHelper
import unnamed.DrawableRes
import unnamed.RecyclerBinding
import unnamed.SelectionAdapter
import unnamed.SelectionViewHolder
import unnamed.SelectionWithTextViewHolder
import unnamed.SelectionDividerDecoration
import unnamed.UiSelectionModel
import com.evtevex.rider.R

class UiSelectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var items: List<UiSelectionModel> = listOf()
    val binding: RecyclerBinding = RecyclerBinding.bind(View.inflate(context, R.layout.selection, this))
    var autoNotified: Boolean = true

    fun clearSelection() {
        items.forEach { it.isSelected = false }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun selectItem(item: UiSelectionModel?) {
        items.forEach {
            // Selection is by equality, so passing null or an item not in the list deselects
            // everything. Every subtitle is cleared either way.
            it.isSelected = it == item
            it.subtitle = null
        }
        if (autoNotified) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    fun setData(
        data: List<UiSelectionModel>,
        onSelected: ((position: Int) -> Unit)? = null,
        onTextInput: ((String) -> Unit)? = null,
        recreateAdapter: Boolean = false
    ) {
        this.items = data

        binding.recyclerView.apply {
            // An existing adapter is kept unless recreateAdapter is true. Until then, the
            // listeners from an earlier call, and the callbacks they capture, stay in effect.
            if (adapter == null || recreateAdapter) {
                adapter = SelectionAdapter(
                    createTextListener(onSelected, onTextInput),
                    createSelectionListener(onSelected)
                )
            }
            (adapter as BaseListAdapter<UiSelectionModel>).submitList(data)
        }
    }

    /**
     * The layout manager and divider are set only here, so they are configured only when the view
     * is inflated from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            ContextHelper.getDrawable(context, DrawableRes.selectionDivider)?.let {
                addItemDecoration(SelectionDividerDecoration(it))
            }
        }
    }

    fun createSelectionListener(onSelected: ((position: Int) -> Unit)?) = object : SelectionViewHolder.Listener {
        override fun onItemSelected(item: UiSelectionModel) {
            selectItem(item)
            // indexOf matches by equality and returns -1 if the item is no longer in items.
            onSelected?.invoke(items.indexOf(item))
        }
    }

    fun createTextListener(
        onSelected: ((position: Int) -> Unit)?,
        onTextInput: ((String) -> Unit)?
    ) = object : SelectionWithTextViewHolder.Listener {
        override fun onTextChanged(text: String) {
            // Typed text is stored on whichever item is currently selected. With no selection, it
            // is only passed on to onTextInput.
            items.find { it.isSelected }?.let {
                it.text = text
            }
            onTextInput?.invoke(text)
        }

        override fun onItemSelected(item: UiSelectionModel) {
            selectItem(item)
            onSelected?.invoke(items.indexOf(item))
        }
    }

    fun notifyAdapter() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }


}
