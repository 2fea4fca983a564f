package com.bramedor.batterymonitor.databases;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bramedor.batterymonitor.interfaces.BatteryEventDao;
import com.bramedor.batterymonitor.interfaces.BatteryEventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.battery.room.BatteryDatabaseOpenHelperDelegate;

public final class BatteryDatabase_Impl extends BatteryDatabase {
  private volatile BatteryEventDao _batteryEventDao;

  @Override
  public BatteryEventDao batteryEventDao() {
    if (_batteryEventDao != null) {
      return _batteryEventDao;
    } else {
      // Checked again under the lock so two threads that both saw null create only one DAO. The
      // volatile field lets the unlocked first read see a fully built instance.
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
    // Room refuses this call on the main thread because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `battery_events`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction always closes, even when the delete throws.
      super.endTransaction();
      // A full WAL checkpoint moves the deleted state into the main database file before VACUUM
      // shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // battery_events is the only observed table; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "battery_events");
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new BatteryDatabaseOpenHelperDelegate(this),
        "81f09b41a2cf2a0f0df0b9ad61389d83", "e09f4858969035132fa693a184dfcb76");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared; a new empty list is returned on each call.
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
    // Lists the converters the DAO needs so Room can check they were supplied when the database is
    // built.
    _typeConvertersMap.put(BatteryEventDao.class, BatteryEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
