/*
 * Asks the wrapped SharedPreferences migration whether it should run, passing null as the current
 * data.
 */
package app.migration

import androidx.datastore.migrations.SharedPreferencesMigration

class MigrationContinuation(
    private val migration: SharedPreferencesMigration<Any?>
) {
    suspend operator fun invoke(): Boolean {
        return migration.shouldMigrate(null)
    }
}
