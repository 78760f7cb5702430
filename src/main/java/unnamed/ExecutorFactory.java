/*
 * A Dagger factory whose get returns ExecutorModule.executor() and throws a NullPointerException
 * with the given message if that returns null. create hands back the one shared instance kept in
 * InstanceHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory<Executor> {

    public static final class InstanceHolder {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();

        public static ExecutorFactory instance() {
            return INSTANCE;
        }
    }

    public static ExecutorFactory create() {
        return InstanceHolder.instance();
    }

    public static Executor provideExecutor() {
        return Preconditions.checkNotNull(ExecutorModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return provideExecutor();
    }
}
