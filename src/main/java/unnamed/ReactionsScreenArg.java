/*
 * An immutable argument holding an order id, two flags, a chain name and a list of Reaction, made
 * Parcelable. writeToParcel and ParcelCreator must agree on the field order: order id, priority
 * flag, batch flag, chain name, then a count followed by each reaction. Equality and hashing cover
 * all five fields, with the list compared element by element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtevex.rider.common.datalayer.objects.Reaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReactionsScreenArg implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ReactionsScreenArg> CREATOR = new ParcelCreator();

    public final String orderId;
    public final boolean isPriorityOrder;
    public final boolean isBatch;
    public final String chainName;
    public final List<Reaction> reactions;

    public ReactionsScreenArg(String orderId, boolean isPriorityOrder, boolean isBatch, String chainName, List<Reaction> reactions) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(chainName, "chainName");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        this.orderId = orderId;
        this.isPriorityOrder = isPriorityOrder;
        this.isBatch = isBatch;
        this.chainName = chainName;
        this.reactions = reactions;
    }

    public final String getChainName() {
        return this.chainName;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final List<Reaction> getReactions() {
        return this.reactions;
    }

    public int describeContents() {
        return 0;
    }

    public final boolean isBatch() {
        return this.isBatch;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionsScreenArg)) {
            return false;
        }
        ReactionsScreenArg reactionsScreenArg = (ReactionsScreenArg) other;
        if (!Intrinsics.areEqual(this.orderId, reactionsScreenArg.orderId) || this.isPriorityOrder != reactionsScreenArg.isPriorityOrder || this.isBatch != reactionsScreenArg.isBatch || !Intrinsics.areEqual(this.chainName, reactionsScreenArg.chainName) || !Intrinsics.areEqual(this.reactions, reactionsScreenArg.reactions)) {
            return false;
        }
        return true;
    }

    public final boolean isPriorityOrder() {
        return this.isPriorityOrder;
    }

    public int hashCode() {
        // Each boolean counts as 1 or 0 in the chain of 31 multipliers, so field order matters.
        // With both hashes otherwise equal, priority true and batch false adds 31, while the
        // reverse adds 1.
        int result = (((this.orderId.hashCode() * 31) + (this.isPriorityOrder ? 1 : 0)) * 31) + (this.isBatch ? 1 : 0);
        return (((result * 31) + this.chainName.hashCode()) * 31) + this.reactions.hashCode();
    }

    public String toString() {
        return "ReactionsScreenArg(orderId=" + this.orderId + ", isPriorityOrder=" + this.isPriorityOrder + ", isBatch=" + this.isBatch + ", chainName=" + this.chainName
                + ", reactions=" + this.reactions + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.orderId);
        // Each boolean is written as an int, 1 for true and 0 for false, because the reader tests
        // for non-zero.
        int i2 = 1;
        parcel.writeInt(this.isPriorityOrder ? 1 : 0);
        if (!this.isBatch) {
            i2 = 0;
        }
        parcel.writeInt(i2);
        parcel.writeString(this.chainName);
        List<Reaction> writeList = this.reactions;
        // The count comes first so the reader knows how many parcelables follow; an empty list
        // writes just 0.
        parcel.writeInt(writeList.size());
        Iterator<Reaction> it = writeList.iterator();
        while (it.hasNext()) {
            // writeParcelable also records each reaction's class name, which readParcelable needs
            // to find its creator.
            parcel.writeParcelable(it.next(), i);
        }
    }

    public static final class ParcelCreator implements Creator<ReactionsScreenArg> {
        @Override
        public ReactionsScreenArg createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the exact order of writeToParcel, or every later field is shifted.
            String orderId = parcel.readString();
            boolean isPriorityOrder = parcel.readInt() != 0;
            boolean isBatch = parcel.readInt() != 0;
            // Both strings were written non-null, which the constructor's not-null checks require.
            String chainName = parcel.readString();
            int size = parcel.readInt();
            List<Reaction> list = new ArrayList<>(size);
            // Runs size times, so a size of 0 gives an empty list.
            for (int pos = 0; pos != size; pos++) {
                // This class's class loader is used to resolve the Reaction class named in the
                // parcel.
                Reaction reaction = parcel.readParcelable(ReactionsScreenArg.class.getClassLoader());
                list.add(reaction);
            }
            return new ReactionsScreenArg(orderId, isPriorityOrder, isBatch, chainName, list);
        }

        @Override
        public ReactionsScreenArg[] newArray(int i) {
            // Required by Creator for array allocation; entries start as null.
            return new ReactionsScreenArg[i];
        }
    }

}
