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

    // No graph in the build asks for the three below; the worker's provider gives only the
    // context and the entry point.
    default NetworkApi getStorage() {
        throw new UnsupportedOperationException("getStorage");
    }

    default OtpContract getRepository() {
        throw new UnsupportedOperationException("getRepository");
    }

    default TimeProvider getScheduler() {
        throw new UnsupportedOperationException("getScheduler");
    }
}
