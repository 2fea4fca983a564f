/*
 * Implements BatteryEventDao on Room for the battery_events table. Insert, delete and update are
 * wrapped in BatteryEventWriteCallable, and reads are wrapped in BatteryEventQuery; both are
 * handed to CoroutinesRoom, which runs them and resumes the Continuation with the result. The
 * three entity adapters are built once in the constructor against the same database, and the
 * callables reach them through the static accessor methods. EventType values are stored as the
 * text "PLUG" or "UNPLUG" through the two converters here, which the adapters call when binding.
 */
package com.bramedor.batterymonitor.interfaces;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bramedor.batterymonitor.databases.BatteryEvent;
import com.bramedor.batterymonitor.databases.EventType;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class BatteryEventDao_Impl implements BatteryEventDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<BatteryEvent> __deletionAdapterOfBatteryEvent;
    private final EntityInsertionAdapter<BatteryEvent> __insertionAdapterOfBatteryEvent;
    private final EntityDeletionOrUpdateAdapter<BatteryEvent> __updateAdapterOfBatteryEvent;

    /**
     * Each adapter keeps the database handle. The insertion and update adapters also keep this DAO
     * so that their bind code can reach the enum converter.
     */
    public BatteryEventDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBatteryEvent = new BatteryEventInsertionAdapter(this, __db);
        this.__deletionAdapterOfBatteryEvent = new BatteryEventDeletionAdapter(__db);
        this.__updateAdapterOfBatteryEvent = new BatteryEventUpdateAdapter(this, __db);
    }
    
    /**
     * Throws IllegalArgumentException for any value other than PLUG or UNPLUG. A null argument
     * fails with NullPointerException at the switch instead of reaching the default branch.
     */
    private String __EventType_enumToString(@NonNull final EventType _value) {
        switch (_value) {
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
            case PLUG: {
                return "PLUG";
            }
            case UNPLUG: {
                return "UNPLUG";
            }
        }
    }
    
    /**
     * Matching is exact and case-sensitive, so a stored "plug" throws IllegalArgumentException
     * instead of mapping. A null value throws NullPointerException from equals.
     */
    private EventType __EventType_stringToEnum(@NonNull final String _value) {
        if (_value.equals("PLUG")) {
            return EventType.PLUG;
        }
        if (!_value.equals("UNPLUG")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
        return EventType.UNPLUG;
    }

    // Accessors used by the adapters and callables of this package.
    public static RoomDatabase access$getDatabase(BatteryEventDao_Impl dao) {
        return dao.__db;
    }

    public static EntityDeletionOrUpdateAdapter access$getDeletionAdapter(BatteryEventDao_Impl dao) {
        return dao.__deletionAdapterOfBatteryEvent;
    }

    public static EntityInsertionAdapter access$getInsertionAdapter(BatteryEventDao_Impl dao) {
        return dao.__insertionAdapterOfBatteryEvent;
    }

    public static EntityDeletionOrUpdateAdapter access$getUpdateAdapter(BatteryEventDao_Impl dao) {
        return dao.__updateAdapterOfBatteryEvent;
    }

    public static String access$__EventType_enumToString(BatteryEventDao_Impl dao, EventType type) {
        return dao.__EventType_enumToString(type);
    }

    public static EventType access$__EventType_stringToEnum(BatteryEventDao_Impl dao, String value) {
        return dao.__EventType_stringToEnum(value);
    }
    
    /**
     * The list is empty because no Room type converters are registered; the enum mapping is done
     * by the private methods above.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public Object delete(final BatteryEvent event, final Continuation<? super Unit> continuation) {
        // The true flag makes CoroutinesRoom run the work in a transaction. Type code 1 selects
        // the deletion adapter, which matches the row by id only.
        return CoroutinesRoom.execute(this.__db, true, new BatteryEventWriteCallable(this, event, 1), continuation);
    }
    
    @Override
    public Flow<List<BatteryEvent>> getAllEvents() {
        // The Flow re-emits whenever battery_events is invalidated, because that is the one table
        // name passed for observation; false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "battery_events" }, new BatteryEventQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM battery_events", 0), 3));
    }
    
    @Override
    public Object getFirstTimestamp(final Continuation<? super Long> continuation) {
        // MIN over an empty table yields one row holding SQL NULL, so callers must handle a
        // missing first timestamp.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MIN(timestamp) FROM battery_events", 0);
        // The signal lets the query be interrupted when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new BatteryEventQuery(this, _statement, 2), continuation);
    }
    
    @Override
    public Object getLastEvent(final Continuation<? super BatteryEvent> continuation) {
        // DESC with LIMIT 1 picks the newest row. An empty table returns no row, and the query
        // does not fix which of several rows with equal timestamps wins.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM battery_events ORDER BY timestamp DESC LIMIT 1", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new BatteryEventQuery(this, _statement, 1), continuation);
    }
    
    @Override
    public Object getLastPlugEvent(final Continuation<? super BatteryEvent> continuation) {
        // The literal 'PLUG' must match the text __EventType_enumToString writes, or this query
        // finds nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM battery_events WHERE event_type = 'PLUG' ORDER BY timestamp DESC LIMIT 1", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new BatteryEventQuery(this, _statement, 4), continuation);
    }
    
    @Override
    public Object getLastUnplugEvent(final Continuation<? super BatteryEvent> continuation) {
        // Same as the plug lookup, filtered on the 'UNPLUG' text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM battery_events WHERE event_type = 'UNPLUG' ORDER BY timestamp DESC LIMIT 1", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new BatteryEventQuery(this, _statement, 0), continuation);
    }
    
    @Override
    public Object insert(final BatteryEvent event, final Continuation<? super Unit> continuation) {
        // Type code 0 selects the insertion adapter. Its INSERT OR ABORT fails on a conflicting id
        // instead of replacing the row.
        return CoroutinesRoom.execute(this.__db, true, new BatteryEventWriteCallable(this, event, 0), continuation);
    }
    
    @Override
    public Object update(final BatteryEvent event, final Continuation<? super Unit> continuation) {
        // Type code 2, like any code other than 0 and 1, selects the update adapter, which finds
        // the row by the entity's id.
        return CoroutinesRoom.execute(this.__db, true, new BatteryEventWriteCallable(this, event, 2), continuation);
    }
}
