/*
 * Shows a report screen with a vertical list of report rows and a horizontal list of slots, both
 * fed by ReportDetailsViewModel through one LiveData of ReportUiState. The report model arrives in
 * the arguments under "report_model", is put on the view model in onCreate, and is written back in
 * onSaveInstanceState so it survives recreation. onViewCreated binds the views, sets up the
 * toolbar and both adapters, asks the view model to load strings, and starts observing.
 * Dependencies are injected in onAttachContext, and the view model comes from the factory.
 * ReportInfoScreen is the navigation entry that packs the model into those arguments.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import unnamed.FragmentDestination as FragmentSpec
import unnamed.ReportData as ReportModel
import unnamed.ReportDetailsBinding as ReportInfoBinding
import unnamed.ReportSlotHolder as SlotViewHolder
import unnamed.Screen as NavigationScreen
import kotlin.Any as ListItem

class ReportInfoFragment : BaseFragment2<ReportDetailsViewModel>(R.layout.report_info) {

    private lateinit var binding: ReportInfoBinding

    /**
     * Loaded lazily; each entry is used as a format pattern that takes the day of the month.
     */
    private val monthNames: Array<String>? by lazyStringArray(R.array.month_names)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReportInfoBinding.bind(view)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackClicked(it) }

            viewModel.reportDate?.let { setTitle(formatDateTitle(it)) }
        }
        binding.reportRecycler.apply {
            // With no rows, the bottom padding grows by the theme's action bar height.
            if (viewModel.report?.rows.isNullOrEmpty()) {
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + getActionBarHeight())
            }

            getDrawable(R.drawable.background1)?.let {
                val decorator = ReportItemDecoration(it)
                addItemDecoration(decorator)
            }
            adapter = ReportInfoAdapter(object : LinkViewHolder.OnLinkClickListener {
                override fun onLinkClick() {
                    reloadData()
                }
            })
            layoutManager = LinearLayoutManager(context)
        }

        binding.slotRecycler.apply {
            adapter = SlotAdapter(object : SlotViewHolder.SlotListener {
                override fun onSlotSelected(item: SlotReportModel, position: Int) {
                    viewModel.selectItem(item, position)
                }
            })
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        context?.let { viewModel.loadStrings(it) }

        observeViewModel()
    }

    override fun navigateBack() {
    }

    override fun onAttachContext(appContext: Context) {
        ReportInfoComponent.create(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ReportDetailsViewModel {
        return ViewModelProvider(this, viewModelFactory)[ReportDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state takes precedence over the arguments, so a recreated fragment keeps the
        // model written by onSaveInstanceState.
        viewModel.report = (savedInstanceState ?: arguments)?.getParcelable("report_model")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("report_model", viewModel.report)
    }

    private fun onBackClicked(view: View) {
        viewModel.goBack()
    }

    @JvmName("monthNamesArray")
    private fun getMonthNames(): Array<String>? {
        return monthNames
    }

    private fun formatDateTitle(displayedDate: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = displayedDate
        // The array is indexed by Calendar.MONTH, which runs from 0 to 11, and the chosen entry is
        // filled with the day; the !! throws if the array is null.
        return String.format(getMonthNames()!![calendar.get(Calendar.MONTH)], calendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun getActionBarHeight(): Int {
        val tv = TypedValue()
        // Resolves android.R.attr.actionBarSize from the activity theme and converts it to pixels;
        // returns 0 when the attribute is not resolved.
        return if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        } else 0
    }

    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner) { data -> onUiState(data) }
    }

    private fun onUiState(state: ReportUiState?) {
        when (state) {
            is ReportRowsUpdate -> {
                (binding.reportRecycler.adapter as? BaseListAdapter<ListItem>)?.submitList(state.rows)
            }
            is ReportItemsLoaded -> {
                binding.slotRecycler.apply {
                    (adapter as? BaseListAdapter<ListItem>)?.submitList(state.items)
                    // The slot list is shown each time slot items arrive.
                    setVisibleAnimated(true)
                }
            }
            is ReportSelectionChange -> {
                // Returns early when the slot list has no adapter.
                val itemCount = binding.slotRecycler.adapter?.itemCount ?: return
                binding.slotRecycler.adapter?.notifyItemChanged(state.position)

                state.value?.let {
                    scrollToItem(state.position, it.toInt(), itemCount)
                }
            }
        }
    }

    private fun scrollToItem(position: Int, selection: Int, itemCount: Int) {
        // When position is greater than selection, this scrolls to position + 1; otherwise,
        // including when they are equal, it scrolls to position - 1, and the first and last
        // positions stay as they are. With 10 items, position 5 and selection 2 give 6, position 2
        // and selection 5 give 1, and position 9 and selection 2 give 9.
        val listPos = when {
            position > selection -> {
                if (position < itemCount - 1) {
                    position + 1
                } else position
            }
            else -> {
                if (position > 0) {
                    position - 1
                } else position
            }
        }

        binding.slotRecycler.scrollToPosition(listPos)
    }


    private fun reloadData() {
        // A link click resets the view model with reload and then requests the report again.
        viewModel.reload()
        viewModel.loadReport()
    }

    companion object {

        fun newInstance(reportModel: ReportModel): NavigationScreen {
            return ReportInfoScreen(reportModel)
        }

        /**
         * Packs the report under the same "report_model" key that onCreate reads.
         */
        class ReportInfoScreen(private val reportModel: ReportModel) : NavigationScreen(true, "ReportInfoFragment") {

            override fun getFragmentDestination(): FragmentSpec {
                val args = Bundle()
                args.putParcelable("report_model", reportModel)
                return FragmentSpec(ReportInfoFragment::class.java, args)
            }
        }
    }
}
