/*
 * On each get, takes a Context from its provider and asks the module for an ErrorHandler. A null
 * result makes checkNotNullFromProvides throw. Nothing is cached, so each get calls the module
 * again.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;
import javax.inject.Provider;

public final class ProvideErrorHandlerFactory implements Provider<ErrorHandler> {
    public final Provider<Context> contextProvider;
    public final ErrorHandlerModule module;

    public ProvideErrorHandlerFactory(ErrorHandlerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideErrorHandlerFactory create(ErrorHandlerModule module, Provider<Context> contextProvider) {
        return new ProvideErrorHandlerFactory(module, contextProvider);
    }

    /**
     * Shared by get and by callers that already hold a module and a Context.
     */
    public static ErrorHandler proxyProvideErrorHandler(ErrorHandlerModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
    }

    @Override
    public ErrorHandler get() {
        return proxyProvideErrorHandler(this.module, this.contextProvider.get());
    }
}
