/*
 * Runnable that, when run, checks the host state and then passes
 * MeasurementService.handleServiceComponent a component name built from the host context and a
 * fixed measurement service class name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class AppMeasurementServiceStarter implements Runnable {
    public final MeasurementHost owner;

    public AppMeasurementServiceStarter(MeasurementHost connection) {
        this.owner = connection;
    }

    @Override
    public final void run() {
        MeasurementService service = this.owner.service;
        Context context = service.host.getContext();
        this.owner.service.host.verifyState();
        MeasurementService.handleServiceComponent(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
