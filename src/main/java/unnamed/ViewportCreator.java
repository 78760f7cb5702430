/*
 * Rebuilds a VisibleRegion from a SafeParcelable parcel by reading field headers until the
 * object's declared end. Fields 2 to 5 are read as LatLng points and field 6 as LatLngBounds, each
 * into its own slot, and other ids are skipped. Any field that is absent stays null and is passed
 * as null to the VisibleRegion constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class ViewportCreator implements Parcelable.Creator<VisibleRegion> {
  @Override
  public final VisibleRegion createFromParcel(Parcel in) {
    LatLng latLngCenter = null;
    LatLng leftLatlng = null;
    LatLng rightLatLng = null;
    LatLng rightCenterLatLng = null;
    LatLngBounds bounds = null;

    int end = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      // Field ids map by position onto the constructor arguments; for example, field 4 fills the
      // third argument. If an id repeats, the last value read wins.
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          latLngCenter = SafeParcelReader.createParcelable(in, header, LatLng.CREATOR);
          break;
        case 3:
          leftLatlng = SafeParcelReader.createParcelable(in, header, LatLng.CREATOR);
          break;
        case 4:
          rightLatLng = SafeParcelReader.createParcelable(in, header, LatLng.CREATOR);
          break;
        case 5:
          rightCenterLatLng = SafeParcelReader.createParcelable(in, header, LatLng.CREATOR);
          break;
        case 6:
          bounds = SafeParcelReader.createParcelable(in, header, LatLngBounds.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Throws if reading stopped anywhere other than the declared end.
    SafeParcelReader.ensureAtEnd(in, end);

    return new VisibleRegion(latLngCenter, leftLatlng, rightLatLng, rightCenterLatLng, bounds);
  }

  @Override
  public final VisibleRegion[] newArray(int size) {
    return new VisibleRegion[size];
  }
}
