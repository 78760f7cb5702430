package org.altbeacon.beacon;

import java.util.Objects;

/** Stand-in for the AltBeacon library's Region (see BeaconManager): a beacon's three identifiers. */
public class Region {
    private final String uniqueId;
    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;

    public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3) {
        this.uniqueId = uniqueId;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    public Identifier getId1() {
        return id1;
    }

    public Identifier getId2() {
        return id2;
    }

    public Identifier getId3() {
        return id3;
    }

    /** Regions are the same by their unique id, as the library has it. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Region && ((Region) other).uniqueId.equals(uniqueId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uniqueId);
    }
}
