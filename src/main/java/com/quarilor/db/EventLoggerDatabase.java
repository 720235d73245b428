/*
 * Single Room database for the whole process, holding only the EventLoggerData table at schema
 * version 1. It is built lazily from the file EventLoggerDatabase.db and exposes the table's DAO.
 */
package com.quarilor.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.EventLoggerDataDao;

@Database(entities = {EventLoggerData.class}, version = 1, exportSchema = false)
public abstract class EventLoggerDatabase extends RoomDatabase {

    public abstract EventLoggerDataDao getEventLoggerDataDao();

    public static volatile EventLoggerDatabase instance;

    // Synchronized, so concurrent first calls build one instance. Later calls return that instance
    // and ignore the context they pass.
    public static synchronized EventLoggerDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, EventLoggerDatabase.class, "EventLoggerDatabase.db").build();
        }
        return instance;
    }
}
