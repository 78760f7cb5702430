/*
 * A rule over a Boolean status that checks whether a service state is active and reports the
 * inverse of a given flag.
 */
package unnamed;

import android.content.Context;

public class InverseBooleanRule extends BaseRule<Boolean> {

    public InverseBooleanRule(Context context, TaskRunner taskRunner) {
        super(Availability.of(context, taskRunner).getStatus());
    }

    @Override
    public boolean isAvailable(ServiceState info) {
        return info.status.isActive();
    }

    @Override
    public boolean negate(Boolean enabled) {
        // Unboxing means a null Boolean throws NullPointerException.
        return !enabled;
    }
}
