/*
 * Shows a user's activeness points as a progress bar between a minimum and a maximum, with an
 * icon, a title and a pluralized subtitle, and a shimmer placeholder while loading. The view is
 * its own ViewModelStoreOwner, so the injected factory creates ActivenessViewModel in this view's
 * store. On attach it injects itself and shows the loading state. It then collects the view
 * model's entry-point flow to update bounds and texts, and asks the view model to load. Detaching
 * cancels that work.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DimensionUtils.dpToPx

class ActivenessView @JvmOverloads constructor(
    context: Context,
) : BaseLayout(context), ViewModelStoreOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * View models created through viewModel are kept in this store, owned by the view rather than
     * by a fragment or activity.
     */
    private val store = ViewModelStore()

    override fun getViewModelStore() = store

    /**
     * Lazy, so the first read must come after injection in onAttachedToWindow; reading it earlier
     * fails because the lateinit viewModelFactory is not set yet.
     */
    val viewModel: ActivenessViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ActivenessViewModel::class.java)
    }

    private var binding: ActivenessViewBinding

    /**
     * Kept so a repeated attach cancels the previous coroutine and detaching stops collection and
     * loading.
     */
    private var attachJob: Job? = null

    /**
     * The amount of points the user has earned. Kept between [minPoints] and [maxPoints]:
     * the setter clamps any value outside of that range.
     */
    private var currentPoints = 0
        /**
         * @see [currentPoints]
         * @param points Number of points the user earned so far
         */
        set(points) {
            // Example: with a range of 0..600, setting 750 stores 600 and setting -5 stores 0.
            field = when {
                points < minPoints -> minPoints
                points > maxPoints -> maxPoints
                else -> points
            }
        }

    private var minPoints = 0
        /**
         * Minimum possible point value, never above [maxPoints]
         * @param points Minimum possible point value
         */
        set(points) {
            field = when {
                points > maxPoints -> maxPoints
                else -> points
            }
            // Reads the stored field back, so the label shows the clamped value rather than the
            // raw argument.
            binding.minPointTv.text = minPoints.toString()
            // Raises currentPoints so it stays inside the new range.
            if (currentPoints < minPoints) currentPoints = minPoints
        }

    private var maxPoints = 600
        /**
         * Maximum possible point value, never below [minPoints]
         * @param points Maximum possible point value
         */
        set(points) {
            field = when {
                points < minPoints -> minPoints
                else -> points
            }
            // Example: with currentPoints at 500, setting maxPoints to 400 lowers currentPoints to
            // 400.
            if (currentPoints > field) currentPoints = field
            binding.maxPointTv.text = maxPoints.toString()
        }

    private fun setIcon(icon: String) {
        binding.run {
            iconIv.setImageResource(
                when (icon) {
                    // Each string resource is matched against the icon name; a name matching none
                    // of them falls back to the wallet drawable.
                    resources.getString(R.string.activeness_wallet_icon) -> R.drawable.ic_activeness_wallet
                    resources.getString(R.string.activeness_loyalty_icon) -> R.drawable.ic_activeness_loyalty
                    resources.getString(R.string.activeness_customer_dashboard_icon) -> R.drawable.ic_activeness_customer_dashboard
                    resources.getString(R.string.activeness_coupon_icon) -> R.drawable.ic_activeness_coupon
                    resources.getString(R.string.activeness_price_selector_icon) -> R.drawable.ic_activeness_price_selector
                    resources.getString(R.string.activeness_vitrine_icon) -> R.drawable.ic_activeness_vitrine
                    resources.getString(R.string.activeness_order_history_icon) -> R.drawable.ic_activeness_order_history
                    resources.getString(R.string.activeness_sellers_icon) -> R.drawable.ic_activeness_sellers
                    else -> R.drawable.ic_activeness_wallet
                }
            )
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding.run {
            // Blocks clicks while the placeholder is shown, and enables them again once loading
            // ends.
            isClickable = !isLoading
            setVisible(iconIv, !isLoading)
            setVisible(minPointTv, !isLoading)
            setVisible(maxPointTv, !isLoading)
            setVisible(popupTitleTv, !isLoading)
            setVisible(popupSubtitleTv, !isLoading)
            setVisible(progressEdgeShadow, !isLoading)
            setVisible(pbActivenessPoints, !isLoading)

            shimmerGroup.run {
                // The shimmer animation runs only while its layout is shown.
                if (isLoading) shimmerLayout.startShimmer() else shimmerLayout.stopShimmer()
                setVisibleAnimated(shimmerLayout, isLoading, true)
            }
        }
    }

    /**
     * Maximum value of [pbActivenessPoints] would be:
     * [maxPoints] - [minPoints]
     */
    private fun ProgressBar.setNewMaximum() {
        // The bar spans the width of the range, not its absolute values. Example: min 100 and max
        // 600 give a maximum of 500, and 350 points shows as progress 250.
        max = maxPoints - minPoints
    }

    fun loadData() {
        // Loading is deferred until the lifecycle owner is at least started.
        lifecycleOwner().lifecycleScope.launchWhenStarted {
            viewModel.loadData()
        }
    }

    init {
        // The binding must be inflated before initViews and before any bound setter runs, because
        // those setters write to it.
        binding = ActivenessViewBinding.inflate(LayoutInflater.from(getContext()), this)
        initViews()
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, with 16dp left and right
        // margins.
        layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
            getContext()?.let {
                leftMargin = dpToPx(it, 16f).toInt()
                rightMargin = dpToPx(it, 16f).toInt()
            }
        }
    }

    fun initViews() {
        binding.run {
            minPointTv.text = minPoints.toString()
            maxPointTv.text = maxPoints.toString()
            pbActivenessPoints.run {
                setNewMaximum()
                setProgressCompat(currentPoints, false)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachJob?.cancel()
        // The view must sit inside a fragment, because findFragment is used to reach the
        // application context for injection.
        attachJob = lifecycleOwner().lifecycleScope.launchWhenCreated {
            findFragment<Fragment>().requireActivity().applicationContext
                .let { context ->
                    ActivenessComponent.get(context).inject(this@ActivenessView)
                }

            binding.run {
                setLoading(true)
                launch {
                    viewModel.entryPointFlow.collect { data ->
                        if (data == null) {
                            isClickable = false
                        } else {
                            // The order matters: maxPoints is set before minPoints, so the minimum
                            // is clamped against the new maximum. Example: with an old range of
                            // 0..600 and new data of min 700, max 1000 and 50 points, max becomes
                            // 1000, current stays 50, then min becomes 700 and raises current to
                            // 700.
                            maxPoints = data.maxPoints
                            currentPoints = data.points
                            minPoints = data.minPoints
                            setIcon(data.icon)
                            popupTitleTv.text = data.title
                            popupSubtitleTv.text = resources.getQuantityString(
                                R.plurals.activeness_subtitle,
                                data.points,
                                data.points
                            )

                            pbActivenessPoints.run {
                                setNewMaximum()
                                // Progress is taken relative to minPoints, to match the maximum
                                // set just above.
                                setProgressCompat(currentPoints - minPoints, true)
                            }
                        }
                        // setLoading(false) makes the view clickable again, so the null case
                        // disables clicks once more on the next line.
                        setLoading(false)
                        if (data == null) isClickable = false
                    }
                }

                // Loading starts in a sibling coroutine so the collector above is already running
                // when results arrive.
                launch {
                    loadData()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling the parent job also cancels the flow collection and the pending load launched
        // inside it.
        attachJob?.cancel()
        attachJob = null
        super.onDetachedFromWindow()
    }

    companion object
}
