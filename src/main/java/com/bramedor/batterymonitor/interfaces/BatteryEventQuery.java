/*
 * Runs a prepared Room query against the battery-event database when a caller invokes call(), and
 * maps the cursor rows into the shape chosen by queryKind. The constructor only stores the DAO,
 * the query and the kind; all work happens in call(). call() gets the database from the DAO, opens
 * a cursor, looks up every column index by name, then copies each row's values into a
 * BatteryEvent. It also turns the stored event-type text into an EventType through the DAO. For
 * kinds 0, 1, 2 and default, call() closes the cursor and releases the query in its finally block,
 * so one instance serves one call. Kind 3 instead leaves the release to finalize().
 */
package com.bramedor.batterymonitor.interfaces;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bramedor.batterymonitor.databases.BatteryEvent;
import com.bramedor.batterymonitor.databases.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of the battery event queries of {@link BatteryEventDao_Impl}:
 * kind 2 reads a single nullable long, kind 3 reads all matching events,
 * every other kind reads the first matching event or null.
 */
@SuppressWarnings("unchecked")
public final class BatteryEventQuery implements Callable {
    /**
     * Chooses the branch in both call() and finalize(), so the two switches must stay in step when
     * a kind is added. Kinds 0 and 1 and any value outside 0 to 3 use the same single-row mapping.
     * For example, a kind of 7 falls through to default and returns one BatteryEvent or null.
     */
    private final int queryKind;

    /**
     * Used twice per call. access$getDatabase gives the database that DBUtil.query runs against.
     * access$__EventType_stringToEnum turns the stored event_type text into an EventType for each
     * mapped row.
     */
    private final BatteryEventDao_Impl dao;

    /**
     * Holds the SQL and its bound arguments. This object takes over the job of releasing it.
     * call() releases it for kinds 0, 1, 2 and default, and finalize() releases it for kind 3.
     * Sharing one instance between two BatteryEventQuery objects would release it twice.
     */
    private final RoomSQLiteQuery roomQuery;

    /**
     * Stores the arguments without checking them. A kind outside 0 to 3 is accepted here and only
     * shows its effect when call() picks the default branch.
     */
    public BatteryEventQuery(BatteryEventDao_Impl dao, RoomSQLiteQuery roomQuery,
            int queryKind) {
        this.queryKind=queryKind;
        this.dao=dao;
        this.roomQuery=roomQuery;
    }

