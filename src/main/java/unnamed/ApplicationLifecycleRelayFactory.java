package unnamed;

/**
 * Builds the relay over two new event channels: one for the activities' callbacks, one for the
 * app's states.
 */
public final class ApplicationLifecycleRelayFactory {
    public ApplicationLifecycleRelay create() {
        EventChannels channels = new EventChannels();
        return new ApplicationLifecycleRelay(channels.createObjectChannel(), channels.createEventChannel());
    }
}
