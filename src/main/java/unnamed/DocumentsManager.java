/*
 * Entry point for the documents feature: the companion takes the core component from the
 * application, wraps it with the context in a service locator and passes that to the generated
 * factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public interface DocumentsManager {
    CompanionObject Companion = CompanionObject.INSTANCE;

    void registerCallback(HistoryFragment3 callback);

    void unregisterCallback(BonusDetailsDialog callback);

    interface ManagerFactory {

        DocumentsManager create(DocumentsDependencies serviceLocator);
    }

    final class CompanionObject {
        public static final DocumentsManager.CompanionObject INSTANCE = new DocumentsManager.CompanionObject();

        public final DocumentsManager create(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            ManagerFactory factory = DocumentsComponentBuilder.factory();
            // The cast requires the given context to implement ComponentApplication; any other
            // context throws ClassCastException here.
            ScrollableSource components = ((ComponentApplication) appContext).getCoreComponent();
            return factory.create(new ServiceLocator(components, appContext));
        }
    }
}
