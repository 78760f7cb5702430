package unnamed;

/**
 * Builds the relay over two new event channels: one for the activities' callbacks, one for the
 * app's states, and the handler feeding both; ProtoSetters sets them.
 */
public final class ApplicationLifecycleRelayFactory {
    public ApplicationLifecycleRelay create() {
        EventChannels channels = new EventChannels();
        ApplicationLifecycleRelay relay = new ApplicationLifecycleRelay();
        ProtoSetters.setCallback(relay, channels.createObjectChannel());
        ProtoSetters.setOutput(relay, channels.createEventChannel());
        ProtoSetters.setKeyFormat(relay, new ActivityLifecycleHandler(relay.callback, relay.output));
        return relay;
    }
}
