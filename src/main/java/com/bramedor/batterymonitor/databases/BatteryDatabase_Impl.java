/*
 * Room database implementation for a single table, battery_events. It creates the event DAO
 * lazily, deletes every row on request, and supplies the open helper. That helper's delegate
 * creates, drops, opens and validates the schema at version 2. On a new file the delegate creates
 * the table plus a master table holding the identity hash, which Room compares on later opens to
 * detect a changed schema. The invalidation tracker watches only battery_events, so observers of
 * that table hear of writes made through this database.
 */
package com.bramedor.batterymonitor.databases;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bramedor.batterymonitor.interfaces.BatteryEventDao;
import com.bramedor.batterymonitor.interfaces.BatteryEventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BatteryDatabase_Impl extends BatteryDatabase {
  /**
   * The field is volatile so that the unlocked first read in batteryEventDao sees a DAO fully
   * published by another thread.
   */
  private volatile BatteryEventDao _batteryEventDao;

  @Override
  public BatteryEventDao batteryEventDao() {
    // This is double-checked locking. The outer check skips the lock once a DAO exists, and the
    // inner check, made under the lock, stops two racing threads from each creating an instance.
    if (_batteryEventDao != null) {
      return _batteryEventDao;
    } else {
      synchronized(this) {
        if(_batteryEventDao == null) {
          _batteryEventDao = new BatteryEventDao_Impl(this);
        }
        return _batteryEventDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries, because the delete, checkpoint and VACUUM below all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction so invalidation observers are notified when it
      // commits. If execSQL throws, setTransactionSuccessful is skipped and endTransaction rolls
      // the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `battery_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full WAL checkpoint so the removed rows leave the write-ahead log. The cursor is
      // closed at once because only the side effect matters. This runs in finally, so a failed
      // delete still reaches it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds an
      // outer one. In that case the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and battery_events is
    // the only tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "battery_events");
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The two strings are Room's identity and legacy hashes for this schema. The first must equal
    // the value createAllTables stores in room_master_table, or an open reports a schema mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new BatteryDatabaseOpenHelperDelegate(this),
        "81f09b41a2cf2a0f0df0b9ad61389d83", "e09f4858969035132fa693a184dfcb76");
    // The factory taken from the builder's configuration decides which concrete SQLite helper is
    // used. The RoomOpenHelper callback drives creation, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty because no auto-migrations are declared. Any version step then depends on
    // migrations or fallback settings given to the database builder.
    return new ArrayList<>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares which converter classes the DAO expects, so Room can check, when the database is
    // built, that every required converter instance was supplied.
    _typeConvertersMap.put(BatteryEventDao.class, BatteryEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Connects RoomOpenHelper's lifecycle callbacks to this database. The 2 passed to super is the
   * schema version Room records and upgrades from.
   */
  public static final class BatteryDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
     public final BatteryDatabase_Impl database;

     public BatteryDatabaseOpenHelperDelegate(BatteryDatabase_Impl database1) {
        super(2);
        this.database = database1;
     }

     @Override
     public final void createAllTables(SupportSQLiteDatabase db) {
        // Column nullability here must stay in step with onValidateSchema. NOT NULL columns are
        // marked notNull true there, and nullable ones false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `battery_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `initial_battery_level` INTEGER, `final_battery_level` INTEGER, `session` INTEGER NOT NULL, `duration` INTEGER, `level_difference` INTEGER, `current_level_start` INTEGER, `previous_level_start` INTEGER, `source_of_power` TEXT, `fast_charge` TEXT, `voltage` REAL, `max_voltage` REAL, `average_voltage` REAL, `min_voltage` REAL, `temperature` REAL, `max_temperature` REAL, `average_temperature` REAL, `min_temperature` REAL, `is_expanded` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room looks up the stored hash by this fixed row id. INSERT OR REPLACE keeps a single row
        // even if this statement runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81f09b41a2cf2a0f0df0b9ad61389d83')");
     }

     @Override
     public final void dropAllTables(SupportSQLiteDatabase db) {
        // The table is dropped before the callbacks are notified, so each onDestructiveMigration
        // call sees the database without it.
        db.execSQL("DROP TABLE IF EXISTS `battery_events`");
        List callbacks = this.database.mCallbacks;
        if (callbacks != null) {
           // All the work happens in the for-update clause, which takes the next callback and
           // calls it in list order. The loop body is empty.
           for (Iterator iterator = callbacks.iterator(); iterator.hasNext(); ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(db)) {
           }
        }

     }

     @Override
     public final void onCreate(SupportSQLiteDatabase db) {
        // Passes the creation of a new database file on to each registered callback. A null list
        // means none were added.
        List callbacks = this.database.mCallbacks;
        if (callbacks != null) {
           for (Iterator iterator = callbacks.iterator(); iterator.hasNext(); ((RoomDatabase.Callback)iterator.next()).onCreate(db)) {
           }
        }

     }

     @Override
     public final void onOpen(SupportSQLiteDatabase db) {
        BatteryDatabase_Impl impl = this.database;
        // The SQLite handle is stored before the invalidation tracker is set up and before
        // callbacks run, since both may work through this database.
        impl.mDatabase = db;
        impl.internalInitInvalidationTracker(db);
        List callbacks = this.database.mCallbacks;
        if (callbacks != null) {
           for (Iterator iterator = callbacks.iterator(); iterator.hasNext(); ((RoomDatabase.Callback)iterator.next()).onOpen(db)) {
           }
        }

     }

     @Override
     public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text search sync triggers before migrations run. This schema has no FTS
        // tables, so there are normally none to remove.
        DBUtil.dropFtsSyncTriggers(db);
     }

     /**
      * Nothing needs restoring after a migration, because this schema has no FTS triggers or views
      * to recreate.
      */
     @Override
     public final void onPostMigrate(SupportSQLiteDatabase db) {
     }

     @Override
     public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected table shape. Each Column holds a name, SQL type, notNull flag,
        // primary-key position (1 only for id, 0 elsewhere), no default value, and a
        // created-from-entity flag. The map is sized for the 21 columns.
        HashMap columns = new HashMap(21);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, 1));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        columns.put("initial_battery_level", new TableInfo.Column("initial_battery_level", "INTEGER", false, 0, null, 1));
        columns.put("final_battery_level", new TableInfo.Column("final_battery_level", "INTEGER", false, 0, null, 1));
        columns.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, 1));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        columns.put("level_difference", new TableInfo.Column("level_difference", "INTEGER", false, 0, null, 1));
        columns.put("current_level_start", new TableInfo.Column("current_level_start", "INTEGER", false, 0, null, 1));
        columns.put("previous_level_start", new TableInfo.Column("previous_level_start", "INTEGER", false, 0, null, 1));
        columns.put("source_of_power", new TableInfo.Column("source_of_power", "TEXT", false, 0, null, 1));
        columns.put("fast_charge", new TableInfo.Column("fast_charge", "TEXT", false, 0, null, 1));
        columns.put("voltage", new TableInfo.Column("voltage", "REAL", false, 0, null, 1));
        columns.put("max_voltage", new TableInfo.Column("max_voltage", "REAL", false, 0, null, 1));
        columns.put("average_voltage", new TableInfo.Column("average_voltage", "REAL", false, 0, null, 1));
        columns.put("min_voltage", new TableInfo.Column("min_voltage", "REAL", false, 0, null, 1));
        columns.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0, null, 1));
        columns.put("max_temperature", new TableInfo.Column("max_temperature", "REAL", false, 0, null, 1));
        columns.put("average_temperature", new TableInfo.Column("average_temperature", "REAL", false, 0, null, 1));
        columns.put("min_temperature", new TableInfo.Column("min_temperature", "REAL", false, 0, null, 1));
        columns.put("is_expanded", new TableInfo.Column("is_expanded", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        // The expected foreign-key and index sets are empty rather than null, so an index present
        // in the live table would fail this comparison.
        TableInfo expected = new TableInfo("battery_events", columns, foreignKeys, indices);
        TableInfo found = TableInfo.read(db, "battery_events");
        // On a mismatch the message names the table and entity class and prints both shapes. For
        // example, it would show a nullable timestamp found where NOT NULL was expected. Room
        // fails the open with this text.
        return !expected.equals(found)
           ? new RoomOpenHelper.ValidationResult(
              false, "battery_events(com.bramedor.batterymonitor.databases.BatteryEvent).\n Expected:\n" + expected + "\n Found:\n" + found
           )
           : new RoomOpenHelper.ValidationResult(true, null);
     }
  }
}
