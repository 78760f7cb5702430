package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class ViewportCreator implements Parcelable.Creator<Viewport> {
  @Override
  public final Viewport createFromParcel(Parcel in) {
    LatLng latLngCenter = null;
    LatLng leftLatlng = null;
    LatLng rightLatLng = null;
    LatLng rightCenterLatLng = null;
    LatLngBounds bounds = null;

    // Reads until the parcel position reaches end. Ids 2 to 6 fill the five constructor arguments
    // in order, and any other id goes to the default branch.
    int end = SafeParcelReader.A(in);
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.s(in);
      switch (SafeParcelReader.k(header)) {
        case 2:
          latLngCenter = SafeParcelReader.d(in, header, LatLng.CREATOR);
          break;
        case 3:
          leftLatlng = SafeParcelReader.d(in, header, LatLng.CREATOR);
          break;
        case 4:
          rightLatLng = SafeParcelReader.d(in, header, LatLng.CREATOR);
          break;
        case 5:
          rightCenterLatLng = SafeParcelReader.d(in, header, LatLng.CREATOR);
          break;
        case 6:
          bounds = SafeParcelReader.d(in, header, LatLngBounds.CREATOR);
          break;
        default:
          SafeParcelReader.z(in, header);
          break;
      }
    }
    // Fields that never appeared stay null. A repeated id keeps the last value read.
    SafeParcelReader.j(in, end);

    // Argument order must match the field ids: 2 center, then 3, 4, 5 and 6 bounds.
    return new Viewport(latLngCenter, leftLatlng, rightLatLng, rightCenterLatLng, bounds);
  }

  @Override
  public final Viewport[] newArray(int size) {
    return new Viewport[size];
  }
}
