package unnamed;

import android.os.Handler;

/**
 * The manager whose handler StateListener posts the background state to (Play's GoogleApiManager,
 * whose handler and its accessor are package-private in the library).
 */
public final class StateController {
    public final Handler handler;

    public StateController(Handler handler) {
        this.handler = handler;
    }

    public static Handler getHandler(StateController controller) {
        return controller.handler;
    }
}
