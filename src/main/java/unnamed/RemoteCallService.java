package unnamed;

import android.os.IInterface;

public interface RemoteCallService extends IInterface {
    gv2 submitRequestAsync(Request request);

    gv2 submitRequest(Request request);
}
