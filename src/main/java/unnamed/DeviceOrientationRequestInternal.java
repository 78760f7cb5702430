/*
 * Parcelable value that carries one LocationRequest2 with a list of clients and a tag in the
 * SafeParcel format. equals compares all three fields, while hashCode uses only the request.
 * writeToParcel lays the fields out under ids 1 to 3, and those ids must match what CREATOR reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {

  public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
  public static final LocationRequest2 EMPTY_REQUEST = new LocationRequest2();
  public static final List<ClientInfo> EMPTY_CLIENTS = Collections.emptyList();
  public final LocationRequest2 deviceOrientationRequest;
  public final List<ClientInfo> clients;
  public final String tag;

  public DeviceOrientationRequestInternal(
      LocationRequest2 deviceOrientationRequest, List<ClientInfo> clients, String tag) {
    this.deviceOrientationRequest = deviceOrientationRequest;
    this.clients = clients;
    this.tag = tag;
  }

  @Override
  public final int hashCode() {
    // Hashing only the request keeps hashCode consistent with equals, because objects that equals
    // accepts have equal requests. A null request throws here.
    return deviceOrientationRequest.hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof DeviceOrientationRequestInternal)) {
      return false;
    }

    DeviceOrientationRequestInternal that = (DeviceOrientationRequestInternal) obj;
    return ObjectUtils.equal(deviceOrientationRequest, that.deviceOrientationRequest)
        && ObjectUtils.equal(clients, that.clients)
        && ObjectUtils.equal(tag, that.tag);
  }

  @Override
  public final String toString() {
    String requestText = String.valueOf(deviceOrientationRequest);
    String clientsText = String.valueOf(clients);
    String tagText = tag;
    int requestLength = requestText.length();
    int clientsLength = clientsText.length();
    int tagLength = String.valueOf(tagText).length();
    // 77 is the total length of the four fixed literals appended below (58 + 10 + 7 + 2), so the
    // builder is sized to the exact output. tagLength goes through String.valueOf, so a null tag
    // counts as the four characters "null" that append writes.
    StringBuilder sb = new StringBuilder(requestLength + 77 + clientsLength + tagLength);
    sb.append("DeviceOrientationRequestInternal{deviceOrientationRequest=");
    sb.append(requestText);
    sb.append(", clients=");
    sb.append(clientsText);
    sb.append(", tag='");
    sb.append(tagText);
    sb.append("'}");
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The header start is kept so that finishObjectHeader can go back and write the object's total
    // size; these two calls must enclose every field write.
    int headerStart = SafeParcelWriter.beginObjectHeader(out);
    // With the last argument false, a null value is left out of the parcel instead of being
    // written as an explicit null.
    SafeParcelWriter.writeParcelable(out, 1, deviceOrientationRequest, flags, false);
    SafeParcelWriter.writeTypedList(out, 2, clients, false);
    SafeParcelWriter.writeString(out, 3, tag, false);
    SafeParcelWriter.finishObjectHeader(out, headerStart);
  }
}
