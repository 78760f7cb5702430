package unnamed

/**
 * Injects BaseFragment's members from the app's graph: the mediators over its login launcher.
 */
class BaseFragmentComponent private constructor(private val facade: ComponentResolver) {

    fun inject(fragment: BaseFragment<BasePresenter<out BasePresenter.BaseView>>) {
        fragment.mediators = Mediators(facade.intentLauncher())
    }

    companion object {
        fun create(facade: ComponentResolver): BaseFragmentComponent = BaseFragmentComponent(facade)
    }
}
