package unnamed;

/**
 * What a DelegatingHandler is built with; no file reads a member of it.
 */
public interface HandlerHost {
}
