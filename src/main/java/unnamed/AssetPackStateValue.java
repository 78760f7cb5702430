/*
 * Immutable value implementation of the Play asset pack AssetPackState. It holds the seven state
 * fields given to the constructor and returns them through the overridden single-letter accessors.
 * equals, hashCode and toString all cover the same seven fields, so two states are equal exactly
 * when every field matches, and their hashes agree with that equality.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

public final class AssetPackStateValue extends AssetPackState {
    public final String name;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int transferProgressPercentage;
    public final int updateAvailability;

    /**
     * A null name throws NullPointerException with "Null name". The numeric fields are stored
     * unchecked, so no range rule for status, progress or byte counts is enforced here.
     */
    public AssetPackStateValue(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage, int updateAvailability) {
        Objects.requireNonNull(name, "Null name");
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.transferProgressPercentage = transferProgressPercentage;
        this.updateAvailability = updateAvailability;
    }

    @Override
    public final int a() {
        return this.updateAvailability;
    }

    @Override
    public final long c() {
        return this.bytesDownloaded;
    }

    @Override
    public final int e() {
        return this.errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the AssetPackState accessors rather than fields, so an instance can
        // equal another AssetPackState subclass that reports the same values. A null or unrelated
        // object falls through to false.
        if (obj instanceof AssetPackState) {
            AssetPackState assetPackState = (AssetPackState) obj;
            if (this.name.equals(assetPackState.f()) && this.status == assetPackState.g() && this.errorCode == assetPackState.e() && this.bytesDownloaded == assetPackState.c() && this.totalBytesToDownload == assetPackState.h() && this.transferProgressPercentage == assetPackState.i() && this.updateAvailability == assetPackState.a()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String f() {
        return this.name;
    }

    @Override
    public final int g() {
        return this.status;
    }

    @Override
    public final long h() {
        return this.totalBytesToDownload;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        int statusValue = this.status;
        int errorValue = this.errorCode;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Combines the fields in declaration order, XORing in each value and multiplying by
        // 1000003. Each long is folded to an int by XORing its high and low 32 bits, so a
        // bytesDownloaded of 4294967297 (high 1, low 1) contributes 0.
        return ((((((((((((hashCode ^ 1000003) * 1000003) ^ statusValue) * 1000003) ^ errorValue) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.transferProgressPercentage) * 1000003) ^ this.updateAvailability;
    }

    @Override
    public final int i() {
        return this.transferProgressPercentage;
    }

    @Override
    public final String toString() {
        String nameValue = this.name;
        int statusValue = this.status;
        int errorValue = this.errorCode;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int progress = this.transferProgressPercentage;
        int availability = this.updateAvailability;
        int length = nameValue.length();
        // Presizes the builder with the name length plus 217 characters for the labels and
        // numbers; this is only a capacity hint, and the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(length + 217);
        builder.append("AssetPackState{name=").append(nameValue).append(", status=").append(statusValue).append(", errorCode=").append(errorValue).append(", bytesDownloaded=").append(downloaded).append(", totalBytesToDownload=").append(total).append(", transferProgressPercentage=").append(progress).append(", updateAvailability=").append(availability).append("}");
        return builder.toString();
    }
}