    /**
     * The release work here is split by kind to match call(). Kinds that already released their
     * query in call() only defer to Object.finalize. The kind 3 branch skips super.finalize(),
     * which has no effect for a class that extends Object directly.
     */
    @Override
    public void finalize() throws Throwable {
        // The case labels must mirror those in call(), because the two together decide whether the
        // query is released exactly once.
        switch (queryKind) {
            case 0: {
                super.finalize();
                break;
            }
            case 1: {
                super.finalize();
                break;
            }
            case 2: {
                super.finalize();
                break;
            }
            case 3: {
                // the list query keeps its statement until this object is collected
                roomQuery.release();
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }

    /**
     * Raw Callable, so the result type depends on queryKind and callers must cast. Kinds 0, 1 and
     * default give a BatteryEvent or null, kind 2 gives a Long or null, and kind 3 gives a List of
     * BatteryEvent that may be empty. Failures from opening the cursor or finding a column
     * propagate as unchecked exceptions, after the finally block has run.
     */
    @Override
    public Object call() {
        switch (queryKind) {
            // Single-row mapping. Kind 1 and the default branch repeat this same sequence, so a
            // change to the BatteryEvent columns has to be made in all four mapping branches.
            case 0: {
                // The local alias is the query released in the finally block below, so the release
                // always targets the instance that produced the cursor.
                final RoomSQLiteQuery _rawQueryInnerId = roomQuery;
                final Object _result;
                // The false and null arguments mean the cursor is not copied into memory first and
                // no cancellation signal is passed. Rows are therefore read straight from the open
                // cursor until the finally block closes it.
                final Cursor _cursor = DBUtil.query(BatteryEventDao_Impl.access$getDatabase(dao), _rawQueryInnerId, false, null);
                // The try starts only after the cursor exists. If DBUtil.query itself throws,
                // nothing is closed here and the query is not released in this call.
                try {
                    // All 21 indexes are resolved once, before any row is read. A result that
                    // lacks any of these column names throws here, so a renamed column fails fast
                    // instead of yielding a wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfInitialBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_battery_level");
                    final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
                    final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLevelDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "level_difference");
                    final int _cursorIndexOfCurrentLevelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "current_level_start");
                    final int _cursorIndexOfPreviousLevelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_level_start");
                    final int _cursorIndexOfSourceOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_power");
                    final int _cursorIndexOfFastCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_charge");
                    final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
                    final int _cursorIndexOfMaxVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "max_voltage");
                    final int _cursorIndexOfAverageVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_voltage");
                    final int _cursorIndexOfMinVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "min_voltage");
                    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
                    final int _cursorIndexOfMaxTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temperature");
                    final int _cursorIndexOfAverageTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "average_temperature");
                    final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temperature");
                    final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
                    // An empty result makes moveToFirst return false, and the call returns null.
                    // Only the first row is read. For example, a result with three rows yields a
                    // BatteryEvent built from the first row, and the other two are ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // id is read with getInt and no null check, like session and is_expanded
                        // further down. These columns are treated as always holding a value,
                        // unlike the nullable columns that follow.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final EventType _tmpEventType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfEventType);
                        // The text column is handed to the DAO helper together with the DAO
                        // itself. How an unknown or missing name is treated is decided there, not
                        // in this branch.
                        _tmpEventType = BatteryEventDao_Impl.access$__EventType_stringToEnum(dao, _tmp);
                        final long _tmpTimestamp;
                        // Read as a primitive long with no null check, so the timestamp is treated
                        // as always present.
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final Integer _tmpInitialBatteryLevel;
                        // The null check has to come before getInt, because a primitive int cannot
                        // carry SQL NULL. Without it, a NULL initial_battery_level would reach
                        // BatteryEvent as a number instead of null.
                        if (_cursor.isNull(_cursorIndexOfInitialBatteryLevel)) {
                            _tmpInitialBatteryLevel = null;
                        } else {
                            _tmpInitialBatteryLevel = _cursor.getInt(_cursorIndexOfInitialBatteryLevel);
                        }
                        final Integer _tmpFinalBatteryLevel;
                        if (_cursor.isNull(_cursorIndexOfFinalBatteryLevel)) {
                            _tmpFinalBatteryLevel = null;
                        } else {
                            _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
                        }
                        final int _tmpSession;
                        _tmpSession = _cursor.getInt(_cursorIndexOfSession);
                        // duration is the only nullable column read as a Long. A stored value
                        // above the int range survives here, where getInt would not hold it.
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpLevelDifference;
                        if (_cursor.isNull(_cursorIndexOfLevelDifference)) {
                            _tmpLevelDifference = null;
                        } else {
                            _tmpLevelDifference = _cursor.getInt(_cursorIndexOfLevelDifference);
                        }
                        final Integer _tmpCurrentLevelStart;
                        if (_cursor.isNull(_cursorIndexOfCurrentLevelStart)) {
                            _tmpCurrentLevelStart = null;
                        } else {
                            _tmpCurrentLevelStart = _cursor.getInt(_cursorIndexOfCurrentLevelStart);
                        }
                        final Integer _tmpPreviousLevelStart;
                        if (_cursor.isNull(_cursorIndexOfPreviousLevelStart)) {
                            _tmpPreviousLevelStart = null;
                        } else {
                            _tmpPreviousLevelStart = _cursor.getInt(_cursorIndexOfPreviousLevelStart);
                        }
                        final String _tmpSourceOfPower;
                        // String columns also get an explicit isNull check, so a NULL
                        // source_of_power or fast_charge stays null in the BatteryEvent.
                        if (_cursor.isNull(_cursorIndexOfSourceOfPower)) {
                            _tmpSourceOfPower = null;
                        } else {
                            _tmpSourceOfPower = _cursor.getString(_cursorIndexOfSourceOfPower);
                        }
                        final String _tmpFastCharge;
                        if (_cursor.isNull(_cursorIndexOfFastCharge)) {
                            _tmpFastCharge = null;
                        } else {
                            _tmpFastCharge = _cursor.getString(_cursorIndexOfFastCharge);
                        }
                        // The voltage and temperature columns are read as boxed Double. A NULL
                        // reading therefore stays null and is not turned into 0.0 by getDouble.
                        final Double _tmpVoltage;
                        if (_cursor.isNull(_cursorIndexOfVoltage)) {
                            _tmpVoltage = null;
                        } else {
                            _tmpVoltage = _cursor.getDouble(_cursorIndexOfVoltage);
                        }
                        final Double _tmpMaxVoltage;
                        if (_cursor.isNull(_cursorIndexOfMaxVoltage)) {
                            _tmpMaxVoltage = null;
                        } else {
                            _tmpMaxVoltage = _cursor.getDouble(_cursorIndexOfMaxVoltage);
                        }
                        final Double _tmpAverageVoltage;
                        if (_cursor.isNull(_cursorIndexOfAverageVoltage)) {
                            _tmpAverageVoltage = null;
                        } else {
                            _tmpAverageVoltage = _cursor.getDouble(_cursorIndexOfAverageVoltage);
                        }
                        final Double _tmpMinVoltage;
                        if (_cursor.isNull(_cursorIndexOfMinVoltage)) {
                            _tmpMinVoltage = null;
                        } else {
                            _tmpMinVoltage = _cursor.getDouble(_cursorIndexOfMinVoltage);
                        }
                        final Double _tmpTemperature;
                        if (_cursor.isNull(_cursorIndexOfTemperature)) {
                            _tmpTemperature = null;
                        } else {
                            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
                        }
                        final Double _tmpMaxTemperature;
                        if (_cursor.isNull(_cursorIndexOfMaxTemperature)) {
                            _tmpMaxTemperature = null;
                        } else {
                            _tmpMaxTemperature = _cursor.getDouble(_cursorIndexOfMaxTemperature);
                        }
                        final Double _tmpAverageTemperature;
                        if (_cursor.isNull(_cursorIndexOfAverageTemperature)) {
                            _tmpAverageTemperature = null;
                        } else {
                            _tmpAverageTemperature = _cursor.getDouble(_cursorIndexOfAverageTemperature);
                        }
                        final Double _tmpMinTemperature;
                        if (_cursor.isNull(_cursorIndexOfMinTemperature)) {
                            _tmpMinTemperature = null;
                        } else {
                            _tmpMinTemperature = _cursor.getDouble(_cursorIndexOfMinTemperature);
                        }
                        final boolean _tmpIsExpanded;
                        final int _tmp_1;
                        // is_expanded is stored as an integer and any non-zero value counts as
                        // true. For example, 1 and 2 both give true, and only 0 gives false.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                        _tmpIsExpanded = _tmp_1 != 0;
                        // Arguments are positional and must follow BatteryEvent's constructor
                        // order exactly. Swapping, say, max_voltage and min_voltage would still
                        // compile, since both are Double, but would store each value in the other
                        // field.
                        _result = new BatteryEvent(_tmpId,_tmpEventType,_tmpTimestamp,_tmpInitialBatteryLevel,_tmpFinalBatteryLevel,_tmpSession,_tmpDuration,_tmpLevelDifference,_tmpCurrentLevelStart,_tmpPreviousLevelStart,_tmpSourceOfPower,_tmpFastCharge,_tmpVoltage,_tmpMaxVoltage,_tmpAverageVoltage,_tmpMinVoltage,_tmpTemperature,_tmpMaxTemperature,_tmpAverageTemperature,_tmpMinTemperature,_tmpIsExpanded);
                    } else {
                        _result = null;
                    }
                    // Returning inside the try still runs the finally block. The BatteryEvent is
                    // already built from copied values, so closing the cursor afterwards does not
                    // affect it.
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both steps run
                    // whether mapping succeeds or throws.
                    _cursor.close();
                    _rawQueryInnerId.release();
                }
            }
            // Same mapping and the same null-on-empty rule as kind 0. Whatever separates the two
            // kinds lies in the roomQuery the caller passed in, not in this code.
            case 1: {
                final RoomSQLiteQuery _rawQueryInnerId = roomQuery;
                final Object _result;
                // Opened the same way as in kind 0, from the database the DAO returns at call
                // time.
                final Cursor _cursor = DBUtil.query(BatteryEventDao_Impl.access$getDatabase(dao), _rawQueryInnerId, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfInitialBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_battery_level");
                    final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
                    final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLevelDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "level_difference");
                    final int _cursorIndexOfCurrentLevelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "current_level_start");
                    final int _cursorIndexOfPreviousLevelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_level_start");
                    final int _cursorIndexOfSourceOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_power");
                    final int _cursorIndexOfFastCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_charge");
                    final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
                    final int _cursorIndexOfMaxVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "max_voltage");
                    final int _cursorIndexOfAverageVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_voltage");
                    final int _cursorIndexOfMinVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "min_voltage");
                    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
                    final int _cursorIndexOfMaxTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temperature");
                    final int _cursorIndexOfAverageTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "average_temperature");
                    final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temperature");
                    // As in the other mapping branches, a missing column aborts before
                    // moveToFirst, and the finally block still closes the cursor and releases the
                    // query.
                    final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
                    // Rows beyond the first are never visited, so this branch cannot tell one
                    // matching row from many.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final EventType _tmpEventType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfEventType);
                        _tmpEventType = BatteryEventDao_Impl.access$__EventType_stringToEnum(dao, _tmp);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final Integer _tmpInitialBatteryLevel;
                        if (_cursor.isNull(_cursorIndexOfInitialBatteryLevel)) {
                            _tmpInitialBatteryLevel = null;
                        } else {
                            _tmpInitialBatteryLevel = _cursor.getInt(_cursorIndexOfInitialBatteryLevel);
                        }
                        final Integer _tmpFinalBatteryLevel;
                        if (_cursor.isNull(_cursorIndexOfFinalBatteryLevel)) {
                            _tmpFinalBatteryLevel = null;
                        } else {
                            _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
                        }
                        final int _tmpSession;
                        _tmpSession = _cursor.getInt(_cursorIndexOfSession);
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpLevelDifference;
                        if (_cursor.isNull(_cursorIndexOfLevelDifference)) {
                            _tmpLevelDifference = null;
                        } else {
                            _tmpLevelDifference = _cursor.getInt(_cursorIndexOfLevelDifference);
                        }
                        final Integer _tmpCurrentLevelStart;
                        if (_cursor.isNull(_cursorIndexOfCurrentLevelStart)) {
                            _tmpCurrentLevelStart = null;
                        } else {
                            _tmpCurrentLevelStart = _cursor.getInt(_cursorIndexOfCurrentLevelStart);
                        }
                        final Integer _tmpPreviousLevelStart;
                        if (_cursor.isNull(_cursorIndexOfPreviousLevelStart)) {
                            _tmpPreviousLevelStart = null;
                        } else {
                            _tmpPreviousLevelStart = _cursor.getInt(_cursorIndexOfPreviousLevelStart);
                        }
                        final String _tmpSourceOfPower;
                        if (_cursor.isNull(_cursorIndexOfSourceOfPower)) {
                            _tmpSourceOfPower = null;
                        } else {
                            _tmpSourceOfPower = _cursor.getString(_cursorIndexOfSourceOfPower);
                        }
                        final String _tmpFastCharge;
                        if (_cursor.isNull(_cursorIndexOfFastCharge)) {
                            _tmpFastCharge = null;
                        } else {
                            _tmpFastCharge = _cursor.getString(_cursorIndexOfFastCharge);
                        }
                        final Double _tmpVoltage;
                        if (_cursor.isNull(_cursorIndexOfVoltage)) {
                            _tmpVoltage = null;
                        } else {
                            _tmpVoltage = _cursor.getDouble(_cursorIndexOfVoltage);
                        }
                        final Double _tmpMaxVoltage;
                        if (_cursor.isNull(_cursorIndexOfMaxVoltage)) {
                            _tmpMaxVoltage = null;
                        } else {
                            _tmpMaxVoltage = _cursor.getDouble(_cursorIndexOfMaxVoltage);
                        }
                        final Double _tmpAverageVoltage;
                        if (_cursor.isNull(_cursorIndexOfAverageVoltage)) {
                            _tmpAverageVoltage = null;
                        } else {
                            _tmpAverageVoltage = _cursor.getDouble(_cursorIndexOfAverageVoltage);
                        }
                        final Double _tmpMinVoltage;
                        if (_cursor.isNull(_cursorIndexOfMinVoltage)) {
                            _tmpMinVoltage = null;
                        } else {
                            _tmpMinVoltage = _cursor.getDouble(_cursorIndexOfMinVoltage);
                        }
                        final Double _tmpTemperature;
                        if (_cursor.isNull(_cursorIndexOfTemperature)) {
                            _tmpTemperature = null;
                        } else {
                            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
                        }
                        final Double _tmpMaxTemperature;
                        if (_cursor.isNull(_cursorIndexOfMaxTemperature)) {
                            _tmpMaxTemperature = null;
                        } else {
                            _tmpMaxTemperature = _cursor.getDouble(_cursorIndexOfMaxTemperature);
                        }
                        final Double _tmpAverageTemperature;
                        if (_cursor.isNull(_cursorIndexOfAverageTemperature)) {
                            _tmpAverageTemperature = null;
                        } else {
                            _tmpAverageTemperature = _cursor.getDouble(_cursorIndexOfAverageTemperature);
                        }
                        final Double _tmpMinTemperature;
                        if (_cursor.isNull(_cursorIndexOfMinTemperature)) {
                            _tmpMinTemperature = null;
                        } else {
                            _tmpMinTemperature = _cursor.getDouble(_cursorIndexOfMinTemperature);
                        }
                        final boolean _tmpIsExpanded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                        _tmpIsExpanded = _tmp_1 != 0;
                        // Same argument order as the kind 0 constructor call. Both must change
                        // together if BatteryEvent's parameters change.
                        _result = new BatteryEvent(_tmpId,_tmpEventType,_tmpTimestamp,_tmpInitialBatteryLevel,_tmpFinalBatteryLevel,_tmpSession,_tmpDuration,_tmpLevelDifference,_tmpCurrentLevelStart,_tmpPreviousLevelStart,_tmpSourceOfPower,_tmpFastCharge,_tmpVoltage,_tmpMaxVoltage,_tmpAverageVoltage,_tmpMinVoltage,_tmpTemperature,_tmpMaxTemperature,_tmpAverageTemperature,_tmpMinTemperature,_tmpIsExpanded);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The release happens after close, so this instance cannot run its query a
                    // second time.
                    _rawQueryInnerId.release();
                }
            }
            // Scalar read: no column names are looked up, and only column 0 of the first row is
            // used. An empty result and a first row whose column 0 is NULL both return null, so a
            // caller cannot tell those two cases apart.
            case 2: {
                final RoomSQLiteQuery _rawQueryInnerId = roomQuery;
                final Long _result;
                final Cursor _cursor = DBUtil.query(BatteryEventDao_Impl.access$getDatabase(dao), _rawQueryInnerId, false, null);
                try {
                    // moveToFirst returning false, meaning no rows, leads straight to a null
                    // result.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        // The NULL check keeps the result boxed. Without it, getLong would replace
                        // a NULL value with a number.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even though no column lookup
                    // could fail in this branch.
                    _cursor.close();
                    _rawQueryInnerId.release();
                }
            }
            // List mapping. Each row becomes one BatteryEvent, in cursor order, and an empty
            // result gives an empty list rather than null.
            case 3: {
                final RoomSQLiteQuery _rawQueryInnerId = roomQuery;
                final List<BatteryEvent> _result;
                // Opened with the same arguments as the single-row branches. The difference lies
                // in how many rows are read and in when the query is released.
                final Cursor _cursor = DBUtil.query(BatteryEventDao_Impl.access$getDatabase(dao), _rawQueryInnerId, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfInitialBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_battery_level");
                    final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
                    final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLevelDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "level_difference");
                    final int _cursorIndexOfCurrentLevelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "current_level_start");
                    final int _cursorIndexOfPreviousLevelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_level_start");
                    final int _cursorIndexOfSourceOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_power");
                    final int _cursorIndexOfFastCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_charge");
                    final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
                    final int _cursorIndexOfMaxVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "max_voltage");
                    final int _cursorIndexOfAverageVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_voltage");
                    final int _cursorIndexOfMinVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "min_voltage");
                    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
                    final int _cursorIndexOfMaxTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temperature");
                    final int _cursorIndexOfAverageTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "average_temperature");
                    final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temperature");
                    // Resolved once for the whole loop, so each row reuses the same 21 indexes
                    // instead of looking names up again.
                    final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
                    // getCount sets the initial capacity. For example, 40 matching rows give a
                    // list sized for 40, so adding the 40 events does not grow it.
                    final List<BatteryEvent> _tmpList = new ArrayList<BatteryEvent>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0. The loop ends when it returns false after the last row, and does not
                    // run at all for an empty result.
                    while (_cursor.moveToNext()) {
                        final BatteryEvent _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final EventType _tmpEventType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfEventType);
                        // The text-to-enum conversion runs once for every row, through the same
                        // DAO helper as the single-row branches.
                        _tmpEventType = BatteryEventDao_Impl.access$__EventType_stringToEnum(dao, _tmp);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final Integer _tmpInitialBatteryLevel;
                        // Each nullable column is checked again for every row. For example, a NULL
                        // duration in one row does not affect the Long read from the next row.
                        if (_cursor.isNull(_cursorIndexOfInitialBatteryLevel)) {
                            _tmpInitialBatteryLevel = null;
                        } else {
                            _tmpInitialBatteryLevel = _cursor.getInt(_cursorIndexOfInitialBatteryLevel);
                        }
                        final Integer _tmpFinalBatteryLevel;
                        if (_cursor.isNull(_cursorIndexOfFinalBatteryLevel)) {
                            _tmpFinalBatteryLevel = null;
                        } else {
                            _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
                        }
                        final int _tmpSession;
                        _tmpSession = _cursor.getInt(_cursorIndexOfSession);
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpLevelDifference;
                        if (_cursor.isNull(_cursorIndexOfLevelDifference)) {
                            _tmpLevelDifference = null;
                        } else {
                            _tmpLevelDifference = _cursor.getInt(_cursorIndexOfLevelDifference);
                        }
                        final Integer _tmpCurrentLevelStart;
                        if (_cursor.isNull(_cursorIndexOfCurrentLevelStart)) {
                            _tmpCurrentLevelStart = null;
                        } else {
                            _tmpCurrentLevelStart = _cursor.getInt(_cursorIndexOfCurrentLevelStart);
                        }
                        final Integer _tmpPreviousLevelStart;
                        if (_cursor.isNull(_cursorIndexOfPreviousLevelStart)) {
                            _tmpPreviousLevelStart = null;
                        } else {
                            _tmpPreviousLevelStart = _cursor.getInt(_cursorIndexOfPreviousLevelStart);
                        }
                        final String _tmpSourceOfPower;
                        if (_cursor.isNull(_cursorIndexOfSourceOfPower)) {
                            _tmpSourceOfPower = null;
                        } else {
                            _tmpSourceOfPower = _cursor.getString(_cursorIndexOfSourceOfPower);
                        }
                        final String _tmpFastCharge;
                        if (_cursor.isNull(_cursorIndexOfFastCharge)) {
                            _tmpFastCharge = null;
                        } else {
                            _tmpFastCharge = _cursor.getString(_cursorIndexOfFastCharge);
                        }
                        final Double _tmpVoltage;
                        if (_cursor.isNull(_cursorIndexOfVoltage)) {
                            _tmpVoltage = null;
                        } else {
                            _tmpVoltage = _cursor.getDouble(_cursorIndexOfVoltage);
                        }
                        final Double _tmpMaxVoltage;
                        if (_cursor.isNull(_cursorIndexOfMaxVoltage)) {
                            _tmpMaxVoltage = null;
                        } else {
                            _tmpMaxVoltage = _cursor.getDouble(_cursorIndexOfMaxVoltage);
                        }
                        final Double _tmpAverageVoltage;
                        if (_cursor.isNull(_cursorIndexOfAverageVoltage)) {
                            _tmpAverageVoltage = null;
                        } else {
                            _tmpAverageVoltage = _cursor.getDouble(_cursorIndexOfAverageVoltage);
                        }
                        final Double _tmpMinVoltage;
                        if (_cursor.isNull(_cursorIndexOfMinVoltage)) {
                            _tmpMinVoltage = null;
                        } else {
                            _tmpMinVoltage = _cursor.getDouble(_cursorIndexOfMinVoltage);
                        }
                        final Double _tmpTemperature;
                        if (_cursor.isNull(_cursorIndexOfTemperature)) {
                            _tmpTemperature = null;
                        } else {
                            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
                        }
                        final Double _tmpMaxTemperature;
                        if (_cursor.isNull(_cursorIndexOfMaxTemperature)) {
                            _tmpMaxTemperature = null;
                        } else {
                            _tmpMaxTemperature = _cursor.getDouble(_cursorIndexOfMaxTemperature);
                        }
                        final Double _tmpAverageTemperature;
                        if (_cursor.isNull(_cursorIndexOfAverageTemperature)) {
                            _tmpAverageTemperature = null;
                        } else {
                            _tmpAverageTemperature = _cursor.getDouble(_cursorIndexOfAverageTemperature);
                        }
                        final Double _tmpMinTemperature;
                        if (_cursor.isNull(_cursorIndexOfMinTemperature)) {
                            _tmpMinTemperature = null;
                        } else {
                            _tmpMinTemperature = _cursor.getDouble(_cursorIndexOfMinTemperature);
                        }
                        final boolean _tmpIsExpanded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                        // Same non-zero rule as the single-row branches, applied per row.
                        _tmpIsExpanded = _tmp_1 != 0;
                        _item = new BatteryEvent(_tmpId,_tmpEventType,_tmpTimestamp,_tmpInitialBatteryLevel,_tmpFinalBatteryLevel,_tmpSession,_tmpDuration,_tmpLevelDifference,_tmpCurrentLevelStart,_tmpPreviousLevelStart,_tmpSourceOfPower,_tmpFastCharge,_tmpVoltage,_tmpMaxVoltage,_tmpAverageVoltage,_tmpMinVoltage,_tmpTemperature,_tmpMaxTemperature,_tmpAverageTemperature,_tmpMinTemperature,_tmpIsExpanded);
                        // Events are added in the order the cursor returns them, so any sorting
                        // comes from the query itself.
                        _tmpList.add(_item);
                    }
                    // The whole list is assigned only after the loop completes. An exception
                    // partway through means no partial list is returned.
                    _result = _tmpList;
                } finally {
                    // Only the cursor is closed here. The query stays held by this object, which
                    // is the opposite of the other kinds.
                    _cursor.close();
                }
                // The return sits after the try, which is why _result had to be definitely
                // assigned inside it.
                return _result;
            }
            // Reached by every kind other than 0 to 3, with the same single-row mapping as kinds 0
            // and 1. It returns the first row as a BatteryEvent, or null when there are no rows.
            default: {
                final RoomSQLiteQuery _rawQueryInnerId = roomQuery;
                final Object _result;
                // The database is fetched from the DAO on each call, not stored in this object.
                final Cursor _cursor = DBUtil.query(BatteryEventDao_Impl.access$getDatabase(dao), _rawQueryInnerId, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfInitialBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_battery_level");
                    final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
                    final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLevelDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "level_difference");
                    final int _cursorIndexOfCurrentLevelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "current_level_start");
                    final int _cursorIndexOfPreviousLevelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_level_start");
                    final int _cursorIndexOfSourceOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_power");
                    final int _cursorIndexOfFastCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_charge");
                    final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
                    final int _cursorIndexOfMaxVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "max_voltage");
                    final int _cursorIndexOfAverageVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_voltage");
                    final int _cursorIndexOfMinVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "min_voltage");
                    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
                    final int _cursorIndexOfMaxTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temperature");
                    final int _cursorIndexOfAverageTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "average_temperature");
                    final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temperature");
                    final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
                    // As in kinds 0 and 1, only the first row is mapped and an empty result gives
                    // null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final EventType _tmpEventType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfEventType);
                        // The event_type text is converted through the DAO, exactly as in the
                        // other mapping branches.
                        _tmpEventType = BatteryEventDao_Impl.access$__EventType_stringToEnum(dao, _tmp);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final Integer _tmpInitialBatteryLevel;
                        if (_cursor.isNull(_cursorIndexOfInitialBatteryLevel)) {
                            _tmpInitialBatteryLevel = null;
                        } else {
                            _tmpInitialBatteryLevel = _cursor.getInt(_cursorIndexOfInitialBatteryLevel);
                        }
                        final Integer _tmpFinalBatteryLevel;
                        if (_cursor.isNull(_cursorIndexOfFinalBatteryLevel)) {
                            _tmpFinalBatteryLevel = null;
                        } else {
                            _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
                        }
                        final int _tmpSession;
                        _tmpSession = _cursor.getInt(_cursorIndexOfSession);
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpLevelDifference;
                        if (_cursor.isNull(_cursorIndexOfLevelDifference)) {
                            _tmpLevelDifference = null;
                        } else {
                            _tmpLevelDifference = _cursor.getInt(_cursorIndexOfLevelDifference);
                        }
                        final Integer _tmpCurrentLevelStart;
                        if (_cursor.isNull(_cursorIndexOfCurrentLevelStart)) {
                            _tmpCurrentLevelStart = null;
                        } else {
                            _tmpCurrentLevelStart = _cursor.getInt(_cursorIndexOfCurrentLevelStart);
                        }
                        final Integer _tmpPreviousLevelStart;
                        if (_cursor.isNull(_cursorIndexOfPreviousLevelStart)) {
                            _tmpPreviousLevelStart = null;
                        } else {
                            _tmpPreviousLevelStart = _cursor.getInt(_cursorIndexOfPreviousLevelStart);
                        }
                        final String _tmpSourceOfPower;
                        if (_cursor.isNull(_cursorIndexOfSourceOfPower)) {
                            _tmpSourceOfPower = null;
                        } else {
                            _tmpSourceOfPower = _cursor.getString(_cursorIndexOfSourceOfPower);
                        }
                        final String _tmpFastCharge;
                        if (_cursor.isNull(_cursorIndexOfFastCharge)) {
                            _tmpFastCharge = null;
                        } else {
                            _tmpFastCharge = _cursor.getString(_cursorIndexOfFastCharge);
                        }
                        final Double _tmpVoltage;
                        if (_cursor.isNull(_cursorIndexOfVoltage)) {
                            _tmpVoltage = null;
                        } else {
                            _tmpVoltage = _cursor.getDouble(_cursorIndexOfVoltage);
                        }
                        final Double _tmpMaxVoltage;
                        if (_cursor.isNull(_cursorIndexOfMaxVoltage)) {
                            _tmpMaxVoltage = null;
                        } else {
                            _tmpMaxVoltage = _cursor.getDouble(_cursorIndexOfMaxVoltage);
                        }
                        final Double _tmpAverageVoltage;
                        if (_cursor.isNull(_cursorIndexOfAverageVoltage)) {
                            _tmpAverageVoltage = null;
                        } else {
                            _tmpAverageVoltage = _cursor.getDouble(_cursorIndexOfAverageVoltage);
                        }
                        final Double _tmpMinVoltage;
                        if (_cursor.isNull(_cursorIndexOfMinVoltage)) {
                            _tmpMinVoltage = null;
                        } else {
                            _tmpMinVoltage = _cursor.getDouble(_cursorIndexOfMinVoltage);
                        }
                        final Double _tmpTemperature;
                        if (_cursor.isNull(_cursorIndexOfTemperature)) {
                            _tmpTemperature = null;
                        } else {
                            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
                        }
                        final Double _tmpMaxTemperature;
                        if (_cursor.isNull(_cursorIndexOfMaxTemperature)) {
                            _tmpMaxTemperature = null;
                        } else {
                            _tmpMaxTemperature = _cursor.getDouble(_cursorIndexOfMaxTemperature);
                        }
                        final Double _tmpAverageTemperature;
                        if (_cursor.isNull(_cursorIndexOfAverageTemperature)) {
                            _tmpAverageTemperature = null;
                        } else {
                            _tmpAverageTemperature = _cursor.getDouble(_cursorIndexOfAverageTemperature);
                        }
                        final Double _tmpMinTemperature;
                        if (_cursor.isNull(_cursorIndexOfMinTemperature)) {
                            _tmpMinTemperature = null;
                        } else {
                            _tmpMinTemperature = _cursor.getDouble(_cursorIndexOfMinTemperature);
                        }
                        final boolean _tmpIsExpanded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                        // Zero maps to false and any other stored integer maps to true.
                        _tmpIsExpanded = _tmp_1 != 0;
                        // Positional arguments again, which must stay aligned with the kind 0,
                        // kind 1 and kind 3 constructor calls.
                        _result = new BatteryEvent(_tmpId,_tmpEventType,_tmpTimestamp,_tmpInitialBatteryLevel,_tmpFinalBatteryLevel,_tmpSession,_tmpDuration,_tmpLevelDifference,_tmpCurrentLevelStart,_tmpPreviousLevelStart,_tmpSourceOfPower,_tmpFastCharge,_tmpVoltage,_tmpMaxVoltage,_tmpAverageVoltage,_tmpMinVoltage,_tmpTemperature,_tmpMaxTemperature,_tmpAverageTemperature,_tmpMinTemperature,_tmpIsExpanded);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing and releasing here mirror kinds 0 to 2, so finalize() only calls
                    // super.finalize() for this kind.
                    _cursor.close();
                    _rawQueryInnerId.release();
                }
            }
        }
    }
}
