/*
 * Keeps one ActivenessComponentImpl per application: the companion stores the built graph together
 * with the application context it was built for. get, create and from all return that cached graph
 * while the application context stays the same, and build a new one otherwise. The graph's
 * dependencies come from an anonymous object whose getters look up each service from the
 * application context or ServiceLocator2 every time they are called.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker

/**
 * The activeness screens' graph, as ActivenessComponentImpl implements it: the
 * screens, the card and the two workers it injects. One is kept for the application it was
 * created from, its dependencies the app's (the registry's network, remote config, problems entry
 * and navigation, the tracker).
 */
internal interface ActivenessComponent {

    fun inject(fragment: AchievementDetailsFragment)
    fun inject(fragment: ActivenessUserInfoFragment)
    fun inject(fragment: AdvantagesFragment2)
    fun inject(fragment: AchievementDetailFragment)
    fun inject(fragment: MainFragment)
    fun inject(fragment: LevelDetailFragment)
    fun inject(worker: UpdateLoyaltyInfoWorker)
    fun inject(fragment: AdvantagesFragment)
    fun inject(fragment: LevelDetailsFragment)
    fun inject(widget: EntryPointWidget)
    fun inject(worker: UpdateActivenessPointsWorker)
    fun inject(view: ActivenessView)
    fun inject(fragment: ActivenessAchievementsFragment)
    fun inject(fragment: PastTournamentsFragment)
    fun inject(fragment: ActivenessTournamentsListFragment)
    fun inject(fragment: HistoryFragment2)
    fun inject(fragment: ActivenessReportsFragment)
    fun inject(fragment: ActiveTournamentsFragment)
    fun inject(fragment: AdvantageDetailsFragment)

    /**
     * from casts create's result to ActivenessComponentImpl, so this factory must build that class
     * or the cast throws ClassCastException.
     */
    fun interface Factory {
        fun create(dependencies: ActivenessDependencies): ActivenessComponent
    }

    companion object {
        /**
         * component and appContext are written together and read as a pair; the cached graph
         * counts only for the context stored beside it.
         */
        private var component: ActivenessComponentImpl? = null
        private var appContext: Context? = null

        /**
         * get and create are plain aliases of from: create does not force a new graph and returns
         * the cached one when the context matches.
         */
        operator fun get(context: Context): ActivenessComponentImpl = from(context)

        fun create(context: Context): ActivenessComponentImpl = from(context)

        @JvmStatic
        fun from(context: Context): ActivenessComponentImpl {
            // Reducing to applicationContext lets an activity, fragment or view context of the
            // same app hit the cache.
            val app = context.applicationContext
            // The cache is checked by identity (===). A second call from another screen returns
            // the first graph, while a different application object builds a new graph and
            // replaces the cache.
            component?.takeIf { appContext === app }?.let { return it }
            // These getters are evaluated on each call, not captured once when the graph is built.
            val dependencies = object : ActivenessDependencies {
                override fun getNetworkApi() = app.getDependencyFromContext(NetworkApi::class)
                override fun getConfigStorage() = app.getDependencyFromContext(ScreenComponent::class)
                override fun getContext() = app
                override fun getTrackManager() = ServiceLocator2.get(TrackManager::class.java)
                override fun getTkProvider() = app.getDependencyFromContext(FragmentProvider2::class)
                override fun getNavigationHolder() = app.getDependencyFromContext(DatabaseHelper::class)
            }
            // The cache pair is stored only after create returns, so if create throws, the
            // previous pair stays.
            return (ActivenessComponentImpl.factory().create(dependencies) as ActivenessComponentImpl)
                .also { component = it; appContext = app }
        }
    }
}
