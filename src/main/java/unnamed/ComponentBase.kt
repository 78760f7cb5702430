/*
 * Declares the injection graph for SelfEmployedFragment and builds it over an AppModule whose four
 * getters look each API up from the caller's context.
 */
package unnamed

import android.content.Context

/**
 * The self-employed documents screen's graph (AppComponent2): injects SelfEmployedFragment.
 */
interface ComponentBase {
    fun inject(selfEmployedFragment: SelfEmployedFragment)

    interface ComponentBuilder {
        fun create(appModule: AppModule): ComponentBase
    }

    companion object {
        /** A new graph over the app's registry, as the screen attaches. */
        @JvmStatic
        fun create(context: Context): ComponentBase = AppComponent2.builder().create(object : AppModule {
            // Each getter asks the context again on every call and nothing is cached here, so the
            // graph gets whatever the context resolves at that moment.
            override fun getScreenComponent(): ScreenComponent = context.getDependencyFromContext(ScreenComponent::class)

            override fun getUserAgreementApi(): FragmentProviderContract =
                context.getDependencyFromContext(FragmentProviderContract::class)

            override fun getTariffsApi(): FragmentHost = context.getDependencyFromContext(FragmentHost::class)

            override fun getOfferApi(): DocumentsNavigator = context.getDependencyFromContext(DocumentsNavigator::class)
        })
    }
}
