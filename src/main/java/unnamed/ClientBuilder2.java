package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder2 extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper,
            ul0 settings, Object options, uw0 callbacks, ep4 failureListener) {
        cy7 typedOptions = (cy7) options;
        return new zg9(context, looper, settings, typedOptions, callbacks, failureListener);
    }
}
