package unnamed;

import android.content.Context;

public final class LocationSourceHolder  {
    public final GoalSource provider;

    /**
     * Builds one InteractorDelegate per holder, and getProvider always returns that same instance.
     */
    public LocationSourceHolder(Context context) {
        Checks.checkParameter(context, "context");
        this.provider = new InteractorDelegate(context);
    }

    public final GoalSource getProvider() {
        return this.provider;
    }
}
