package com.bramedor.batterymonitor.unused

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** One entry of the old wear history: the date, the residual capacity (mAh) and the wear (%). */
data class History(val id: Int, val date: String, val residualCapacity: Int, val batteryWear: Double)

/** The old wear history, History.db. */
class HistoryDB(context: Context) : SQLiteOpenHelper(context, "History.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE History (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL, residual_capacity INTEGER NOT NULL, battery_wear REAL NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insertData(date: String, residualCapacity: Int, batteryWear: Double) {
        val values = ContentValues()
        values.put("date", date)
        values.put("residual_capacity", residualCapacity)
        values.put("battery_wear", batteryWear)
        writableDatabase.insert("History", null, values)
    }

    /** The entries, newest first. */
    fun readDB(): List<History> =
        readableDatabase.query("History", null, null, null, null, null, "_id DESC").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                History(it.getInt(0), it.getString(1), it.getInt(2), it.getDouble(3))
            }.toList()
        }

    fun getCount(): Long = android.database.DatabaseUtils.queryNumEntries(readableDatabase, "History")

    fun clear() {
        writableDatabase.delete("History", null, null)
    }
}
