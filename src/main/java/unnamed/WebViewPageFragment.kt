/*
 * Fragment that shows a static page in its layout's root view and reacts to view model state. The
 * page and the source-screen tag are read in onCreate, and the page is bound in onViewCreated.
 * Link callbacks go either to the view model or to an external URL opener. Callers get a Screen
 * from newInstance, whose destination recreates this fragment with those values as arguments.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evtevex.core.presentationlayer.views.implementations.StubView
import com.evtevex.rider.R
import com.evtevex.rider.webview.StaticPageView

internal class WebViewPageFragment : BaseFragment2<TipsNewWebViewViewModel>(R.layout.static_page) {

    private var pageModel: StaticPageModel? = null
    private lateinit var binding: WebViewPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
        // Saved state is used only when it holds the page key; otherwise the arguments set by
        // WebViewPageScreen are read.
        val bundle = savedInstanceState?.takeIf { it.containsKey(KEY_PAGE) } ?: arguments
        // A missing value or one that is not a StaticPageModel leaves pageModel null, and bindPage
        // then binds nothing.
        pageModel = bundle?.getSerializable(KEY_PAGE) as? StaticPageModel
        viewModel.fragmentTag = bundle?.getString(KEY_SOURCE_SCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindPage and the observer both use binding, so they must come after this assignment or
        // the lateinit access throws.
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
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Denied reveals
        // the stub view, Granted shows the binding-error text and closes, and Cancelled shows the
        // bound text.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                CameraResult.Denied -> binding.root.findViewById<StubView>(R.id.stub).setVisibleAnimated(true)
                CameraResult.Granted -> {
                    showMessageResWithGravity(R.string.tips_card_binding_error, 1, Gravity.BOTTOM)
                    navigateBack()
                }
                CameraResult.Cancelled -> showMessageResDuration(R.string.tips_card_bound, 1)
            }
        }
    }

    private fun bindPage() {
        // Without a page, neither the content nor the listener is set.
        val page = pageModel ?: return
        binding.root.apply {
            onFieldChanged(page.imageSpec, page.url)
            setListener(object : ScopedView.ViewCallbacks {
                override fun shouldHandle(value: String): Boolean {
                    // A value the view model maps to a document URL completes card binding and
                    // counts as handled. The one fixed address is opened externally, and anything
                    // else returns false and is left to the view.
                    viewModel.getDocumentUrl(value)?.let {
                        viewModel.completeCardBinding(it)
                        return true
                    }
                    if (value == "https://money.pelraro.ru/oferta/payfast") {
                        // With no context attached nothing opens, yet the link still counts as
                        // handled.
                        this@WebViewPageFragment.context?.let { DimensionUtils.openUrl(it, value) }
                        return true
                    }
                    return false
                }

                override fun onMessage(message: String) {
                    this@WebViewPageFragment.context?.let { DimensionUtils.openUrl(it, message) }
                }

                override fun onDismiss() {
                    navigateBack()
                }

                override fun onProgress(value: Int) {}

                override fun onError(errorMessage: String) {}
            })
        }
    }

    override fun navigateBack() = viewModel.onCloseClick()

    companion object {

        private const val KEY_PAGE = "web_view_page"
        private const val KEY_SOURCE_SCREEN = "source_screen"

        // onCreate reads the page with getSerializable, so a model is found only if it was stored
        // as Serializable.
        fun newInstance(pageModel: StaticPageModel, sourceScreen: String): Screen = WebViewPageScreen(pageModel, sourceScreen)

        private class WebViewPageScreen(
            private val pageModel: StaticPageModel,
            private val sourceScreen: String
        ) : Screen(true, "TipsNewDocumentsWebView") {

            override fun getFragmentDestination() = FragmentDestination(
                WebViewPageFragment::class.java,
                bundleOf(KEY_PAGE to pageModel, KEY_SOURCE_SCREEN to sourceScreen)
            )
        }

    }
}
