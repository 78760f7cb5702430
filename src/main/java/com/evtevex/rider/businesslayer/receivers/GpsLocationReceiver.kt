/*
 * Broadcast receiver that reads whether the GPS provider is enabled and posts that flag, wrapped
 * in a BooleanWrapper, to the BusPresenter fetched from ServiceLocator2.
 */
package com.evtevex.rider.businesslayer.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import unnamed.BooleanWrapper
import unnamed.BusPresenter
import unnamed.ServiceLocator2

class GpsLocationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The comparison result is not used: the GPS state is posted for every received broadcast
        intent.action?.equals(LocationManager.PROVIDERS_CHANGED_ACTION)
        // The unchecked cast throws if the system service is unavailable, so any failure surfaces
        // here.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ServiceLocator2.get(BusPresenter::class.java).postEvent(BooleanWrapper(gpsStatus))
    }

}
