/*
 * A provider that builds a new BatchTaskRunner from an executor, a task source, a task processor
 * and a value runner. Each get call asks all four providers, in that order, and passes the results
 * to newInstance.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ServiceFactory11 implements Provider<BatchTaskRunner> {
    public final Provider<Executor> executorProvider;
    public final Provider<TaskSource> taskSourceProvider;
    public final Provider<TaskProcessor> taskProcessorProvider;
    public final Provider<ValueRunner> valueRunnerProvider;

    /**
     * Providers are stored as given and read only when get is called.
     */
    public ServiceFactory11(Provider<Executor> provider, Provider<TaskSource> provider2, Provider<TaskProcessor> provider3, Provider<ValueRunner> provider4) {
        this.executorProvider = provider;
        this.taskSourceProvider = provider2;
        this.taskProcessorProvider = provider3;
        this.valueRunnerProvider = provider4;
    }

    public static ServiceFactory11 create(Provider<Executor> provider, Provider<TaskSource> provider2, Provider<TaskProcessor> provider3, Provider<ValueRunner> provider4) {
        return new ServiceFactory11(provider, provider2, provider3, provider4);
    }

    /**
     * Builds a runner straight from ready-made dependencies, without any providers.
     */
    public static BatchTaskRunner newInstance(Executor executor, TaskSource taskSource, TaskProcessor taskProcessor, ValueRunner valueRunner) {
        return new BatchTaskRunner(executor, taskSource, taskProcessor, valueRunner);
    }

    @Override
    public BatchTaskRunner get() {
        // No caching here: two calls give two runners, and whether the dependencies are shared
        // depends on their providers.
        return newInstance(this.executorProvider.get(), this.taskSourceProvider.get(), this.taskProcessorProvider.get(), this.valueRunnerProvider.get());
    }
}
