package unnamed;

/**
 * The dispatcher DispatcherHolder shares (no file reads a member of it).
 */
public final class Dispatcher {
}
