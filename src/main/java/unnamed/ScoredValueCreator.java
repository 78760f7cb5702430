/*
 * Reads a ScoredValue from a SafeParcelable-encoded parcel. It loops over field headers up to the
 * object's end position, reads field 2 as an int and field 3 as a nullable Float, and skips every
 * other field id. It then checks that reading stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScoredValueCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int paramInt)
  {
    return new ScoredValue[paramInt];
  }
  
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    // A missing field 2 leaves 0, and a missing field 3 leaves null.
    int k = 0;
    Float localFloat = null;
    while (paramParcel.dataPosition() < i)
    {
      int j = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(j))
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, j);
        break;
      case 3: 
        localFloat = SafeParcelReader.readFloatObject(paramParcel, j);
        break;
      case 2: 
        k = SafeParcelReader.readInt(paramParcel, j);
      }
    }
    SafeParcelReader.ensureAtEnd(paramParcel, i);
    return new ScoredValue(k, localFloat);
  }
}
