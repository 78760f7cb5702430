package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The asset module service's callback of one call (Play Core's is package-private): the answer
 * completes task; each answer first lets the client's service connection go.
 */
public abstract class ServiceCallback<T> extends BinderStub3 implements AssetPackCallback {
    public final AssetPackServiceClient client;
    public final TaskCompletionSource<T> task;

    public ServiceCallback(AssetPackServiceClient client, TaskCompletionSource<T> task) {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
        this.client = client;
        this.task = task;
    }

    public void onResult(Bundle data, Bundle error) {
        client.release();
    }
}
