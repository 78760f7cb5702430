package unnamed;

public final class ProtoSetters {
    public static void setCallback(ProtoBuilder protoBuilder, ActionFlow<Object> actionFlow) {
        protoBuilder.callback = actionFlow;
    }

    public static void setKeyFormat(ProtoBuilder protoBuilder, ActivityLifecycleHandler activityLifecycleHandler) {
        protoBuilder.lifecycleHandler = activityLifecycleHandler;
    }

    public static void setOutput(ProtoBuilder protoBuilder, ActionFlow<OutputEvent> actionFlow) {
        protoBuilder.output = actionFlow;
    }
}
