/*
 * Adapts a Play services remote call: when run, it asks the connected client's service proxy to
 * execute a callback that pairs the stored task with the completion source passed in.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActionConsumer implements RemoteCall {
    public final ServiceTask store;
    public ActionConsumer(ServiceTask storage) {
        this.store = storage;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object session, Object value) throws RemoteException {
        ServiceTask storage = store;
        SmsRetrieverClient client = (SmsRetrieverClient) session;
        TaskCompletionSource uploadTask = (TaskCompletionSource) value;
        ((SmsRetrieverServiceProxy) client.getService()).execute(new StatusCallback3(storage, uploadTask));
    }
}
