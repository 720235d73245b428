package com.quarilor.db;

import androidx.room.RoomDatabase;

import dao.EventLoggerDataDao;

/**
 * The EventLoggerDataDao that EventLoggerDatabase_Impl builds, bound to that database.
 */
public final class EventLoggerDataDao_Impl implements EventLoggerDataDao {
  private final RoomDatabase __db;

  public EventLoggerDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
