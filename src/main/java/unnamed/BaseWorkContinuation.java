package unnamed;

/**
 * The base WorkContinuationChain extends (no member of it is called).
 */
public abstract class BaseWorkContinuation {
}
