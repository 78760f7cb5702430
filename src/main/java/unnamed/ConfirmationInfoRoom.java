/*
 * Immutable value holder for three confirmation entries (client, vendor and return). Each entry is
 * a type string paired with a confirmed flag. It has value-based equals, hashCode and toString in
 * the style of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationInfoRoom {
    public final boolean clientInfoConfirmed;

    public final String clientInfoType;

    public final String returnInfoType;

    public final boolean returnInfoConfirmed;

    public final String vendorInfoType;

    public final boolean vendorInfoConfirmed;

    /**
     * Kotlin's Intrinsics check rejects a null type string with an exception at construction, so
     * equals and hashCode can call the strings without null guards; the booleans need no check.
     */
    public ConfirmationInfoRoom(String clientInfoType, boolean clientInfoConfirmed, String vendorInfoType, boolean vendorInfoConfirmed, String returnInfoType, boolean returnInfoConfirmed) {
        Intrinsics.checkNotNullParameter(clientInfoType, "clientInfoType");
        Intrinsics.checkNotNullParameter(vendorInfoType, "vendorInfoType");
        Intrinsics.checkNotNullParameter(returnInfoType, "returnInfoType");
        this.clientInfoType = clientInfoType;
        this.clientInfoConfirmed = clientInfoConfirmed;
        this.vendorInfoType = vendorInfoType;
        this.vendorInfoConfirmed = vendorInfoConfirmed;
        this.returnInfoType = returnInfoType;
        this.returnInfoConfirmed = returnInfoConfirmed;
    }

    public final boolean isClientInfoConfirmed() {
        return this.clientInfoConfirmed;
    }

    public final String getClientInfoType() {
        return this.clientInfoType;
    }

    public final boolean isReturnInfoConfirmed() {
        return this.returnInfoConfirmed;
    }

    public final String getReturnInfoType() {
        return this.returnInfoType;
    }

    public final boolean isVendorInfoConfirmed() {
        return this.vendorInfoConfirmed;
    }

    public final String getVendorInfoType() {
        return this.vendorInfoType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationInfoRoom)) {
            return false;
        }
        ConfirmationInfoRoom confirmationInfoRoom = (ConfirmationInfoRoom) other;
        // Each !(areEqual(...) ^ true) reduces to areEqual itself, so two rooms are equal only
        // when all six fields match. Because the test uses instanceof, a subclass instance can
        // also compare equal.
        return !(Intrinsics.areEqual(this.clientInfoType, confirmationInfoRoom.clientInfoType) ^ true) && this.clientInfoConfirmed == confirmationInfoRoom.clientInfoConfirmed && !(Intrinsics.areEqual(this.vendorInfoType, confirmationInfoRoom.vendorInfoType) ^ true) && this.vendorInfoConfirmed == confirmationInfoRoom.vendorInfoConfirmed && !(Intrinsics.areEqual(this.returnInfoType, confirmationInfoRoom.returnInfoType) ^ true) && this.returnInfoConfirmed == confirmationInfoRoom.returnInfoConfirmed;
    }

    public int hashCode() {
        // The accumulator is multiplied by 31 between fields, and each flag adds 1 or 0. For
        // example, a client type hash h with client confirmed true gives h*31+1 before the vendor
        // type is mixed in.
        return (((((((((this.clientInfoType.hashCode() * 31) + (this.clientInfoConfirmed ? 1 : 0)) * 31) + this.vendorInfoType.hashCode()) * 31) + (this.vendorInfoConfirmed ? 1 : 0)) * 31) + this.returnInfoType.hashCode()) * 31) + (this.returnInfoConfirmed ? 1 : 0);
    }

    public String toString() {
        // Fields appear in constructor order, not in the order they are declared.
        return "ConfirmationInfoRoom(clientInfoType=" + this.clientInfoType + ", clientInfoConfirmed=" + this.clientInfoConfirmed + ", vendorInfoType=" + this.vendorInfoType + ", vendorInfoConfirmed=" + this.vendorInfoConfirmed + ", returnInfoType=" + this.returnInfoType + ", returnInfoConfirmed=" + this.returnInfoConfirmed + ')';
    }
}
