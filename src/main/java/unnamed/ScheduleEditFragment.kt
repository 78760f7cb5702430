/*
 * Screen that loads work intervals through ScheduleViewModel, shows them as day cards and opens a
 * chosen card for editing. Id arrays from two stringArray properties go to the view model when the
 * view is created and again when the error view's retry is pressed. A card tap routes to an
 * interval screen with result keys. When that screen posts a fragment result under
 * EDITING_SCHEDULE, the returned days are merged into the view model, whose state LiveData then
 * updates the list. The host activity's progress indicator is hidden in onCreate and shown again
 * in onDestroy.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ScheduleEditFragment : BaseFragment2<ScheduleViewModel>(LayoutIds.scheduleEdit) {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private lateinit var binding: ScheduleEditBinding

    /**
     * Either array may be null; loadIntervals substitutes empty arrays.
     */
    private val selectedIntervalIds by stringArray(ArrayIds.selectedIntervals)
    private val availableIntervalIds by stringArray(ArrayIds.availableIntervals)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.setProgressVisible(false)

        // Navigation commands run inside the R.id.content container of the parent fragment
        // manager.
        navigatorHolder.subscribe(ContainerNavigator(parentFragmentManager, R.id.content))

        // The listener is registered with this fragment as lifecycle owner, so results arrive only
        // while it is at least STARTED. If the bundle has no NEW_INTERVALS array, mergeDays
        // receives null.
        parentFragmentManager.setFragmentResultListener(EDITING_SCHEDULE, this) { _, bundle ->
            viewModel.mergeDays(bundle.getParcelableArray(NEW_INTERVALS)?.toList() as? List<DayModel2>)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        activity?.setProgressVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the binding and the observer exist. LiveData replays the latest
        // state once observeState subscribes, so no update is lost.
        loadIntervals()

        binding = ScheduleEditBinding.bind(view)
        binding.errorView.setOnRepeatClickListener {
            loadIntervals()
        }

        setupAdapter()
        setupToolbar()

        observeState()
    }

    override fun onAttachContext(appContext: Context) {
        ScheduleEditComponent
            .get(appContext)
            .inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ScheduleViewModel {
        // Scoped to this fragment, so the view model survives configuration changes but not
        // removal of the fragment.
        return ViewModelProvider(this, viewModelFactory)[ScheduleViewModel::class.java]
    }

    private fun setupAdapter() {
        with(binding) {
            intervalsList.adapter = DaysAdapter(
                object : DayCardViewHolder.OnItemClickListener {
                    override fun onItemClick(model: DayModel2) {
                        // Taps are ignored until the view model has days. The full list is passed
                        // together with the tapped model.
                        viewModel.days?.let { days ->
                            viewModel.routeToScreen(
                                IntervalScreenFactory.create(
                                    intervalToEdit = model,
                                    allIntervals = days,
                                    resultKeys = ResultKeys(
                                        screenResultKey = EDITING_SCHEDULE,
                                        resultKey = NEW_INTERVALS
                                    )
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.apply {
                setNavigationIcon(DrawableRes.backIcon)
                setNavigationOnClickListener { navigateBack() }
            }
        }
    }

    private fun loadIntervals() {
        viewModel.loadWorkIntervals(
            selectedIntervalIds ?: emptyArray(),
            availableIntervalIds ?: emptyArray()
        )
    }

    private fun observeState() {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. The
        // Idle state is what brings up the error view.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.UpdateDataState -> showIntervals(state.data)
                is UiState.ProgressState -> showLoading(state.isShow)
                is UiState.Idle -> with(binding) {
                    errorView.setVisibleAnimated(true)
                }
            }
        }
    }

    private fun showLoading(isShow: Boolean) {
        with(binding) {
            val shimmer = shimmer.shimmerLayout

            if (isShow) {
                // Starting a load hides any earlier error view; stopping the load does not bring
                // it back.
                errorView.setVisibleAnimated(false)

                shimmer.startShimmer()
            } else {
                shimmer.stopShimmer()
            }

            shimmer.setVisibleAnimated(isShow)
        }
    }

    /**
     * If the adapter is not a BaseListAdapter, the safe cast gives null and no list is submitted,
     * yet the content still becomes visible.
     */
    private fun showIntervals(intervals: List<DayModel2>) {
        with(binding) {
            (intervalsList.adapter as? BaseListAdapter<DayModel2>)?.submitList(intervals)

            contentLayout.setVisibleAnimated(true)
        }
    }

    companion object {
        /**
         * These keys are shared by the result listener and the ResultKeys given to the edit
         * screen, and must match for results to arrive.
         */
        private const val EDITING_SCHEDULE = "EDITING_SCHEDULE"
        private const val NEW_INTERVALS = "NEW_INTERVALS"
    }
}
