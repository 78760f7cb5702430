/*
 * Supplies the orders DAO from a Room database that is injected lazily on first use. getNavigator
 * makes sure injection has run, then asks the database for its DAO and throws
 * IllegalStateException if either is still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.evtevex.rider.ordersDatabaseImpl.data.OrdersRoomDatabase;

public final class OrdersDatabaseHolder implements NavigatorProvider2 {
    /**
     * Stays null until initDatabase has filled it through injection.
     */
    public OrdersRoomDatabase database;
    public final Context appContext;

    public OrdersDatabaseHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
    }

    // Fills the database field through the component's injection.
    public final void initDatabase() {
        OrdersDatabaseComponent.Companion.get(this.appContext).inject(this);
    }

    public void ensureDatabase() {
        // Injection runs only while the field is null, so later calls reuse the same database.
        if (this.database == null) {
            initDatabase();
        }
    }

    @Override
    public OrderDao getNavigator() {
        OrderDao navigator;
        ensureDatabase();
        OrdersRoomDatabase ordersRoomDatabase = this.database;
        // Returns the DAO only when both the database and its DAO are present.
        if (!(ordersRoomDatabase == null || (navigator = ordersRoomDatabase.ordersDao()) == null)) {
            return navigator;
        }
        throw new IllegalStateException("Error creating orders database".toString());
    }
}
