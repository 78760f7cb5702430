/*
 * Presenter of the notification details screen. The notification comes in through the state bundle
 * and is written back on save, so it survives recreation; once the view exists, it is handed to
 * the details view.
 */
package unnamed

import android.os.Bundle
import com.evtevex.rider.presentationlayer.views.SelfEmployedNotificationDetailsView

/**
 * Shows the notification its screen was opened with (the "model" MiscActivity's intent holds) in
 * [SelfEmployedNotificationDetailsView]; the toolbar's back arrow closes the screen.
 */
class SelfEmployedNotificationDetailsPresenter :
    BasePresenter<SelfEmployedNotificationDetailsPresenter.ViewCallbacks>(),
    SelfEmployedNotificationDetailsScreen.Listener {

    private var model: SelfEmployedNotification? = null

    override fun onRestoreState(bundle: Bundle) {
        super.onRestoreState(bundle)
        // Null when the bundle has no entry under KEY_MODEL.
        model = bundle.getParcelable(KEY_MODEL)
    }

    override fun onSaveState(bundle: Bundle) {
        super.onSaveState(bundle)
        bundle.putParcelable(KEY_MODEL, model)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Without a details view, the presenter neither registers as listener nor shows data.
        val detailsView = findView(SelfEmployedNotificationDetailsView::class.java) ?: return
        detailsView.setListener(this)
        // A null model leaves the view without data.
        model?.let { detailsView.setData(it) }
    }

    override fun onBackClicked() {
        view.close()
    }

    interface ViewCallbacks : BasePresenter.BaseView {
        fun close()
    }

    companion object {
        private const val KEY_MODEL = "model"
    }
}
