/*
 * Wires the old-table migration by hand: an OldLogInOutDb over the adapter's database, a
 * TimeManager reading from it, and a LogMigrator that writes into the LogRepository.
 */
package com.selmebex.workhours.core.old_migration;

import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.core.log.LogRepository;

import javax.inject.Inject;

public class OldLogMigratorWrapper {

    private final LogMigrator logMigrator;

    @Inject
    public OldLogMigratorWrapper(DataBaseAdapter adapter, LogRepository logRepository) {
        OldLogInOutDb oldLogInOutDb = new OldLogInOutDb(adapter);
        TimeManager timeManager = new TimeManager(oldLogInOutDb);
        logMigrator = new LogMigrator(timeManager, logRepository, oldLogInOutDb);
    }

    public void migrate() {
        // Any exception from the migration is discarded, so the caller cannot tell whether it
        // finished.
        try {
            logMigrator.migrateLogTable();
        } catch (Exception ignored) {
        }
    }
}
