/*
 * Shows the activity history list and its details dialog. onViewCreated binds the view, wires
 * retry to loadHistory, then setupRecycler starts the first load and attaches the adapter before
 * observeState subscribes to the history LiveData. Each state type drives a different part of the
 * screen: content state switches between the list and the empty view, loading state switches
 * between the shimmer and the retry view, and items state feeds the adapter. Tapping a row's
 * details opens a bottom-sheet dialog that formats points, date and comment. The host activity's
 * progress indicator is hidden for the fragment's whole lifetime.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ActivenessHistoryAdapter.ViewHolderListener
import unnamed.ActivenessContentState as ContentState
import unnamed.ActivenessHistoryState.ItemsState
import unnamed.ActivenessHistoryState.LoadingState

class HistoryFragment2 : BaseFragment2<ActivenessHistoryViewModel>(R.layout.fragment_activeness_history) {

    companion object {

        fun newInstance(): Fragment {
            return HistoryFragment2()
        }
    }

    private lateinit var binding: FragmentHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with onDestroy, which turns the activity's progress indicator back on.
        activity?.setProgressVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.setProgressVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHistoryBinding.bind(view)

        binding.retryView.run {
            // Retry reloads without a position argument, unlike onActionClick.
            setOnRepeatClickListener { viewModel.loadHistory() }
        }
        setupRecycler()
        observeState()
    }

    private fun observeState() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; the load started
        // in setupRecycler is still received because LiveData delivers its latest value on
        // observe.
        viewModel.history.observe(viewLifecycleOwner) { state ->
            when (state) {

                is ContentState -> showState(state.isEmpty, state.isError)

                is LoadingState -> showLoadingState(state.progress.isLoading)

                is ItemsState -> {
                    (binding.recycler.adapter as BaseListAdapter<Any>?)?.submitList(state.items)
                }
            }
        }
    }

    private fun setupRecycler() {
        viewModel.loadHistory()
        binding.recycler.run {
            adapter = ActivenessHistoryAdapter(object : AchievementViewHolder.Listener {

                // Remembers the last clicked row; it stays 0 until a row is clicked, so an action
                // before any click reloads with position 0.
                private var position = 0

                override fun onItemClick(position: Int) {
                    this.position = position
                }

                override fun onActionClick() {
                    viewModel.loadHistory(position)
                }
            }, object : ViewHolderListener<ActivenessHistoryDetails> {
                override fun onDetailsClick(item: ActivenessHistoryDetails) = showDetailsDialog(item)

                // Paging is left to the view model; the adapter reports which page it needs.
                override fun onLoadMore(page: Int) = viewModel.loadPage(page)
            })
            // The divider is added only when the drawable resolves to non-null.
            getDrawable(AppDrawables.divider)?.let { divider ->
                addItemDecoration(DividerDecoration(divider = divider, strategyType = 3))
            }
            // The cast relies on the adapter set just above being an ActivenessHistoryAdapter.
            addItemDecoration(HeaderDecoration(adapter as ActivenessHistoryAdapter))
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun showState(isEmpty: Boolean, isError: Boolean) {
        val shimmer = binding.shimmer
        // Any content state ends loading: the shimmer is stopped and hidden before choosing
        // between the list and the empty view.
        shimmer.shimmerRoot
                .apply { stopShimmer() }
                .also { it.setVisibleAnimated(false) }
        // An empty result shows errorView instead of the list; a non-empty result shows the list
        // and scrolls it to the top when isError is set.
        if (isEmpty) {
            binding.errorView.setVisibleAnimated(true)
            binding.recycler.setVisibleAnimated(false)
        } else {
            binding.recycler.setVisibleAnimated(true)
            binding.errorView.setVisibleAnimated(false)
            if (isError) {
                binding.recycler.scrollToTop()
            }
        }
    }

    private fun showLoadingState(isLoading: Boolean) {
        // The empty view is hidden in both branches. When loading stops without a content state,
        // the list and shimmer are hidden and the retry view is shown.
        binding.errorView.setVisibleAnimated(false)
        if (isLoading) {
            binding.retryView.setVisibleAnimated(false)
            binding.shimmer
                    .shimmerRoot
                    .also { it.setVisibleAnimated(true) }
                    .also { it.startShimmer() }
        } else {
            binding.recycler.setVisibleAnimated(false)
            binding.shimmer
                    .shimmerRoot
                    .also { it.stopShimmer() }
                    .also { it.setVisibleAnimated(false) }
            binding.retryView.setVisibleAnimated(true)
        }
    }

    private fun showDetailsDialog(details: ActivenessHistoryDetails) {
        viewModel.trackScreen()
        // Returns early if the fragment is detached, so no dialog is built without a context.
        val context = context ?: return
        val dialog = BottomSheetDialog(context)
        val detailsBinding = DialogHistoryDetailsBinding.inflate(layoutInflater)
        // Zero shows "0" with the plus icon. A positive value gets a plus sign, so 15 becomes
        // "+15". A negative value has its hyphen replaced with an en dash, so -7 becomes "–7", and
        // it gets the minus icon.
        when {
            details.points == 0 -> {
                detailsBinding.points.text = details.points.toString()
                detailsBinding.icon.setImageDrawable(loadVectorDrawable(AppDrawables.plus))
            }
            details.points > 0 -> {
                detailsBinding.points.text = "+${details.points}"
                detailsBinding.icon.setImageDrawable(loadVectorDrawable(AppDrawables.plus))
            }
            details.points < 0 -> {
                detailsBinding.points.text = details.points.toString().replace("-", "\u2013")
                detailsBinding.icon.setImageDrawable(loadVectorDrawable(AppDrawables.minus))
            }
        }
        // The date is converted to an Instant because the formatter works on instants.
        detailsBinding.date.text = DateFormatter.dayMonthHourMinuteFormatter.format(details.date.toInstant())
        detailsBinding.title.text = details.title
        detailsBinding.subtitle.text = details.subtitle
        // The comment title and its layout appear only when the comment is non-empty.
        detailsBinding.commentTitle.setVisibleAnimated(details.comment.isNotEmpty())
        detailsBinding.commentLayout.setVisibleAnimated(details.comment.isNotEmpty())
        detailsBinding.comment.text = details.comment
        dialog.setContentView(detailsBinding.root)
        dialog.show()
    }

    private fun loadVectorDrawable(@DrawableRes drawableId: Int): Drawable {
        // Throws ClassCastException if the resource is not a VectorDrawable. Rasterizing at the
        // history icon dimensions gives every icon the same fixed size.
        val drawable =
                ResourcesCompat.getDrawable(resources, drawableId, null) as VectorDrawable
        val bitmap = drawable.toBitmap(
                resources.getDimensionPixelSize(R.dimen.history_icon_width),
                resources.getDimensionPixelSize(R.dimen.history_icon_height)
        )
        return BitmapDrawable(resources, bitmap)
    }

    override fun onAttachContext(appContext: Context) {
        ActivenessComponent
                .from(appContext)
                .inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ActivenessHistoryViewModel {
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // removal of the fragment.
        return ViewModelProvider(this, viewModelFactory)[ActivenessHistoryViewModel::class.java]
    }
}
