/*
 * Dependency graph interface exposing the shared API manager, storage, message bus, router, event
 * logger and session manager.
 */
package unnamed;

import ru.pelraro.verify.core.api.ApiManager;

public interface AppComponent {

    ApiManager get();

    Storage getStorage();

    MessageBus getBus();

    Router getRouter();

    EventLogger getEventLogger();

    SessionManager getSessionManager();
}
