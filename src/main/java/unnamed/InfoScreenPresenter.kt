package unnamed

class InfoScreenPresenter: ModelFragment<InfoScreenModel, InfoScreenPresenter.View>(), InfoScreenView.Listener {

    override fun onStart() {
        super.onStart()
        // The view is looked up by class on each access. When none is found, the listener is not
        // set.
        view?.setListener(this)
    }

    override fun onModelChanged() {
        // Skipped when no InfoScreenView is found.
        view?.setData(model.data)
    }

    override fun onAgreeButtonClick() {
        callback.onAgreeClick()
    }

    override fun onCloseButtonClick() {
        callback.onCloseClick()
    }

    val view: InfoScreenView?
        get() = findView(InfoScreenView::class.java)

    interface View: BaseView {

        fun onCloseClick()

        fun onAgreeClick()
    }
}
