/*
 * Room entity for table t_event_logger_data, storing one row per non-null primary key with an
 * action string and two int flags. The same object can be passed between Android components as a
 * Parcelable, and the Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.quarilor.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "t_event_logger_data")
public class EventLoggerData implements Parcelable {
    @NonNull
    @PrimaryKey
    public String key;
    public String action;
    /**
     * Stored as INTEGER NOT NULL, so it defaults to 0 when a row is built without setting it.
     */
    public int isCheck = 0;
    public int isImportance = 0;

    public EventLoggerData() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is key, action, isCheck, isImportance, and it must match the reads in
        // EventLoggerData(Parcel); changing only one side misaligns every later field.
        dest.writeString(key);
        dest.writeString(action);
        dest.writeInt(isCheck);
        dest.writeInt(isImportance);
    }

    public EventLoggerData(Parcel in) {
        key = in.readString();
        action = in.readString();
        isCheck = in.readInt();
        isImportance = in.readInt();
    }

    public static final Parcelable.Creator<EventLoggerData> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel in) {
            return new EventLoggerData(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new EventLoggerData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
