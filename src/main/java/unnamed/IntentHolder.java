/*
 * Wraps one Intent so it can cross a Parcel in the Google Play services safe-parcel format.
 * writeToParcel opens an object header and writes the intent as field id 1. The false flag means a
 * null intent writes no entry. It then closes the header, which records the object's length.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentHolder extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();
   public Intent intent;

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   public IntentHolder(Intent intent) {
      this.intent = intent;
   }

   public Intent getIntent() {
      return this.intent;
   }
}
