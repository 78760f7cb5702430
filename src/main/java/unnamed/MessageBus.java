package unnamed;

/**
 * The verification library's message bus, as its graph (AppComponent) hands it out; no file calls
 * a member of it.
 */
public interface MessageBus {
}
