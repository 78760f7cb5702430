/*
 * Shows a tariff list screen. Loading starts once in onCreate. Once the view exists, the fragment
 * binds the layout, marks the window secure, tints the status bar and renders each state from the
 * view model as progress, list or error. The error view's retry action reloads through the view
 * model, and the back icon calls navigateBack.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

class ItemsFragment : BaseFragment2<TariffsViewModel>(R.layout.fragment_tariffs) {

    override fun onAttachContext(appContext: Context) {
        ServiceFactory10.Companion.create(appContext).register(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TariffsViewModel {
        return ViewModelProvider(this, viewModelFactory)[TariffsViewModel::class.java]
    }

    private lateinit var binding: FragmentTariffsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation; its result is rendered
        // only after observeState subscribes in onViewCreated.
        viewModel.loadTariff()
    }

    override fun onDestroy() {
        // FLAG_SECURE is cleared here rather than in onDestroyView, so the window stays secure
        // when only the view is torn down and recreated.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.status_bar_default)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.status_bar_tariffs)
        }
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )

        // Binding must be assigned before setupToolbar and observeState, because both read it.
        binding = FragmentTariffsBinding.bind(view)
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TariffsAdapter()
        }
        binding.error.setOnRepeatClickListener { viewModel.loadTariff() }
        setupToolbar()
        observeState()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: BaseModel) = with(binding) {
        when (state) {
            is LoadingState -> {
                // The error view is hidden only when loading begins; when loading ends it keeps
                // its current visibility and a following state decides.
                if (state.isLoading) {
                    error.setVisibleAnimated(!state.isLoading, true)
                }
                progress.setVisible(state.isLoading)
            }

            is TariffsLoadedState -> {
                // The cast below assumes the TariffsAdapter set in onViewCreated is a
                // BaseListAdapter; the safe call covers only a missing adapter, not a different
                // type.
                list.setVisible(true)
                (list.adapter as BaseListAdapter<BaseModel>?)?.submitList(state.items)
            }

            is NoneState2 -> {
                error.setVisibleAnimated(true, true)
            }

            else -> Unit
        }
    }

    fun onBackClicked(view: View) {
        navigateBack()
    }

    companion object
}
