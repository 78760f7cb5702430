/*
 * Static setters that write a callback flow, a lifecycle handler and an output flow into the
 * fields of an ApplicationLifecycleRelay.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ProtoSetters {
    public static void setCallback(ApplicationLifecycleRelay protoBuilder, MutableSharedFlow<Object> actionFlow) {
        protoBuilder.callback = actionFlow;
    }

    /**
     * Despite its name, this sets the relay's lifecycleHandler field.
     */
    public static void setKeyFormat(ApplicationLifecycleRelay protoBuilder, ActivityLifecycleHandler activityLifecycleHandler) {
        protoBuilder.lifecycleHandler = activityLifecycleHandler;
    }

    public static void setOutput(ApplicationLifecycleRelay protoBuilder, MutableSharedFlow<AppLifecycleEvent> actionFlow) {
        protoBuilder.output = actionFlow;
    }
}
