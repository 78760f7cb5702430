package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evtevex.core.presentationlayer.views.implementations.StubView

internal class WebViewPageFragment : BaseFragment2<TipsNewWebViewViewModel>(R.layout.e) {

    private var pageModel: WebPageModel? = null
    private lateinit var binding: WebViewPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
        // A saved state bundle takes precedence over the arguments. Both are read with the same
        // two keys.
        val bundle = savedInstanceState ?: arguments
        // A missing value or one that is not a WebPageModel leaves pageModel null, and bindPage
        // then binds nothing.
        pageModel = bundle?.getSerializable(KEY_PAGE) as? WebPageModel
        viewModel.setSourceScreen(bundle?.getString(KEY_SOURCE_SCREEN))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewPageBinding.bind(view)
        bindPage()
        observeViewState()
    }

    override fun onAttachContext(appContext: Context) {
        WebViewComponent.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TipsNewWebViewViewModel =
        ViewModelProvider(this, viewModelFactory)[TipsNewWebViewViewModel::class.java]

    private fun observeViewState() {
        // Observing with viewLifecycleOwner limits the observer to the view's lifetime, so binding
        // is only used while the view exists.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                CameraResult.Denied -> binding.root.findViewById<StubView>(R.id.n).setVisibleAnimated(true)
                CameraResult.Granted -> {
                    showMessageRes(R.string.d, 1, Gravity.BOTTOM)
                    navigateBack()
                }
                CameraResult.Cancelled -> showToast(R.string.e, 1)
            }
        }
    }

    private fun bindPage() {
        val page = pageModel ?: return
        binding.root.apply {
            onFieldChanged(page.imageSpec, page.text)
            setListener(object : ViewCallbacks {
                override fun shouldHandle(url: String): Boolean {
                    // A URL the view model resolves to a route is navigated in-app and reported as
                    // handled.
                    viewModel.resolveRoute(url)?.let {
                        viewModel.navigate(it)
                        return true
                    }
                    // This exact URL goes to openUrl instead. It is still reported as handled if
                    // the fragment is detached and context is null.
                    if (url == "https://money.pelraro.ru/oferta/payfast") {
                        this@WebViewPageFragment.context?.openUrl(url)
                        return true
                    }
                    // Every other URL is left unhandled here.
                    return false
                }

                override fun onPageStarted(url: String) {}

                override fun onDismiss() {
                    navigateBack()
                }

                override fun onProgressChanged(progress: Int) {}

                override fun onPageFinished(url: String) {}
            })
        }
    }

    override fun navigateBack() = viewModel.goBack()

    companion object {

        private const val KEY_PAGE = "web_view_page"
        private const val KEY_SOURCE_SCREEN = "source_screen"

        fun newScreen(pageModel: WebPageModel, sourceScreen: String): Screen = WebViewPageScreen(pageModel, sourceScreen)

        // The arguments are built under the same keys that onCreate reads back.
        private class WebViewPageScreen(
            private val pageModel: WebPageModel,
            private val sourceScreen: String
        ) : Screen(isLogin = true, destinationId = "TipsNewDocumentsWebView") {

            override fun getScreen() = FragmentDestination(
                WebViewPageFragment::class.java,
                bundleOf(KEY_PAGE to pageModel, KEY_SOURCE_SCREEN to sourceScreen)
            )
        }

    }
}
