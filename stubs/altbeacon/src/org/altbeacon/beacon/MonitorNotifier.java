package org.altbeacon.beacon;

/** Stand-in for the AltBeacon library's MonitorNotifier (see BeaconManager). */
public interface MonitorNotifier {
    void didEnterRegion(Region region);

    void didExitRegion(Region region);

    void didDetermineStateForRegion(int state, Region region);
}
