package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.evtevex.rider.R
import com.evtevex.rider.webview.StaticPageView

/**
 * Shows the [StaticPageModel] its arguments hold under "model" (as MiscActivity's static page
 * intent puts it) in a [StaticPageView].
 */
class StaticPageFragment : Fragment(), ScopedView.ViewCallbacks {

    private var pageView: StaticPageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.static_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = view as StaticPageView
        pageView = page
        page.setListener(this)
        (arguments?.getSerializable(KEY_MODEL) as? StaticPageModel)?.let { model ->
            page.onFieldChanged(model.imageSpec, model.url)
        }
    }

    override fun onDestroyView() {
        pageView?.release()
        pageView = null
        super.onDestroyView()
    }

    override fun onDismiss() {
        activity?.onBackPressed()
    }

    /**
     * The page failed to load: the stub shows the page's error message.
     */
    override fun onProgress(value: Int) {
        pageView?.mStub?.setModel(BannerConfig.builder().level(value).build())
    }

    /**
     * The page loaded.
     */
    override fun onError(errorMessage: String) {
    }

    /**
     * A card page the add-card screen opened (the [AddCardRequest] of the arguments) that reaches
     * its success or fail address: the result goes to that screen and the page closes.
     */
    override fun shouldHandle(value: String): Boolean {
        val request = arguments?.getSerializable(KEY_REQUEST) as? AddCardRequest ?: return false
        val address = value.substringBefore('?')
        if (address != request.successUrl && address != request.failUrl) return false
        parentFragmentManager.setFragmentResult(request.requestKey, bundleOf(request.successKey to (address == request.successUrl)))
        activity?.onBackPressed()
        return true
    }

    /**
     * A phone link: the dialer opens with the number.
     */
    override fun onMessage(message: String) {
        context?.let { DimensionUtils.openUrl(it, message) }
    }

    companion object {
        private const val KEY_MODEL = "model"
        private const val KEY_REQUEST = "request"
    }
}
