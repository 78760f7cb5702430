/*
 * Builds SQLite open helpers by passing the configuration's context, name, callback and no-backup
 * flag to a new FrameworkOpenHelper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ClientFactory2 implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }
}
