/*
 * A vertical bottom-sheet body that shows a title, a RecyclerView list and, for long lists, a
 * search field that re-submits the list as the user types. Construction inflates the layout, reads
 * attributes and configures the views. Callers then pass an adapter and list to setItems.
 * shouldShowSearch gates both the search field and the full-height expansion. expand and
 * expandFullHeight require a parent that carries a BottomSheetBehavior.
 */
package com.evtevex.rider.onboarding.presentation.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import unnamed.BaseListAdapter
import unnamed.DividerDecoration
import unnamed.hideKeyboard
import unnamed.getDrawable
import unnamed.lazyFindView
import unnamed.setVisibleAnimated
import unnamed.Ids
import unnamed.Layouts
import com.evtevex.rider.R

class BottomDialogWithTitleView
constructor(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {

    // These lazy lookups resolve on first access, so they must not be touched before the inflate
    // in init.
    private val tvTitle: TextView by lazyFindView(Ids.tvTitle)
    private val recycler: RecyclerView by lazyFindView(Ids.recycler)
    private val layoutSearch: TextInputLayout by lazyFindView(Ids.layoutSearch)
    private val etSearch: TextInputEditText by lazyFindView(Ids.etSearch)
    // This is kept so a repeated setupSearch can detach the previous watcher instead of stacking
    // another.
    private var searchWatcher: TextWatcher? = null

    var title: String? = null
    // search field is shown only when enabled and the list has at least 15 items
    var searchEnabled: Boolean = false
    // This is overwritten from the mode attribute and picks the divider drawable in setupViews.
    var mode: Mode = Mode.FULL

    // Both drawables are declared above init so they are loaded before readAttributes calls
    // setupViews; declared below it, they would still be unset at that point.
    private val fullDivider = getDrawable(R.drawable.bottom_dialog_divider_full)
    private val onlyTextDivider = getDrawable(R.drawable.bottom_dialog_divider_only_text)

    init {
        View.inflate(context, Layouts.bottomDialogWithTitle, this)
        readAttributes(attr)
    }

    // Search is decided from the initial size before submitting, and a null list counts as 0, so
    // search stays hidden.
    fun setItems(adapter: BaseListAdapter<Any>, list: List<Any>?, lg: ((String) -> List<Any>?)? = null) {
        this.recycler.adapter = adapter

        val size = list?.size ?: 0
        setupSearch(size, adapter, lg)
        adapter.submitList(list)
    }

    fun expand() {
        // BottomSheetBehavior.from throws if the parent has no bottom-sheet behavior.
        val view = BottomSheetBehavior.from(this.parent as View)
        view.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // The size comes from the adapter's current itemCount. The view is stretched to the full
    // display height and expanded only when search qualifies; otherwise nothing changes.
    fun expandFullHeight() {
        val size = (this.recycler.adapter?.itemCount) ?: 0
        val enabled = shouldShowSearch(size)
        if (enabled) {
            val metrics = this.resources.displayMetrics
            val height = metrics.heightPixels

            val lp = this.layoutParams as FrameLayout.LayoutParams
            lp.height = height

            val view = BottomSheetBehavior.from(this.parent as View)
            view.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setupViews() {
        orientation = VERTICAL
        this.tvTitle.text = this.title
        this.recycler.layoutManager = LinearLayoutManager(this.context)
        // The modes differ only in the divider drawable, and a null drawable means no divider is
        // added.
        when (this.mode) {
            Mode.FULL -> {
                fullDivider?.let { d ->
                    this.recycler.addItemDecoration(DividerDecoration(d, 3))
                }
            }
            Mode.ONLY_TEXT -> {
                onlyTextDivider?.let { d ->
                    this.recycler.addItemDecoration(DividerDecoration(d, 3))
                }
            }
        }
    }

    fun setupSearch(
        size: Int,
        adapter: BaseListAdapter<Any>,
        lg: ((String) -> List<Any>?)?
    ) {
        // Removing the old watcher first leaves one listener on the field across repeated setItems
        // calls.
        searchWatcher?.let { etSearch.removeTextChangedListener(it) }
        searchWatcher = null
        val enabled = shouldShowSearch(size)
        if (enabled) {
            layoutSearch.setVisibleAnimated(true)
            val watcher = SearchTextWatcher(
                adapter = adapter,
                lg = lg
            )
            searchWatcher = watcher
            etSearch.addTextChangedListener(watcher)
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    context.hideKeyboard(this@BottomDialogWithTitleView)
                }
                // Returning false still lets the default editor-action handling run after the
                // keyboard is hidden.
                return@setOnEditorActionListener false
            }
        }
    }

    // For example, with searchEnabled true, 14 items gives false and 15 gives true.
    fun shouldShowSearch(size: Int): Boolean = this.searchEnabled && size >= 15

    // setupViews runs even with a null AttributeSet, so a view built in code still gets its layout
    // manager and the FULL divider.
    fun readAttributes(attr: AttributeSet?) {
        attr?.let {
            val ta = this.context.obtainStyledAttributes(it, R.styleable.BottomDialogWithTitleView)
            this.title = ta.getString(R.styleable.BottomDialogWithTitleView_title)
            // The mode defaults to 0; fromOrdinal maps out-of-range values to FULL.
            this.mode = Mode.fromOrdinal(ta.getInt(R.styleable.BottomDialogWithTitleView_mode, 0))
            this.searchEnabled = ta.getBoolean(R.styleable.BottomDialogWithTitleView_searchEnabled, false)
            ta.recycle()
        }

        // refresh UI
        setupViews()
    }

    enum class Mode {
        FULL,
        ONLY_TEXT;

        companion object {
            fun fromOrdinal(ordinal: Int): Mode {
                // For example, 1 gives ONLY_TEXT, while 2 or -1 falls back to FULL.
                return values().firstOrNull { it.ordinal == ordinal } ?: FULL
            }
        }
    }

    companion object

    // On every edit, lg is called with the whole current text and its result, even null, is
    // submitted to the adapter.
    private class SearchTextWatcher(
        private val adapter: BaseListAdapter<Any>,
        private val lg: ((String) -> List<Any>?)?,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is treated as an empty query.
            val q = s?.toString() ?: ""
            // If lg is null, the list is left as it is.
            val lg = this.lg ?: return
            val result = lg.invoke(q)
            this.adapter.submitList(result)
        }
    }
}
