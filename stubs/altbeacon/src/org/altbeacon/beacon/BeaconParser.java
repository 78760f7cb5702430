package org.altbeacon.beacon;

/** Stand-in for the AltBeacon library's BeaconParser (see BeaconManager: no radio, nothing to parse). */
public class BeaconParser {
    public BeaconParser setBeaconLayout(String beaconLayout) {
        return this;
    }
}
