/*
 * Dependency graph that hands the orders Room database to holders injected through it. initialize
 * wraps the caller's context provider so that a null context fails fast. It also wraps the
 * database factory in DoubleCheck, so one component opens the database at most once. Companion
 * keeps the current component.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.content.Context;

import com.evtevex.rider.ordersDatabaseImpl.data.OrdersRoomDatabase;

public final class OrdersDatabaseComponent implements OrdersDatabaseInjector {
    public final OrdersDatabaseComponent self = this;

    /**
     * One component for the app, built on the first get from the application context, so the
     * database is opened once (again only for another application, as each test's App is).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The cached component and the application context it was built for; both are replaced
         * together under the Companion's lock.
         */
        private OrdersDatabaseInjector component;
        private Context appContext;

        /**
         * Synchronized, so concurrent first calls build a single component. The check compares
         * contexts by identity, and the lambda passed as ContextProvider3 captures the local
         * application context.
         */
        public synchronized OrdersDatabaseInjector get(Context context) {
            Context appContext = context.getApplicationContext();
            if (component == null || this.appContext != appContext) {
                this.appContext = appContext;
                component = builder().create(() -> appContext);
            }
            return component;
        }
    }

    public Provider<Context> contextProvider;
    public Provider<OrdersRoomDatabase> databaseProvider;

    public static final class ComponentBuilder implements OrdersDatabaseInjector.Factory {
        @Override
        public OrdersDatabaseInjector create(ContextProvider3 context) {
            // A null context provider is rejected before any component exists.
            Preconditions.checkNotNull(context);
            return new OrdersDatabaseComponent(new OrdersDatabaseModule(), context);
        }

        public ComponentBuilder() {
        }

    }

    public OrdersDatabaseComponent(OrdersDatabaseModule databaseModule, ContextProvider3 context) {

        initialize(databaseModule, context);
    }

    public static final class ContextFactory implements Provider<Context> {
        public final ContextProvider3 contextProvider;

        public ContextFactory(ContextProvider3 contextProvider) {
            this.contextProvider = contextProvider;
        }

        @Override
        public Context get() {
            // The context is read on each get, and a null from ContextProvider3 fails here rather
            // than inside the database factory.
            return Preconditions.checkNotNullFromComponent(contextProvider.getContext());
        }
    }

    public static OrdersDatabaseInjector.Factory builder() {
        return new ComponentBuilder();
    }

    public final void initialize(OrdersDatabaseModule databaseModule, ContextProvider3 context) {
        this.contextProvider = new ContextFactory(context);

        // contextProvider must be assigned first, because the database factory receives that
        // field's current value.
        this.databaseProvider = DoubleCheck.provider(OrdersDatabaseFactory.create(databaseModule, contextProvider));
    }

    @Override
    public void inject(OrdersDatabaseHolder target) {
        injectDatabase(target);
    }

    public final OrdersDatabaseHolder injectDatabase(OrdersDatabaseHolder instance) {
        // Through DoubleCheck, every injection from one component receives the same database
        // instance.
        OrdersDatabaseHolderInjector.injectDatabase(instance, databaseProvider.get());
        return instance;
    }
}
