/*
 * Rebuilds a MarkerConfig from a safe-parcel. A field missing from the parcel keeps the value of a
 * default-constructed MarkerConfig, or null for the position, title, snippet and icon. The loop
 * reads field headers until the object's end offset and assigns each by field id; a repeated id
 * overwrites the earlier value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

/** Reads a MarkerConfig back from the fields MarkerConfig.writeToParcel writes (ids 2 to 15). */
public final class MarkerConfigCreator implements Parcelable.Creator<MarkerConfig> {
    @Override
    public MarkerConfig createFromParcel(Parcel parcel) {
        // Made only to read the default values; it is not returned.
        MarkerConfig defaults = new MarkerConfig();
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder icon = null;
        float anchorU = defaults.anchorU;
        float anchorV = defaults.anchorV;
        boolean draggable = defaults.draggable;
        boolean visible = defaults.visible;
        boolean flat = defaults.flat;
        float rotation = defaults.rotation;
        float infoWindowAnchorU = defaults.infoWindowAnchorU;
        float infoWindowAnchorV = defaults.infoWindowAnchorV;
        float alpha = defaults.alpha;
        float zIndex = defaults.zIndex;
        // Reads the object header and returns the offset where this object's fields end; anything
        // after it is not part of this marker.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id comes from the header, and each read below is given the same header for that
            // field.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    snippet = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    icon = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    anchorU = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    anchorV = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    draggable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    flat = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    rotation = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 14:
                    alpha = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                // Ids outside 2 to 15, such as 1, are skipped whole, so the loop stays aligned on
                // the next field header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but the end offset, which marks a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field-id order, 2 through 15.
        return new MarkerConfig(position, title, snippet, icon, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public MarkerConfig[] newArray(int size) {
        // Parcelable.Creator needs this for typed arrays; every entry starts as null.
        return new MarkerConfig[size];
    }
}
