package unnamed;

import java.util.Optional;

/** Member injection of ReportsViewModel: its error callback, handed over after construction. */
public final class ReportFactory_MembersInjector {
    public static void injectOptionalLinkProvider(ReportsViewModel instance, Optional<ErrorCallback2> errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
