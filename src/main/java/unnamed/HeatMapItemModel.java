/*
 * Parcelable value with final fields: an h3Address string, a center LatLng, a boundary list of
 * LatLng points, a surge reward and a color int. writeToParcel and
 * HeatMapItemCreator.createFromParcel must agree on field order: address, center, boundary count
 * then points, reward, color. Changing one side without the other corrupts every later field.
 * equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HeatMapItemModel implements Parcelable {
    public static final Parcelable.Creator<HeatMapItemModel> CREATOR = new HeatMapItemCreator();
    public final String h3Address;
    public final LatLng center;
    public final List<LatLng> boundary;
    public final int surgeReward;
    public final int color;

    /**
     * A null address, center or boundary fails fast through Intrinsics. The boundary list is
     * stored as given, not copied, so later changes to the caller's list show through here.
     */
    public HeatMapItemModel(String h3address, LatLng center, List<LatLng> boundary, int surgeReward, int color) {
        Intrinsics.checkNotNullParameter(h3address, "h3address");
        Intrinsics.checkNotNullParameter(center, "center");
        Intrinsics.checkNotNullParameter(boundary, "boundary");
        this.h3Address = h3address;
        this.center = center;
        this.boundary = boundary;
        this.surgeReward = surgeReward;
        this.color = color;
    }

    public final List<LatLng> getBoundary() {
        return this.boundary;
    }

    public final LatLng getCenter() {
        return this.center;
    }

    public final int getColor() {
        return this.color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getSurgeReward() {
        return this.surgeReward;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeatMapItemModel)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. For the
        // boundary this means List.equals, which is order-sensitive, so the same points in a
        // different order compare unequal.
        if (!Intrinsics.areEqual(this.h3Address, ((HeatMapItemModel) other).h3Address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.center, ((HeatMapItemModel) other).center)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boundary, ((HeatMapItemModel) other).boundary)) {
            return false;
        }
        if (this.surgeReward != ((HeatMapItemModel) other).surgeReward) {
            return false;
        }
        return this.color == ((HeatMapItemModel) other).color;
    }

    @Override
    public int hashCode() {
        // Folds the five fields that equals compares with multiplier 31, so equal models hash
        // alike, and int overflow simply wraps. In the last two steps, reward 5 and color 2 add
        // 5*31+2 = 157.
        int result = this.h3Address.hashCode();
        result = result * 31 + this.center.hashCode();
        result = result * 31 + this.boundary.hashCode();
        result = result * 31 + this.surgeReward;
        result = result * 31 + this.color;
        return result;
    }

    @Override
    public String toString() {
        return "HeatMapItemModel(h3address=" + this.h3Address + ", center="
                + this.center + ", boundary=" + this.boundary + ", surgeReward="
                + this.surgeReward + ", color=" + this.color + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.h3Address);
        // The center is written as a nested Parcelable, and the creator restores it through
        // readParcelable with this class's class loader.
        out.writeParcelable(this.center, flags);
        // The size prefix tells the reader how many points follow. An empty boundary writes 0 and
        // no points.
        out.writeInt(this.boundary.size());

        for (LatLng point : this.boundary) {
            out.writeParcelable(point, flags);
        }

        out.writeInt(this.surgeReward);
        out.writeInt(this.color);
    }

    public static final class HeatMapItemCreator implements Parcelable.Creator<HeatMapItemModel> {
        @Override
        public final HeatMapItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString may yield null, which the constructor then rejects.
            String h3address = parcel.readString();
            LatLng center = parcel.readParcelable(unnamed.HeatMapItemModel.class.getClassLoader());
            int boundaryElemCount = parcel.readInt();
            // The list is presized to the count read, and the loop reads exactly that many
            // parcelables.
            ArrayList boundary = new ArrayList(boundaryElemCount);

            for (int i = 0; i != boundaryElemCount; ++i) {
                boundary.add(parcel.readParcelable(HeatMapItemModel.class.getClassLoader()));
            }

            // Reward and color are read last, matching the write order.
            int surgeReward = parcel.readInt();
            int color = parcel.readInt();

            return new HeatMapItemModel(h3address, center, boundary, surgeReward, color);
        }

        @Override
        public final HeatMapItemModel[] newArray(int size) {
            return new HeatMapItemModel[size];
        }
    }
}
