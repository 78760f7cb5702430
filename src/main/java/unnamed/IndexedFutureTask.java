/*
 * FutureTask that carries its own ordering. Each instance takes the next value of a shared counter
 * at construction, and compareTo puts urgent tasks first, then earlier-created tasks. Failures are
 * logged with the task name before being recorded on the future. The two constructors do the same
 * bookkeeping: one wraps a Callable, the other a Runnable whose result is null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class IndexedFutureTask<V> extends FutureTask<V> implements Comparable<IndexedFutureTask<?>> {
    public final String name;
    public final TaskOwner owner;
    public final long sequenceNumber;
    public final boolean urgent;

    @Override
    public final void setException(Throwable th) {
        // Logging happens first, so the failure is reported with the task name even if nobody ever
        // calls get on this future.
        this.owner.host.getLogger().error().logWith(this.name, th);
        super.setException(th);
    }

    @Override
    public final int compareTo(IndexedFutureTask<?> other) {
        boolean z = this.urgent;
        if (z != other.urgent) {
            return z ? -1 : 1;
        }
        long j = this.sequenceNumber;
        long j2 = other.sequenceNumber;
        if (j < j2) {
            return -1;
        }
        if (j > j2) {
            return 1;
        }
        this.owner.host.getLogger().warning().logWith("Two tasks share the same index. index", Long.valueOf(this.sequenceNumber));
        return 0;
    }

    public IndexedFutureTask(TaskOwner owner, Callable<V> callable, boolean z, String str) {
        super(callable);
        this.owner = owner;
        // Rejects the name before the counter is advanced, so a failed construction consumes no
        // sequence number.
        Preconditions.checkNotEmpty(str);
        long andIncrement = TaskOwner.getTaskCounter().getAndIncrement();
        this.sequenceNumber = andIncrement;
        this.name = str;
        this.urgent = z;
        // getAndIncrement yields the value before the step, so this catches the last value before
        // the counter's next step overflows. It is only logged, and construction still completes.
        if (andIncrement == Long.MAX_VALUE) {
            owner.host.getLogger().error().log("Tasks index overflow");
        }
    }

    public IndexedFutureTask(TaskOwner owner, Runnable runnable, boolean z, String str) {
        super(runnable, (V) null);
        this.owner = owner;
        Preconditions.checkNotEmpty(str);
        long andIncrement = TaskOwner.getTaskCounter().getAndIncrement();
        this.sequenceNumber = andIncrement;
        this.name = str;
        this.urgent = z;
        if (andIncrement == Long.MAX_VALUE) {
            owner.host.getLogger().error().log("Tasks index overflow");
        }
    }
}
