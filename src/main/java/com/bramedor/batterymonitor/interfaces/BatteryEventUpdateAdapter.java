/*
 * Turns a BatteryEvent into the parameters of an UPDATE OR ABORT statement that rewrites every
 * column of the battery_events row with the same id. Placeholders 1 through 21 take the same
 * values as the insertion adapter, in the same order and with the same null handling. Placeholder
 * 22 takes the id again for the WHERE clause. Room calls createQuery to prepare the statement and
 * bind before each execution.
 */
package com.bramedor.batterymonitor.interfaces;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bramedor.batterymonitor.databases.BatteryEvent;

public final class BatteryEventUpdateAdapter extends EntityDeletionOrUpdateAdapter<BatteryEvent> {
    /**
     * Held only to reach the DAO's enum converter when binding the event type.
     */
    public final BatteryEventDao_Impl dao;

    public BatteryEventUpdateAdapter(BatteryEventDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BatteryEvent entity) {
        // The id is written back to itself, since placeholders 1 and 22 both take getId(). There
        // is no nullif here, so an id of 0 matches only a row whose id is 0.
        statement.bindLong(1, entity.getId());
        // An unmapped EventType makes the converter throw, which stops the update before it runs.
        statement.bindString(2, BatteryEventDao_Impl.access$__EventType_enumToString(this.dao, entity.getEventType()));
        statement.bindLong(3, entity.getTimestamp());
        // Each boxed level is checked for null first, because unboxing null would throw.
        if (entity.getInitialBatteryLevel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long) entity.getInitialBatteryLevel().intValue());
        }
        if (entity.getFinalBatteryLevel() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, (long) entity.getFinalBatteryLevel().intValue());
        }
        // Session is a primitive and is always bound.
        statement.bindLong(6, (long) entity.getSession());
        if (entity.getDuration() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getDuration().longValue());
        }
        if (entity.getLevelDifference() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, (long) entity.getLevelDifference().intValue());
        }
        if (entity.getCurrentLevelStart() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, (long) entity.getCurrentLevelStart().intValue());
        }
        if (entity.getPreviousLevelStart() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, (long) entity.getPreviousLevelStart().intValue());
        }
        // Power source and fast-charge values are stored as text.
        if (entity.getSourceOfPower() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getSourceOfPower());
        }
        if (entity.getFastCharge() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getFastCharge());
        }
        // Readings are bound as doubles, or as NULL when absent.
        if (entity.getVoltage() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, entity.getVoltage().doubleValue());
        }
        if (entity.getMaxVoltage() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, entity.getMaxVoltage().doubleValue());
        }
        if (entity.getAverageVoltage() == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, entity.getAverageVoltage().doubleValue());
        }
        if (entity.getMinVoltage() == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, entity.getMinVoltage().doubleValue());
        }
        if (entity.getTemperature() == null) {
            statement.bindNull(17);
        } else {
            statement.bindDouble(17, entity.getTemperature().doubleValue());
        }
        if (entity.getMaxTemperature() == null) {
            statement.bindNull(18);
        } else {
            statement.bindDouble(18, entity.getMaxTemperature().doubleValue());
        }
        if (entity.getAverageTemperature() == null) {
            statement.bindNull(19);
        } else {
            statement.bindDouble(19, entity.getAverageTemperature().doubleValue());
        }
        if (entity.getMinTemperature() == null) {
            statement.bindNull(20);
        } else {
            statement.bindDouble(20, entity.getMinTemperature().doubleValue());
        }
        // The expanded flag is stored as 1 or 0.
        statement.bindLong(21, entity.isExpanded() ? 1 : 0);
        // This feeds WHERE `id` = ?. If no row has this id, the statement changes nothing and
        // raises no error.
        statement.bindLong(22, entity.getId());
    }

    @Override
    public final String createQuery() {
        // The SET order must match bind indices 1 to 21, and the final placeholder must stay the
        // WHERE id.
        return "UPDATE OR ABORT `battery_events` SET `id` = ?,`event_type` = ?,`timestamp` = ?,`initial_battery_level` = ?,`final_battery_level` = ?,`session` = ?,`duration` = ?,`level_difference` = ?,`current_level_start` = ?,`previous_level_start` = ?,`source_of_power` = ?,`fast_charge` = ?,`voltage` = ?,`max_voltage` = ?,`average_voltage` = ?,`min_voltage` = ?,`temperature` = ?,`max_temperature` = ?,`average_temperature` = ?,`min_temperature` = ?,`is_expanded` = ? WHERE `id` = ?";
    }
}
