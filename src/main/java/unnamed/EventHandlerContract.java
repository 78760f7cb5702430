package unnamed;

/**
 * The interface DelegatingHandler implements under the name EventHandler (the built EventHandler is
 * Firebase installations' state listener, whose members it does not implement): no file names a
 * member of it.
 */
public interface EventHandlerContract {
}
