/*
 * Relays Play services BackgroundDetector changes to a StateController. Each change is posted as
 * message 1 with the boxed boolean to the controller's handler, so the controller handles it on
 * that handler's thread instead of the caller's.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class StateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final StateController controller;

    public StateListener(StateController stateController) {
        this.controller = stateController;
    }

    @Override
    public final void onBackgroundStateChanged(boolean state) {
        StateController stateController = this.controller;
        // message 1 carries the new state to the controller's handler
        StateController.getHandler(stateController).sendMessage(StateController.getHandler(stateController).obtainMessage(1, Boolean.valueOf(state)));
    }
}
