package unnamed;

import android.content.Context;

public interface CoreDependencies {
    /**
     * Shared objects a component needs, starting with the Android Context.
     */
    Context getContext();

    NetworkApi getStorage();

    OtpContract getRepository();

    TimeProvider getScheduler();
}
