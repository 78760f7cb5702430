/*
 * Binder interface with two request-submission calls, each taking a Request and returning an
 * IObjectWrapper.
 */
package unnamed;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallService extends IInterface {
    IObjectWrapper submitRequestAsync(Request request);

    IObjectWrapper submitRequest(Request request);
}
