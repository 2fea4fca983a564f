/*
 * Runs one write on battery_events inside a database transaction, for the DAO's suspend insert,
 * delete and update, which hand it to CoroutinesRoom. The type code picks the adapter: 0 inserts,
 * 1 deletes, and any other value updates. Each branch begins a transaction, runs the adapter and
 * marks success before returning. If the adapter throws, success is never marked, and the write is
 * rolled back when the transaction ends.
 */
package com.bramedor.batterymonitor.interfaces;

import com.bramedor.batterymonitor.databases.BatteryEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BatteryEventWriteCallable implements Callable<Unit> {
    public final int type;
    public final BatteryEventDao_Impl dao;
    public final BatteryEvent event;

    public BatteryEventWriteCallable(BatteryEventDao_Impl dao, BatteryEvent event, int i) {
        this.type = i;
        this.dao = dao;
        this.event = event;
    }

    @Override
    public final Unit call() {
        switch (this.type) {
            case 0:
                BatteryEventDao_Impl.access$getDatabase(this.dao).beginTransaction();
                try {
                    BatteryEventDao_Impl.access$getInsertionAdapter(this.dao).insert(this.event);
                    BatteryEventDao_Impl.access$getDatabase(this.dao).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction sits in finally so it runs on both return and exception, and
                    // no transaction is left open.
                    BatteryEventDao_Impl.access$getDatabase(this.dao).endTransaction();
                }
            case 1:
                BatteryEventDao_Impl.access$getDatabase(this.dao).beginTransaction();
                try {
                    BatteryEventDao_Impl.access$getDeletionAdapter(this.dao).handle(this.event);
                    BatteryEventDao_Impl.access$getDatabase(this.dao).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatteryEventDao_Impl.access$getDatabase(this.dao).endTransaction();
                }
            default:
                BatteryEventDao_Impl.access$getDatabase(this.dao).beginTransaction();
                try {
                    BatteryEventDao_Impl.access$getUpdateAdapter(this.dao).handle(this.event);
                    BatteryEventDao_Impl.access$getDatabase(this.dao).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatteryEventDao_Impl.access$getDatabase(this.dao).endTransaction();
                }
        }
    }
}
