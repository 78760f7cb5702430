package unnamed;

import android.content.Context;

public interface CoreDependencies {
    /**
     * Shared objects a component needs, starting with the Android Context.
     */
    Context getContext();

    /**
     * The remote config's entry point (MonitoringLocationWorker's graph reads its settings).
     */
    ScreenComponent getEntryPoint();

    NetworkApi getStorage();

    OtpContract getRepository();

    TimeProvider getScheduler();
}
