/*
 * SafeParcelable carrying a key, a DataHolder, a data array, a timestamp and an optional file
 * descriptor, written through DataHolderParcelCreator. With no descriptor but a payload and a
 * cache directory set, writeToParcel spills the payload into a temporary file and sends a
 * descriptor for it; otherwise it writes the object as is. cacheDir and payload are set only
 * through the public fields, and every write ends with fileDescriptor cleared.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DataHolderParcel extends AbstractSafeParcelable
{
    public static final String TAG = DataHolderParcel.class.getSimpleName();
    public static final Parcelable.Creator<DataHolderParcel> CREATOR = new DataHolderParcelCreator();

    public File cacheDir;
    public String key;
    public DataHolder dataHolder;
    public byte[] data;
    public long timestamp;
    public byte[] payload;
    public ParcelFileDescriptor fileDescriptor;

    public DataHolderParcel() {
        this(null, null, null, 0L, null);
    }

    public DataHolderParcel(String key, DataHolder dataHolder, ParcelFileDescriptor fileDescriptor, long timestamp, byte[] data) {
        this.key = key;
        this.dataHolder = dataHolder;
        this.fileDescriptor = fileDescriptor;
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelFileDescriptor parcelFileDescriptor = this.fileDescriptor;
        // The spill runs only without an existing descriptor and with a payload; an existing
        // descriptor goes out as given.
        if (parcelFileDescriptor == null && this.payload != null) {
            File fileTemporary = null;
            FileOutputStream fout = null;
            if (this.cacheDir != null) {
                try {
                    // The file is deleted in finally right after the stream and descriptor open;
                    // both still refer to it, so its contents stay reachable while they are open.
                    fileTemporary = File.createTempFile("xlb", ".tmp", this.cacheDir);
                    fout = new FileOutputStream(fileTemporary);
                    this.fileDescriptor = ParcelFileDescriptor.open(fileTemporary, 268435456);
                } catch (IOException e) {
                    // the temp file could not be prepared, the payload is written without it
                    if (fout != null)
                        closeQuietly(fout);
                    fout = null;
                } finally {
                    if (fileTemporary != null)
                        fileTemporary.delete();
                }
            }

            // fout is non-null only if creating the file, the stream and the descriptor all
            // succeeded.
            if (fout != null) {
                BufferedOutputStream bout = new BufferedOutputStream(fout);
                DataOutputStream dataOut = new DataOutputStream(bout);
                boolean written = false;
                try {
                    // File layout: the length as a 4-byte big-endian int, then the bytes; e.g. a
                    // 3-byte payload makes a 7-byte file.
                    dataOut.writeInt(this.payload.length);
                    dataOut.write(this.payload);
                    written = true;
                } catch (IOException e) {
                    // falls back to the plain write below
                } finally {
                    // Closing the data stream flushes the buffer and closes fout too.
                    closeQuietly(dataOut);
                }
                if (written) {
                    // Writes with bit 1 added to flags, then drops the reference so a later write
                    // does not reuse this descriptor.
                    DataHolderParcelCreator.writeToParcel(this, parcel, flags | 1);
                    this.fileDescriptor = null;
                    return;
                }
                // After a failed spill the descriptor is closed and the object goes out by the
                // plain write below.
                closeQuietly(this.fileDescriptor);
                this.fileDescriptor = null;
            }
        }
        DataHolderParcelCreator.writeToParcel(this, parcel, flags);
        this.fileDescriptor = null;
    }

    /**
     * Swallows only IOException; the argument must not be null.
     */
    public static final void closeQuietly(Closeable closeable)
    {
        try
        {
            closeable.close();
            return;
        }
        catch (IOException e) {
        }
    }

    public DataHolder getDataHolder() {
        return this.dataHolder;
    }

    public String getKey() {
        return this.key;
    }

    public byte[] getData() {
        return this.data;
    }

    public ParcelFileDescriptor getFileDescriptor() {
        return this.fileDescriptor;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
