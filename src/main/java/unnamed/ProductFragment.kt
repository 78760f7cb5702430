/*
 * Shows a paged list of reports in a RecyclerView, driven by the view model's state. On view
 * creation it binds the layout, sets up the toolbar and adapter, requests a refresh and then
 * observes state. List states submit items, content states switch between the empty view and the
 * list, and action states switch between the loading view and the error view. The fragment serves
 * as the adapter's listener for item clicks and page loads and as the error view's repeat handler,
 * and it forwards each event to the view model. navigatorHolder is used in onCreate, so the
 * injection in onAttachContext must already have run.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import unnamed.ContainerNavigator as FragmentNavigator
import unnamed.ReportsContentState as ErrorState
import unnamed.ReportsViewModel as ProductViewModel
import unnamed.ShowContent as ActionState
import unnamed.ShowList as ContentState
import unnamed.ViewIds as ContainerIds

class ProductFragment :
    BaseFragment2<ProductViewModel>(),
    ReportListener,
    RepeatListener {

    lateinit var binding: FragmentBinding

    @Inject lateinit var navigatorHolder: NavigatorHolder

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ProductViewModel =
        ViewModelProvider(this, viewModelFactory)[ProductViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's progress indicator stays hidden while this fragment exists and is shown
        // again in onDestroy.
        activity?.setProgressVisible(false)
        // The navigator uses childFragmentManager, so its navigation commands replace fragments
        // inside this fragment's own container.
        navigatorHolder.subscribe(FragmentNavigator(childFragmentManager, ContainerIds.container))
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.setProgressVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBinding.bind(view)

        setupToolbar()
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = ProductListAdapter(
                this@ProductFragment,
                this@ProductFragment,
            )
            // The divider is added only when the drawable resolves.
            getDrawable(DrawableIds.divider)?.run {
                addItemDecoration(DividerDecoration(this, 3))
            }
        }
        binding.errorView.setOnRepeatClickListener {
            viewModel.refreshPages()
        }

        viewModel.refreshPages()
        observeViewModel()
    }

    fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a re-created view
        // does not stack extra observers.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is ContentState -> submitItems(it.items)
                is ErrorState -> showContent((it.isEmpty), (it.isLoading))
                is ActionState -> showActionState((it.content.visible))
            }
        }
    }

    fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(StringIds.toolbarTitle)
            setNavigationIcon(DrawableRes.navigationIcon)
            setNavigationOnClickListener { navigateBack() }
        }
    }

    /**
     * The loading view is always reset and hidden first. Empty shows emptyView and hides the list.
     * Otherwise the list is shown, emptyView is hidden, and the list is scrolled to the top only
     * when forceShow is true.
     */
    fun showContent(empty: Boolean, forceShow: Boolean) {
        // reset all stubs
        binding.evStub.loadingView.reset()
        binding.evStub.loadingView.setVisibleAnimated(false)

        if (empty) {
            binding.emptyView.setVisibleAnimated(true)
            binding.recycler.setVisibleAnimated(false)
        } else {
            with(binding.recycler) {
                setVisibleAnimated(true)
                binding.emptyView.setVisibleAnimated(false)
                if (forceShow) scrollToTop()
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="#adapter and states region">
    fun submitItems(items: List<Any>) {
        (binding.recycler.adapter as BaseListAdapter<Any>).submitList(items)
    }

    /**
     * emptyView is hidden in both cases. True hides the error view and shows the loading view.
     * False hides the list and the reset loading view, and shows the error view with its repeat
     * action.
     */
    fun showActionState(isShow: Boolean) {
        binding.emptyView.setVisibleAnimated(false)
        if (isShow) {
            binding.errorView.setVisibleAnimated(false)
            binding.evStub.loadingView.run {
                setVisibleAnimated(true)
                show()
            }
        } else {
            binding.recycler.setVisibleAnimated(false)
            binding.evStub.loadingView.run {
                reset()
                setVisibleAnimated(false)
            }
            binding.errorView.setVisibleAnimated(true)
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="#abstract methods and listeners">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.product_reports, container, false)

    /**
     * This injection sets navigatorHolder, which onCreate reads.
     */
    override fun onAttachContext(appContext: Context) {
        DependencyHolder.getComponent(appContext)
            .inject(this)
    }

    /**
     * Releases the component obtained in onAttachContext.
     */
    override fun onDetachCleanup() {
        DependencyHolder.releaseComponent()
    }

    override fun reloadData() {
        viewModel.refreshPages()
    }

    override fun loadPage(page: Int) {
        viewModel.loadPage(page)
    }

    override fun navigateBack() {
        // Back navigation is resolved against this fragment's child fragment manager.
        viewModel.navigateBack(childFragmentManager)
    }

    /**
     * Opens a new ReportInfoFragment built from the clicked item.
     */
    override fun onItemClick(item: ReportData) {
        viewModel.navigate(ReportInfoFragment.newInstance(item))
    }

    companion object {

    }
}
