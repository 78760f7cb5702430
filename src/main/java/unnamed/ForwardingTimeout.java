package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

/**
 * Forwards every Timeout call to a replaceable delegate and holds no timeout state of its own.
 */
public class ForwardingTimeout extends Timeout {

    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Timeout a() {
        // Returns whatever the delegate returns, not this wrapper, so chained calls continue on
        // the delegate.
        return this.delegate.a();
    }

    @Override
    public Timeout b() {
        return this.delegate.b();
    }

    @Override
    public long c() {
        return this.delegate.c();
    }

    /**
     * Only the reference changes; settings of the previous delegate are not carried over. Returns
     * this for chaining.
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
    public Timeout d(long deadlineNanoTime) {
        return this.delegate.d(deadlineNanoTime);
    }

    @Override
    public boolean e() {
        return this.delegate.e();
    }

    @Override
    public void f() throws InterruptedIOException {
        this.delegate.f();
    }

    @Override
    public Timeout g(long timeout, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.g(timeout, unit);
    }
}
