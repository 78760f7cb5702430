/*
 * Completes a pending task with the ParcelFileDescriptor that an asset pack service callback
 * returns under the "chunk_file_descriptor" key.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ChunkFileDescriptorReceiver extends ServiceCallback<ParcelFileDescriptor> {

    public ChunkFileDescriptorReceiver(AssetPackServiceClient loader, TaskCompletionSource<ParcelFileDescriptor> logger) {
        super(loader, logger);
    }

    @Override
    public final void onResult(Bundle data, Bundle error) {
        // The superclass handles the callback first. If data lacks the key, getParcelable yields
        // null and the task completes with null.
        super.onResult(data, error);
        ParcelFileDescriptor parcelFileDescriptor = data.getParcelable("chunk_file_descriptor");
        task.setResult(parcelFileDescriptor);
    }
}
