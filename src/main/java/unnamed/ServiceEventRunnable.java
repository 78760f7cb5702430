/*
 * Deferred task holding a service, an event, a callback and an app id. When run, it forwards the
 * last three through the service's a field and L() to p.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultCallback2 event;
    public final SessionPlace callback;
    public final String appId;

    public ServiceEventRunnable(AppMeasurementDynamiteService s, ResultCallback2 e, SessionPlace cb, String id) {
        service = s;
        event = e;
        callback = cb;
        appId = id;
    }

    @Override
    public final void run() {
        service.a.L().p(event, callback, appId);
    }
}
