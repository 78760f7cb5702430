/*
 * Abstract hook that attaches one throwable to another as suppressed; subclasses supply how.
 */
package unnamed;

public abstract class ThrowableSuppressor {

    public abstract void addSuppressed(Throwable throwable, Throwable suppressedThrowable);

}
