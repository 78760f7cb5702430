/*
 * Serves a DatabaseLocationRoom through the DatabaseLocation interface. The constructor only
 * registers this object with a ConfigLoader built from the context, and nothing in this class
 * assigns the public field. It must therefore be set from outside before getDatabaseLocation is
 * called.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom;

public final class DatabaseLocationProvider implements DatabaseLocation {
    public DatabaseLocationRoom databaseLocationRoom;

    public DatabaseLocationProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only registration happens here; databaseLocationRoom is still null when the constructor
        // returns.
        ConfigLoader.Companion.create(context).register(this);
    }

    @Override
    public DatabaseLocationRoom getDatabaseLocation() {
        return getDatabaseLocationRoom();
    }

    public final DatabaseLocationRoom getDatabaseLocationRoom() {
        DatabaseLocationRoom databaseLocationRoom = this.databaseLocationRoom;
        if (databaseLocationRoom != null) {
            return databaseLocationRoom;
        }
        // Reached only while the field is null: throws, naming the field.
        Intrinsics.throwUninitializedPropertyAccessException("databaseLocationRoom");
        return null;
    }
}
