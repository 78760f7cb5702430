/*
 * Supplies ServiceDependencies by looking up NetworkApi in the ComponentResolver each time getApi
 * is called, keyed by its Kotlin class, and casting the result.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

public final class ApiProvider implements ServiceDependencies {
    public final ComponentResolver components;
    public final Context context;

    public ApiProvider(ComponentResolver components, Context context) {
        this.components = components;
        this.context = context;
    }

    @Override
    public NetworkApi getApi() {
        return (NetworkApi) this.components.resolve(Reflection.getOrCreateKotlinClass(NetworkApi.class));
    }
}
