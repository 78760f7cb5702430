package unnamed;

import android.content.Context;

import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom;

public final class DatabaseLocationProvider implements DatabaseLocation {
    public DatabaseLocationRoom databaseLocationRoom;

    public DatabaseLocationProvider(Context context) {
        Intrinsics.f(context, "context");
        // This class never sets the field; register(this) runs before the field has any value.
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
        // Reached only while the field is null; Intrinsics.s runs with the field name, and null
        // follows.
        Intrinsics.s("databaseLocationRoom");
        return null;
    }
}
