/*
 * Connects a ReadMeContract view to the readme model. On start it registers itself as the view's
 * listener, and it pushes model data to the view on each change. Confirm clicks go to the host's
 * agree callback and stub-button clicks go to its close callback.
 */
package unnamed

class InfoScreenPresenter: ModelFragment<ReadmeModel, InfoScreenPresenter.View>(), ReadMeContract.Listener {

    override fun onStart() {
        super.onStart()
        view?.setListener(this)
    }

    override fun onModelChanged() {
        // Skipped when no ReadMeContract view is found.
        view?.setData(model.data)
    }

    override fun onConfirmClick() {
        callback.onAgreeClick()
    }

    override fun onStubButtonClick() {
        callback.onCloseClick()
    }

    /**
     * The view is looked up again on each access, so it is null whenever no ReadMeContract view is
     * found.
     */
    val view: ReadMeContract?
        get() = findView(ReadMeContract::class.java)

    interface View: BaseView {

        fun onCloseClick()

        fun onAgreeClick()
    }
}
