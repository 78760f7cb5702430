/*
 * An okio Timeout that forwards each of its shown calls to a replaceable delegate Timeout. The
 * delegate is set at construction and can be swapped with setDelegate, after which all calls go to
 * the new one. Getter and setter calls return the delegate's own results, so chained calls
 * continue on the delegate rather than on this wrapper.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

public class ForwardingTimeout extends Timeout {

    /**
     * Non-null, as both the constructor and setDelegate check it.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    /**
     * Returns this wrapper, so the swap can be chained.
     */
    public final ForwardingTimeout setDelegate(Timeout delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        return this;
    }

    public final Timeout getDelegate() {
        return this.delegate;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        // Throws the delegate's IOException when its deadline has passed, and does nothing
        // otherwise.
        this.delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }
}
