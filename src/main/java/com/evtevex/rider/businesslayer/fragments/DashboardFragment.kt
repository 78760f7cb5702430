/*
 * Fragment that shows the dashboard layout and builds its coordinator from a mix of injected and
 * looked-up dependencies. Three fields are filled by dependency injection in onAttach. Nine other
 * collaborators are fetched from ServiceLocator2 or ViewModelFactoryProvider when the presenter is
 * created. createPresenter needs onAttach to have run first, because it reads the lateinit fields.
 */
package com.evtevex.rider.businesslayer.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R
import javax.inject.Inject
import unnamed.AppSystem
import unnamed.AuthorisationManager
import unnamed.DashboardCoordinator
import unnamed.DashboardPresenter
import unnamed.DependencyGraph
import unnamed.IndexedFlowSource
import unnamed.LocationManager2
import unnamed.NotificationChannelManager
import unnamed.RemoteConfig2
import unnamed.Scheduler
import unnamed.ServiceLocator2
import unnamed.ShiftManager
import unnamed.StateManager
import unnamed.ToastNotifier
import unnamed.TrackManager
import unnamed.ViewModelFactoryProvider

class DashboardFragment : AppSystem<DashboardCoordinator>() {

    @Inject
    lateinit var tooltipsManager: Scheduler

    @Inject
    lateinit var newMessagesAmountOverlay: IndexedFlowSource

    @Inject
    lateinit var remoteConfig: RemoteConfig2

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are already set while the
        // base class attaches. Reading any of them before this point throws.
        DependencyGraph[context.applicationContext].inject(this)
        super.onAttach(context)
    }

    /**
     * Passes the fragment, a factory for DashboardPresenter and the eleven other collaborators in
     * a fixed order, which must match DashboardCoordinator's constructor.
     */
    override fun createPresenter(): DashboardCoordinator {
        return DashboardCoordinator(
            this,
            ViewModelFactoryProvider.create(DashboardPresenter::class.java),
            ServiceLocator2.get(StateManager::class.java),
            ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(NotificationChannelManager::class.java),
            ServiceLocator2.get(AuthorisationManager::class.java),
            ServiceLocator2.get(ShiftManager::class.java),
            ServiceLocator2.get(ToastNotifier::class.java),
            tooltipsManager,
            newMessagesAmountOverlay,
            remoteConfig
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_dashboard, container, false)

    companion object

}
