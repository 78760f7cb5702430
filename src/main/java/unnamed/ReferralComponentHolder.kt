package unnamed

import android.content.Context

/**
 * The referral form's graph as its screens reach it: [OnboardingComponent] over
 * the app's registry, kept from [getComponent] to [clearComponent]. [ReferralController] reads the
 * courier's city type through it; [ReferralRegionFragment] gets its view model factory and its
 * child screens' navigator holder.
 */
interface ReferralComponentHolder {
    fun injectScreen(referralController: ReferralController)

    fun injectSheet(bottomSheet: BaseBottomSheetFragment<*>)

    fun injectDialog(referralRegionFragment: ReferralRegionFragment)

    interface Factory {
        fun build(parentComponent: ParentComponent): ReferralComponentHolder
    }

    companion object {
        private var component: ReferralComponentHolder? = null

        /** The form's graph, built on the first call after a [clearComponent]. */
        fun getComponent(context: Context): ReferralComponentHolder = component ?: run {
            val app = context.applicationContext
            OnboardingComponent.builder().build(object : ParentComponent {
                override fun getScreenComponent(): ScreenComponent = app.getDependencyFromContext(ScreenComponent::class)
                override fun getNetworkApi(): NetworkApi = app.getDependencyFromContext(NetworkApi::class)
                override fun getDatabaseHelper(): DatabaseHelper = app.getDependencyFromContext(DatabaseHelper::class)
                override fun getContext(): Context = app
                override fun getDocumentsNavigator(): DocumentsNavigator = app.getDependencyFromContext(DocumentsNavigator::class)
                override fun getCourierScreen(): CourierScreen = ServiceLocator2.get(CourierScreen::class.java)
            }).also { component = it }
        }

        fun clearComponent() {
            component = null
        }
    }
}

/** What the referral's graph reads of the app. */
interface ParentComponent {
    fun getScreenComponent(): ScreenComponent

    fun getNetworkApi(): NetworkApi

    fun getDatabaseHelper(): DatabaseHelper

    fun getContext(): Context

    fun getDocumentsNavigator(): DocumentsNavigator

    fun getCourierScreen(): CourierScreen
}
