/*
 * Opens the SQLite database "event" at version 1 and, on first creation, builds the single event
 * table with text columns for each entry plus an auto-incremented id and an integer oneStep.
 */
package com.example.administrator.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHelper extends SQLiteOpenHelper {

    public MyDBHelper(Context context) {
        // A null cursor factory means the default cursor is used, and onCreate runs only when no
        // database file exists yet.
        super(context, "event", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table event " +
                "(id integer primary key autoincrement," +
                "eventName varchar(50)," +
                "date varchar(30)," +
                "classify varchar(30)," +
                "retitption varchar(20)," +
                "tiem varchar(40)," +
                "background varchar(100)," +
                "remark varchar(800)," +
                "oneStep integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
