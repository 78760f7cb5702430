package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The fragment of a presenter screen. It creates its view ([createPresenter]) when it attaches,
 * attaches the presenter to it once its view exists, and hands both the fragment's lifecycle.
 */
abstract class AppSystem<P : BasePresenterView<*>> : Fragment() {

    lateinit var presenterView: P
        private set

    abstract fun createPresenter(): P

    fun getActivityHost(): FragmentActivity? = activity

    /** The app's toasts. */
    val toastNotifier: ToastNotifier
        get() = ServiceLocator2.get(ToastNotifier::class.java)

    /** Whether the screen handled a back press itself (true) or leaves it to the activity. */
    open fun onBackPressed(): Boolean = false

    private var loadingDialog: Dialog? = null

    /** A progress spinner over the screen until [hideLoading]; one at a time. */
    fun showLoading() {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = activity?.let { LoadingDialog.show(it, false) }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    @Suppress("UNCHECKED_CAST")
    private val presenter: BasePresenter<BasePresenter.BaseView>
        get() = presenterView.presenter as BasePresenter<BasePresenter.BaseView>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenterView = createPresenter()
        presenterView.injectDependencies(context.applicationContext)
        presenter.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(presenterView as BasePresenter.BaseView, view)
        // A new screen starts from its arguments (the opening intent's extras), a restored one
        // from its saved state.
        (savedInstanceState ?: arguments)?.let { presenter.onRestoreState(it) }
        presenterView.onViewCreated()
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenterView.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        presenterView.onShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) presenterView.onShown()
    }

    override fun onPause() {
        presenterView.dismissDialogOnPause()
        presenter.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveState(outState)
    }

    override fun onStop() {
        presenterView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        presenterView.onDestroy()
        super.onDestroy()
    }
}
