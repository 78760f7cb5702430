/*
 * A parcelable value holding an int title and an optional pickup amount. equals and hashCode both
 * compare the two fields. The parcel layout is the title, then a 0 or 1 presence flag, then the
 * amount only when the flag is 1. CREATOR reads the fields back in that same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class HeaderWithPickupAmountModel implements Parcelable, ScheduleHeader {
   public static final Parcelable.Creator<HeaderWithPickupAmountModel> CREATOR = new Parcelable.Creator<HeaderWithPickupAmountModel>() {
	   @Override
	   public final HeaderWithPickupAmountModel createFromParcel(Parcel parcel) {
		   Intrinsics.checkNotNullParameter(parcel, "parcel");
		   return new HeaderWithPickupAmountModel(
				   parcel.readInt(),
				   parcel.readInt() == 0 ? null : parcel.readInt()
		   );
	   }

	   @Override
	   public final HeaderWithPickupAmountModel[] newArray(int size) {
		   return new HeaderWithPickupAmountModel[size];
	   }
   };
   public final int title;
   public final Integer pickupAmount;

   public final int getTitle() {
      return this.title;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HeaderWithPickupAmountModel)) {
         return false;
      } else {
    	 HeaderWithPickupAmountModel other = (HeaderWithPickupAmountModel)o;
         if (this.title != other.title) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pickupAmount, other.pickupAmount);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.title;
      // Example: title 5 with amount 3 gives 5*31+3 = 158. A null amount counts as 0, so (5, null)
      // and (5, 0) both hash to 155, while equals still tells them apart.
      result = result * 31 + (this.pickupAmount == null ? 0 : this.pickupAmount);
      return result;
   }

   @Override
   public String toString() {
	  StringBuilder sb = new StringBuilder();
	  sb.append("HeaderWithPickupAmountModel(title=");
	  sb.append(title);
	  sb.append(", pickupAmount=");
	  sb.append(pickupAmount);
	  sb.append(")");
      return sb.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.title);
      Integer pickupAmount = this.pickupAmount;
      int val;
      // Example: amount 7 writes the title, then 1, then 7. A null amount writes the title and a
      // single 0, so that parcel is one int shorter.
      if (pickupAmount == null) {
         val = 0;
      } else {
    	 val = 1;
         out.writeInt(val);
         val = pickupAmount;
      }
      out.writeInt(val);
   }

   public final Integer getPickupAmount() {
      return this.pickupAmount;
   }

   public HeaderWithPickupAmountModel(int title, Integer pickupAmount) {
      this.title = title;
      this.pickupAmount = pickupAmount;
   }
}
