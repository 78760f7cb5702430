/*
 * Subclass of LifecycleViewModel that adds no members of its own.
 */
package unnamed;

public class BaseRequestError extends LifecycleViewModel {}
