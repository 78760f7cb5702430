/*
 * Wraps an OrderEntity with four boolean flags and makes the whole thing Parcelable. writeToParcel
 * writes the entity and then the flags as ints in a fixed order. The nested creator reads them
 * back in exactly that order, so the two must change together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;

public final class OrderParcelable implements Parcelable {
    public static final Creator<OrderParcelable> CREATOR = new OrderParcelableCreator();
    public final OrderEntity order;

    public final boolean isEnabled;

    public final boolean isLocked;

    public final boolean isSelected;

    public final boolean isVisible;

    /**
     * Arguments map to enabled, selected, visible and locked in that order, which differs from the
     * field declaration order. The order argument must not be null.
     */
    public OrderParcelable(OrderEntity orderEntity, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(orderEntity, "order");
        this.order = orderEntity;
        this.isEnabled = z;
        this.isSelected = z2;
        this.isVisible = z3;
        this.isLocked = z4;
    }

    public final OrderEntity getOrder() {
        return this.order;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.order.writeToParcel(parcel, i);
        // Each boolean is written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeInt(this.isVisible ? 1 : 0);
        parcel.writeInt(this.isLocked ? 1 : 0);
    }

    public static final class OrderParcelableCreator implements Creator<OrderParcelable> {
        @Override
        public final OrderParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the entity is read first. The four ints
            // then land in the enabled, selected, visible and locked slots, as written.
            return new OrderParcelable(OrderEntity.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final OrderParcelable[] newArray(int i) {
            return new OrderParcelable[i];
        }
    }
}
