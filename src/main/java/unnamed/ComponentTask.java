/*
 * Runnable that hands the owner's measurement service and a component name to
 * MeasurementService.handleServiceComponent when it runs.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentTask implements Runnable {
    public final MeasurementHost owner;
    public final ComponentName component;

    public ComponentTask(MeasurementHost owner, ComponentName component) {
        this.owner = owner;
        this.component = component;
    }

    @Override
    public final void run() {
        MeasurementService.handleServiceComponent(this.owner.service, this.component);
    }
}
