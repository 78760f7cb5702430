/*
 * Shows a card with a formatted amount, backed by a view model that the card keeps in its own
 * ViewModelStore. On attach it injects the factory, gets the view model, observes its state on the
 * given lifecycle owner, listens for local "update_amount" broadcasts and wires the click
 * handlers. On detach it undoes each of these steps and clears the store. State events switch
 * between a shimmer placeholder, the idle items layout and the amount text, and loading-report
 * states are rebroadcast locally as "loading_report". Amount reloads come from that broadcast, the
 * refresh click and the owner's ON_RESUME.
 */
package com.evtevex.rider.reportsNewImpl.presentation.currentSlot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import unnamed.CurrentSlotViewModel
import unnamed.ReportsComponent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.ReportLoadingState
import unnamed.ScreenState
import unnamed.ShimmerListBinding
import unnamed.Strings
import unnamed.dpToPx
import unnamed.formatInt
import unnamed.isNightMode
import unnamed.setVisibleAnimated

class CurrentSlotView @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner,
    context: Context
) : CardView(context), ViewModelStoreOwner, LifecycleObserver {

    private val binding: ShimmerListBinding = ShimmerListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The view owns this store, so the view model lives only while the view is attached;
     * onDetachedFromWindow clears it.
     */
    private val viewModelStore: ViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = viewModelStore

    /**
     * Null until onAttachedToWindow, and every use is null-safe, so a broadcast or click before
     * attach does nothing.
     */
    private var viewModel: CurrentSlotViewModel? = null
    private var owner: LifecycleOwner? = null

    /**
     * Registered only between attach and detach.
     */
    private val updateAmountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel?.loadAmount()
        }
    }

    /**
     * Set by the ReportsComponent injection in onAttachedToWindow; as a lateinit property, reading
     * it earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    init {
        radius = context.dpToPx(12f)

        setupCardStyle()

        // Night mode keeps the default elevation.
        if (!context.applicationContext.isNightMode()) cardElevation = context.dpToPx(6f)

        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        context?.let {
            lp.leftMargin = it.dpToPx(16f).toInt()
            lp.rightMargin = it.dpToPx(16f).toInt()
        }

        layoutParams = lp

        owner = lifecycleOwner
    }

    /**
     * Supplies the themed touch feedback used as the card foreground; the TypedArray is recycled
     * once the drawable has been read.
     */
    private fun getSelectedItemDrawable(): Drawable? {
        val attrs = intArrayOf(R.attr.selectableItemBackground)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs)
        val drawable = typedArray.getDrawable(0)
        typedArray.recycle()
        return drawable
    }

    /**
     * A null state or any other state is ignored.
     */
    private fun handleState(state: ScreenState?) {
        when (state) {
            is ScreenState.ProgressState -> updateProgress(state.isProgress)
            is ScreenState.UpdateAmountState -> showAmount(state.amount)
            is ScreenState.IdleState -> showIdle()
            is ScreenState.LoadingReportState -> sendLoadingReport(state.isLoading, state.isError)
            else -> Unit
        }
    }

    private fun setupCardStyle() {
        val typedValue = TypedValue()
        // Resolves the Material colorSurface from the current theme; typedValue.data then holds
        // the color int.
        context.theme.resolveAttribute(com.google.android.material.R.attr.colorSurface, typedValue, true)

        setCardBackgroundColor(typedValue.data)
        foreground = getSelectedItemDrawable()
    }

    /**
     * Runs after viewModel is set, so the subtitle can be built; the footer reloads the amount and
     * a tap anywhere on the card opens details.
     */
    private fun setupViews() {
        binding.apply {
            subtitleText.text = viewModel?.buildSubtitle(context)
            footerText.setOnClickListener { onRefreshClick() }
            root.setOnClickListener { onDetailsClick() }
        }
    }

    /**
     * The observer is bound to the external owner, not to this view, so onDetachedFromWindow must
     * remove it explicitly.
     */
    private fun observeState() {
        owner?.let { owner ->
            viewModel?.state?.observe(owner) {
                handleState(it)
            }
        }
    }

    private fun sendLoadingReport(
        isLoading: Boolean,
        isError: Boolean
    ) {
        // message is filled only on error and is null otherwise.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("loading_report").putExtra("loading_state",
                ReportLoadingState(
                    isLoading = isLoading,
                    message = if (isError) context.getString(Strings.screen_current_shift_amount_description)
                    else null
                )
            )
        )
    }

    /**
     * A non-empty title afterwards stops showIdle and updateProgress from changing the placeholder
     * views.
     */
    private fun showAmount(amount: Int) {
        with(binding.titleText) {
            text = context.getString(Strings.current_shift_text_tips, amount.formatInt())
            setVisibleAnimated(true)
        }
    }

    /**
     * The items layout appears only while no amount has been shown.
     */
    private fun showIdle() {
        if (binding.titleText.text.isNullOrEmpty()) {
            binding.itemsLayout.setVisibleAnimated(true)
        }
    }

    /**
     * Once an amount is shown, a reload leaves the shimmer alone and keeps the old amount visible.
     */
    private fun updateProgress(isProgress: Boolean) {
        if (binding.titleText.text.isNullOrEmpty()) {
            if (isProgress) {
                binding.itemsLayout.setVisibleAnimated(false)
                binding.shimmerLayout.startShimmer()
            } else {
                binding.shimmerLayout.stopShimmer()
            }
            binding.shimmerLayout.setVisibleAnimated(isProgress)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Must run before the ViewModelProvider call, which reads viewModelFactory.
        ReportsComponent.from(context.applicationContext).inject(this)

        // Because detach clears the store, attaching again creates a fresh view model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CurrentSlotViewModel::class.java)

        observeState()

        // If the owner is already resumed, the lifecycle dispatches ON_RESUME right away, which
        // triggers an initial loadAmount.
        owner?.lifecycle?.addObserver(this)

        val filter = IntentFilter("update_amount")
        LocalBroadcastManager.getInstance(context).registerReceiver(updateAmountReceiver, filter)

        setupViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateAmountReceiver)

        owner?.lifecycle?.removeObserver(this)
        owner?.let { viewModel?.state?.removeObservers(it) }

        // Clearing the store calls onCleared on the view model it holds.
        viewModelStore.clear()
        ReportsComponent.clear()
    }

    private fun onRefreshClick() {
        viewModel?.loadAmount()
    }

    private fun onDetailsClick() {
        viewModel?.openSlotDetails()
    }

    /**
     * Fires for the owner's ON_RESUME only while this view is registered as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        viewModel?.loadAmount()
    }

    companion object
}
