/*
 * Shows the favorite starting points as a selectable list with a count title, a loading shimmer,
 * an error view with retry, and short messages. It is driven by `StartingPointState` values that
 * `FavoritePointViewModel` emits and that are observed on the view lifecycle. Courier coordinates
 * arrive in the arguments or the saved state. `onCreate` passes them to the view model, and
 * `onSaveInstanceState` writes them back. `onViewCreated` binds the view, builds the adapter and
 * only then starts observing, so every state handler finds `binding` and `adapter` already set.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import unnamed.StartingPointState.ShowEmptyState
import unnamed.StartingPointState.ShowLoadingState
import unnamed.StartingPointState.ShowMessageState
import unnamed.StartingPointState.ShowPointsState

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng

class FavoritePointFragment : BaseFragment2<FavoritePointViewModel>(R.layout.fragment_favorite_point) {

    private lateinit var binding: ScreenCollapsingBinding
    private lateinit var adapter: FavoritePointAdapter

    /**
     * Dependencies are injected on attach, before `onCreate` touches `viewModel`.
     */
    override fun onAttachContext(appContext: Context) {
        WorkPreferencesComponent.get(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): FavoritePointViewModel =
            ViewModelProvider(this, viewModelFactory)[FavoritePointViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity progress indicator is hidden on create and again on destroy, so the shimmer
        // is the only loading signal while this screen is shown.
        activity?.setProgressVisible(false)
        // Saved state wins over arguments. A bundle without these keys leaves the location unset.
        val bundle = savedInstanceState ?: arguments
        // Both keys must be present. A bundle holding only one of them leaves the location unset.
        if (bundle != null && bundle.containsKey(COURIER_LAT) && bundle.containsKey(COURIER_LNG)) {
            val lat = bundle.getDouble(COURIER_LAT)
            val lng = bundle.getDouble(COURIER_LNG)
            viewModel.setCourierLocation(LatLng(lat, lng))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.setProgressVisible(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null location is not saved, so it restores as null.
        viewModel.courierLocation?.let {
            outState.putDouble(COURIER_LAT, it.latitude)
            outState.putDouble(COURIER_LNG, it.longitude)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before `setupList` and `observeState`, because both read the
        // lateinit `binding`.
        binding = ScreenCollapsingBinding.bind(view)
        setupList()
        observeState()
    }

    /**
     * Each call sets a new repeat listener. A tap hides the error view before asking the view
     * model to reload.
     */
    private fun showError() = with(binding) {
        errorView.setVisibility(true)
        errorView.setOnRepeatClickListener {
            errorView.setVisibility(false)
            viewModel.reload()
        }
    }

    /**
     * The shimmer animates only while it is visible.
     */
    private fun showLoading(isShow: Boolean) = with(binding.contentLayout.shimmer) {
        setVisibility(isShow)
        if (isShow) {
            startShimmer()
        } else {
            stopShimmer()
        }
    }

    private fun setupList() = with(binding) {
        setupToolbar()
        // Selection mode is read from the view model on every query. A plain item click does
        // nothing.
        adapter = FavoritePointAdapter(object: SelectableItemViewHolder.SelectionListener {
            override fun onItemSelected(item: StartingPointModel) = viewModel.togglePoint(item)
            override fun onItemClick(item: StartingPointModel) {}
            override fun isSelectionMode() = viewModel.isSelectionMode
        })
        // The error view, list and title start hidden. In this file only `showItems` makes the
        // list and title visible again.
        errorView.setVisibility(false)
        recyclerView.setVisibility(false)
        titleText.setVisibility(false)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val divider = ContextCompat.getDrawable(requireContext(), DrawableRes.selectionDivider)
        // The divider decoration is added only if the drawable resolves.
        if (divider != null) recyclerView.addItemDecoration(SelectionDividerDecoration(divider))
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setNavigationIcon(DrawableRes.NAVIGATION_ICON)
        setNavigationOnClickListener(::onNavigationClick)
    }

    /**
     * The observer is tied to `viewLifecycleOwner`, so updates stop when the view is destroyed
     * while the fragment lives on.
     */
    private fun observeState() = viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

    private fun handleViewState(state: StartingPointState) {
        when (state) {
            is ShowPointsState -> showItems(state.points)
            is ShowLoadingState -> showLoading(state.isLoading)
            // An empty state reuses the error view, including its retry action.
            ShowEmptyState -> showError()
            is ShowErrorFavorite -> showMessageResLong(state.message)
            is ShowMessageState -> showMessageRes(state.message)
        }
    }

    private fun showItems(items: List<StartingPointModel>) {
        // The count picks the plural form and also fills the number in. For example, 3 items
        // select the form for 3 and insert "3".
        val title = resources.getQuantityString(R.plurals.favorite_points_count, items.size, items.size)

        adapter.submitList(items)
        binding.titleText.text = title
        binding.titleText.setVisibility(true)
        binding.recyclerView.setVisibility(true)
    }

    private fun onNavigationClick(v: View) {
        navigateBack()
    }

    companion object {
        private const val COURIER_LAT = "COURIER_LAT"
        private const val COURIER_LNG = "COURIER_LNG"

        /**
         * The arguments use the same keys that `onCreate` checks, so this screen always starts
         * with a courier location.
         */
        fun newInstance(courierLat: Double, courierLng: Double) = object : Screen(true, "FavoritePointFragment") {
            override fun getFragmentDestination() = FragmentDestination(FavoritePointFragment::class.java, bundleOf(
                COURIER_LAT to courierLat,
                COURIER_LNG to courierLng
            ))
        }

        /** The screen without the courier's position: the points show no distance. */
        fun newInstance() = object : Screen(true, "FavoritePointFragment") {
            override fun getFragmentDestination() = FragmentDestination(FavoritePointFragment::class.java)
        }
    }
}
