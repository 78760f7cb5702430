/*
 * Rebuilds a ParcelPayload from a SafeParcel-encoded Parcel: the object header gives the end
 * position, then fields are read by id until that position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String model = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        byte[] imageBytes = null;
        int imageSize = 0;

        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // Field 2 is the model string, 3 the image bytes and 4 the image size; other ids are
            // skipped, and an absent field keeps null or 0.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    model = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    imageBytes = SafeParcelReader.createByteArray(in, header);
                    break;
                case 4:
                    imageSize = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails if the reads did not land exactly on the recorded end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelPayload(model, imageBytes, imageSize);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }

}
