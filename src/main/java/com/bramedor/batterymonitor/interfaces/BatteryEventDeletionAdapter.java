/*
 * Binds a BatteryEvent for Room's delete. Only the entity's id fills the single placeholder, so
 * every other field is ignored, and a row is removed only when its id matches.
 */
package com.bramedor.batterymonitor.interfaces;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bramedor.batterymonitor.databases.BatteryEvent;

public final class BatteryEventDeletionAdapter extends EntityDeletionOrUpdateAdapter<BatteryEvent> {
    public BatteryEventDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BatteryEvent entity) {
        statement.bindLong(1, entity.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `battery_events` WHERE `id` = ?";
    }
}
