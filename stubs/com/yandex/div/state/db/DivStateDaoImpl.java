// Stand-in for DivKit's DivStateDaoImpl: the div_card_states database, its upsert statement and a cursor's run.
package com.yandex.div.state.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class DivStateDaoImpl {
    public final SQLiteDatabase writableDatabase;
    public final SQLiteStatement upsertStatement;

    public DivStateDaoImpl(SQLiteDatabase writableDatabase) {
        this.writableDatabase = writableDatabase;
        this.upsertStatement = writableDatabase.compileStatement(
                "INSERT OR REPLACE INTO div_card_states (card_id, path, state_id, modification_time) VALUES (?, ?, ?, ?)");
    }

    public void applyAndClose(Cursor cursor) {
        cursor.moveToFirst();
        cursor.close();
    }
}
