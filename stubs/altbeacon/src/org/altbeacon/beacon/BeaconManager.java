package org.altbeacon.beacon;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the AltBeacon library's BeaconManager (the library is not served by Maven Central):
 * a phone without a Bluetooth LE radio. It keeps the parsers, notifiers and regions it is given;
 * the scan settings have no effect, and as it never sees a beacon no notifier is ever called.
 */
public class BeaconManager {
    private static BeaconManager instance;

    private final List<BeaconParser> beaconParsers = new ArrayList<>();
    private final Set<MonitorNotifier> monitorNotifiers = new LinkedHashSet<>();
    private final Set<Region> monitoredRegions = new LinkedHashSet<>();
    private final Set<Region> rangedRegions = new LinkedHashSet<>();

    public static synchronized BeaconManager getInstanceForApplication(Context context) {
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    public void enableForegroundServiceScanning(Notification notification, int notificationId) {
    }

    public List<BeaconParser> getBeaconParsers() {
        return beaconParsers;
    }

    public void setEnableScheduledScanJobs(boolean enabled) {
    }

    public void setBackgroundBetweenScanPeriod(long period) {
    }

    public void setBackgroundScanPeriod(long period) {
    }

    public void addMonitorNotifier(MonitorNotifier notifier) {
        monitorNotifiers.add(notifier);
    }

    public void removeAllMonitorNotifiers() {
        monitorNotifiers.clear();
    }

    public void startMonitoring(Region region) {
        monitoredRegions.add(region);
    }

    public void stopMonitoring(Region region) {
        monitoredRegions.remove(region);
    }

    public void stopRangingBeacons(Region region) {
        rangedRegions.remove(region);
    }

    /** A copy: callers stop each region while going through them. */
    public Collection<Region> getMonitoredRegions() {
        return new ArrayList<>(monitoredRegions);
    }

    public Collection<Region> getRangedRegions() {
        return new ArrayList<>(rangedRegions);
    }

    /** No scanning service runs, so there is none to let go. */
    public void shutdownIfIdle() {
    }
}
