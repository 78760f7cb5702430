/*
 * View contract that takes ViewCallbacks through ListenerLifecycle, listens to a StubView, and
 * reports field edits together with an ImageSpec.
 */
package unnamed;

import com.evtevex.core.presentationlayer.views.implementations.StubView;

public interface ScopedView extends ListenerLifecycle<ScopedView.ViewCallbacks>, StubView.StubListener {

    interface ViewCallbacks {

        void onDismiss();

        void onProgress(int value);

        void onError(String errorMessage);

        boolean shouldHandle(String value);

        void onMessage(String message);
    }

    void onFieldChanged(ImageSpec spec, String field);
}
