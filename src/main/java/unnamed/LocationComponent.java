/*
 * Dependency component that lets a DatabaseLocationProvider receive a location database. The
 * builder checks the parent dependencies and creates the component with a fresh LocationModule.
 * initialize wires a context provider, read from those dependencies, into a database provider that
 * is created once and then cached. register injects that cached database into the given provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom;

public final class LocationComponent implements ConfigLoader {
    public Provider<Context> contextProvider;

    public final LocationComponent locationComponent;

    public Provider<DatabaseLocationRoom> locationDatabaseProvider;

    public LocationComponent(LocationModule locationModule, ContextSource locationDependencies) {
        // Self reference set before initialize runs.
        this.locationComponent = this;
        initialize(locationModule, locationDependencies);
    }

    /**
     * The marker is ignored; this just delegates to the two-argument constructor.
     */
    public LocationComponent(LocationModule locationModule, ContextSource locationDependencies, DefaultConstructorMarker marker) {
        this(locationModule, locationDependencies);
    }

    public static ConfigLoader.ConfigFactory builder() {
        return new LocationComponentBuilder(null);
    }

    public final DatabaseLocationProvider injectDatabaseLocationProvider(DatabaseLocationProvider databaseLocationProvider) {
        // Because DoubleCheck caches, every injection from one component gets the same database
        // instance.
        DatabaseLocationProviderInjector.injectLocationDatabase(databaseLocationProvider, this.locationDatabaseProvider.get());
        return databaseLocationProvider;
    }

    /**
     * Must run from the constructor before any injection, since injectDatabaseLocationProvider
     * reads locationDatabaseProvider.
     */
    public final void initialize(LocationModule locationModule, ContextSource locationDependencies) {
        ParentContextProvider parentContextProvider = new ParentContextProvider(locationDependencies);
        this.contextProvider = parentContextProvider;
        // DoubleCheck makes the module's factory run at most once, on the first get, and cache the
        // result.
        this.locationDatabaseProvider = DoubleCheck.provider(LocationModuleDatabaseFactory.create(locationModule, parentContextProvider));
    }

    @Override
    public void register(DatabaseLocationProvider databaseLocationProvider) {
        injectDatabaseLocationProvider(databaseLocationProvider);
    }

    public static final class LocationComponentBuilder implements ConfigLoader.ConfigFactory {
        public LocationComponentBuilder() {
        }

        public LocationComponentBuilder(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ConfigLoader create(ContextSource locationDependencies) {
            // A null dependencies object fails here, before any component is built.
            Preconditions.checkNotNull(locationDependencies);
            return new LocationComponent(new LocationModule(), locationDependencies, null);
        }
    }

    public static final class ParentContextProvider implements Provider<Context> {
        public final ContextSource parentComponent;

        public ParentContextProvider(ContextSource locationDependencies) {
            this.parentComponent = locationDependencies;
        }

        @Override
        public Context get() {
            // Fails with an error if the parent gives a null Context; the context is read again on
            // each get.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getContext());
        }
    }

}
