package unnamed

import android.content.Context

/**
 * What the tips screens' graph (TipsComponent) reads of the app: its registry's entries, the
 * wallet's entry and the dashboard's mediator.
 */
internal class TipsDependencies(private val context: Context) : AppDependencies6 {
    override fun getContext(): Context = context

    override fun getStorage(): NetworkApi = context.getDependencyFromContext(NetworkApi::class)

    override fun getAnalytics(): ScreenComponent = context.getDependencyFromContext(ScreenComponent::class)

    override fun getRemoteConfig(): AddCardRequestApi = context.getDependencyFromContext(AddCardRequestApi::class)

    override fun getNavigator(): DatabaseHelper = context.getDependencyFromContext(DatabaseHelper::class)

    override fun getResources(): VkPayApi = VkPayNewApi()

    override fun getImageLoader(): DashboardMediator = DashboardMediator()

    override fun getSession(): FragmentScreen = context.getDependencyFromContext(FragmentScreen::class)
}
