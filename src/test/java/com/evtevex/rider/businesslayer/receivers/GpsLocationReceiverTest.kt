package com.evtevex.rider.businesslayer.receivers

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BooleanWrapper
import unnamed.BusPresenter
import unnamed.ServiceLocator2

/** The manifest's GPS receiver posts the GPS provider's state on the app's bus. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GpsLocationReceiverTest {
    private val states = mutableListOf<Boolean>()

    @Subscribe
    fun onGpsState(event: BooleanWrapper) {
        states += event.value
    }

    @Test
    fun providersChangedPostsTheGpsState() {
        val bus = EventBus.builder().build()
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        bus.register(this)
        val context = RuntimeEnvironment.getApplication()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The location manager broadcasts PROVIDERS_CHANGED on each change of a provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false, true), states)
    }
}
