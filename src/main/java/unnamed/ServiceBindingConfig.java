package unnamed;

import android.content.Intent;

/**
 * What GmsClientSupervisor binds: a service's action in a package, with the bind flags (and
 * whether the service is looked up dynamically). Two configs of the same values are the same
 * binding.
 */
public final class ServiceBindingConfig {
    public final String action;
    public final String packageName;
    public final int bindFlags;
    public final boolean useDynamicLookup;

    public ServiceBindingConfig(String action, String packageName, int bindFlags, boolean useDynamicLookup) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
        this.useDynamicLookup = useDynamicLookup;
    }

    public Intent toIntent() {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceBindingConfig)) {
            return false;
        }
        ServiceBindingConfig that = (ServiceBindingConfig) other;
        return action.equals(that.action) && String.valueOf(packageName).equals(String.valueOf(that.packageName))
                && bindFlags == that.bindFlags && useDynamicLookup == that.useDynamicLookup;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{action, packageName, bindFlags, useDynamicLookup});
    }

    @Override
    public String toString() {
        return action;
    }
}
