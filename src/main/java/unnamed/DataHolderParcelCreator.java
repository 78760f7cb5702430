/*
 * Writes a DataHolderParcel into a Parcel as one safe-parcel object and reads it back into a new
 * one. writeToParcel wraps the fields in an object header whose length is filled in at the end.
 * createFromParcel reads fields by their ids until the object's end, so their order in the parcel
 * does not matter. The writer and the reader must give each field the same id.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Safe-parcel creator of DataHolderParcel. Field ids 2 to 6 follow the constructor's order (key,
 * data holder, file descriptor, timestamp, data): the code names no ids, this order is a choice.
 */
public final class DataHolderParcelCreator implements Parcelable.Creator<DataHolderParcel> {

    /** Writes the parcel's fields; flags are handed on to the data holder and the descriptor. */
    public static void writeToParcel(DataHolderParcel value, Parcel parcel, int flags) {
        // Keep the header's position: finishObjectHeader needs it to write the object's length
        // once every field is in.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null key is not written at all, so the reader leaves key null.
        SafeParcelWriter.writeString(parcel, 2, value.getKey(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, value.getDataHolder(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, value.getFileDescriptor(), flags, false);
        SafeParcelWriter.writeLong(parcel, 5, value.getTimestamp());
        SafeParcelWriter.writeByteArray(parcel, 6, value.getData(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public DataHolderParcel createFromParcel(Parcel parcel) {
        // Returns the position where this object ends, taken from its header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        DataHolder dataHolder = null;
        ParcelFileDescriptor fileDescriptor = null;
        // A field missing from the parcel keeps its default here, so a parcel without field 5
        // gives timestamp 0.
        long timestamp = 0L;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id is taken from each field's header, so fields are matched whatever their
            // order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    dataHolder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                case 4:
                    fileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // A field with an id outside 2 to 6 is jumped over by its length rather than
                    // failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataHolderParcel(key, dataHolder, fileDescriptor, timestamp, data);
    }

    @Override
    public DataHolderParcel[] newArray(int size) {
        return new DataHolderParcel[size];
    }
}
