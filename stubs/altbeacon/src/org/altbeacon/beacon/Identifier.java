package org.altbeacon.beacon;

/** Stand-in for the AltBeacon library's Identifier (see BeaconManager): a uuid or a number. */
public class Identifier {
    private final String value;

    private Identifier(String value) {
        this.value = value;
    }

    public static Identifier parse(String value) {
        return new Identifier(value);
    }

    public static Identifier fromInt(int value) {
        return new Identifier(Integer.toString(value));
    }

    public int toInt() {
        return Integer.parseInt(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
