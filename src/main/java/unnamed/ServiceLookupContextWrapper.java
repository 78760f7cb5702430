/*
 * Context wrapper whose getSystemService first asks a ServiceRegistry built from the wrapped
 * context, and falls back to the normal context lookup when the registry is null or has no service
 * for that name.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ServiceLookupContextWrapper extends ContextWrapper {

    public final ServiceRegistry serviceRegistry;

    public ServiceLookupContextWrapper(Context context) {
        super(context);
        serviceRegistry = ServiceRegistry.Companion.from(context);
    }

    @Override
    public Object getSystemService(String name) {
        Object obj;
        ServiceRegistry serviceRegistry = this.serviceRegistry;
        if (serviceRegistry == null || (obj = serviceRegistry.getService(name)) == null) {
            obj = super.getSystemService(name);
        }

        return obj;
    }
}
