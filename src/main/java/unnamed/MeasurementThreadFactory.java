/*
 * Creates threads named measurement-1, measurement-2 and so on. One static counter numbers the
 * threads across all factory instances.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet gives concurrent callers distinct numbers.
        String num = Integer.toString(threadCount.incrementAndGet());
        // The capacity of 13 leaves room for the 12-character prefix plus one digit; longer
        // numbers just grow the builder.
        StringBuilder sb = new StringBuilder(num.length() + 13);
        sb.append("measurement-");
        sb.append(num);
        return new PriorityThread(runnable, sb.toString());
    }

    public MeasurementThreadFactory(MeasurementService service) {
    }
}
