/*
 * Shows the schedule's start page as a list fed by ScheduleBaseViewModel. The fragment injects
 * itself on attach and builds its view model with ViewModelProvider from the factory it is given.
 * Once the view exists it wires the list to the adapter, observes the view model's state and asks
 * for a refresh. Each ViewState becomes a list update, a reason sheet, a warning dialog, a toast
 * or the loading dialog. Row taps come back through ListWrapper.Listener and go to the view
 * model's routes, or to loading the closure reasons.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The schedule's start page (the registry's ScheduleApi, which the dashboard's schedule entry
 * opens): the open shift with its closure, the schedule, the work preferences and the free slots.
 */
internal class ScheduleBaseFragment : BaseFragment2<ScheduleBaseViewModel>(R.layout.fragment_schedule_base), ListWrapper.Listener {

    private val adapter = ListWrapper(this)

    override fun onAttachContext(context: Context) = Provider6.Companion.get(context.applicationContext).inject(this)

    override fun createViewModel(factory: ViewModelProvider.Factory): ScheduleBaseViewModel =
        ViewModelProvider(this, factory).get(ScheduleBaseViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.schedule_base_list).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The observer is registered before refreshState(), so the state the refresh posts reaches
        // render. It is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.refreshState()
    }

    private fun render(state: ViewState) = when (state) {
        is ViewState.UpdateDataState -> adapter.submitList(state.data)
        is ViewState.ShowClosureSlotDialog -> ReasonSheet().setReasons(state.reasons)
            .setOnReasonSelected(viewModel::onReadyReasonClick)
            .createDialog(requireContext())
            .show()
        is ViewState.ShowWarningDialog -> {
            AlertDialog.Builder(requireContext()).setMessage(state.resId).setPositiveButton(android.R.string.ok, null).show()
            // render is a single when expression, so this branch ends in Unit instead of the
            // AlertDialog that show() returns.
            Unit
        }
        is ViewState.ShowSuccessToast -> showMessageText(state.message)
        is ViewState.ShowErrorToast -> showMessageRes(state.message)
        is ViewState.LoadingState -> if (state.isVisible) showOwnerDialog() else dismissOwnerDialog()
    }

    override fun onScheduleClick() = viewModel.routeToScheduleBase()

    override fun onPreferencesClick() = viewModel.routeToPreferencesAlt()

    override fun onNewPreferencesClick() = viewModel.routeToPreferences()

    override fun onFreeFloatClick() = viewModel.routeToFreeSlots()

    override fun onSlotClosureClick() = viewModel.loadClosureSlots()

    companion object {
        const val TAG = "ScheduleBaseFragment"
    }
}
