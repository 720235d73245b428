/*
 * Implements the home-cache DAO on Room's SQLiteConnection API, with each operation running
 * through the RoomDatabase passed to the constructor. Inserts bind a HomeCacheBean into a prepared
 * INSERT OR REPLACE through an adapter built once in init. The delete runs a plain statement, and
 * both writes run as suspending, writable work. The two readers map the first result row back to a
 * HomeCacheBean in the same way: the suspend one runs its query once, and the LiveData one hands
 * it to the invalidation tracker so it re-runs when cache_table_home changes. resetCache wraps the
 * interface's delete-then-insert body in a single transaction.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class HomeCacheDao_Impl(
  __db: RoomDatabase,
) : HomeCacheDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every addHomeCacheBean call; its SQL and its bind order must
   * stay aligned with the HomeCacheBean columns.
   */
  private val __insertAdapterOfHomeCacheBean: EntityInsertAdapter<HomeCacheBean>
  init {
    this.__db = __db
    this.__insertAdapterOfHomeCacheBean = object : EntityInsertAdapter<HomeCacheBean>() {
      // OR REPLACE makes an insert with an existing key overwrite that row instead of failing,
      // which matches the REPLACE strategy declared on the interface.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `cache_table_home` (`key`,`hashcode`,`json`,`uid`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above, so key is 1 and temp2_integer
      // is 8; reordering either side shifts values into the wrong columns.
      public override fun bind(statement: SQLiteStatement, entity: HomeCacheBean) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.hashcode)
        statement.bindText(3, entity.json)
        statement.bindText(4, entity.uid)
        // Nullable fields bind SQL NULL explicitly rather than text, so a null temp value reads
        // back as null, not as an empty string.
        val _tmpTemp1_string: String? = entity.temp1_string
        if (_tmpTemp1_string == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTemp1_string)
        }
        val _tmpTemp2_string: String? = entity.temp2_string
        if (_tmpTemp2_string == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTemp2_string)
        }
        val _tmpTemp1_integer: Int? = entity.temp1_integer
        if (_tmpTemp1_integer == null) {
          statement.bindNull(7)
        } else {
          // SQLite integers are 64-bit, so the Int is widened with toLong, and the read side
          // narrows it back with toInt.
          statement.bindLong(7, _tmpTemp1_integer.toLong())
        }
        val _tmpTemp2_integer: Int? = entity.temp2_integer
        if (_tmpTemp2_integer == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpTemp2_integer.toLong())
        }
      }
    }
  }

  /**
   * Suspends while Room runs the block as a writable operation inside a transaction, set by the
   * false, true flags.
   */
  public override suspend fun addHomeCacheBean(bean: HomeCacheBean): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __insertAdapterOfHomeCacheBean.insert(_connection, bean)
    }
  })

  public override suspend fun deleteHomeCacheBean(): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM cache_table_home"
      // Closed in finally, so the statement is released even if step throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  })

  public override suspend fun getHomeCacheBean(): HomeCacheBean? {
    // The true, false flags mark this as a read-only query that runs without a transaction.
    val _result: HomeCacheBean? = performSuspending(__db, true, false, object : Function1<SQLiteConnection, HomeCacheBean?> {
      public override fun invoke(_connection: SQLiteConnection): HomeCacheBean? {
        val _sql: String = "SELECT * FROM cache_table_home"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Indices are looked up by name in the result set, so the column order of SELECT * does
          // not matter, and a missing column throws instead of reading the wrong one.
          val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
          val _columnIndexOfHashcode: Int = getColumnIndexOrThrow(_stmt, "hashcode")
          val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
          val _columnIndexOfTemp1String: Int = getColumnIndexOrThrow(_stmt, "temp1_string")
          val _columnIndexOfTemp2String: Int = getColumnIndexOrThrow(_stmt, "temp2_string")
          val _columnIndexOfTemp1Integer: Int = getColumnIndexOrThrow(_stmt, "temp1_integer")
          val _columnIndexOfTemp2Integer: Int = getColumnIndexOrThrow(_stmt, "temp2_integer")
          // Only the first row is mapped: step returns false on an empty table, which gives null,
          // and any further rows are never read.
          val _result: HomeCacheBean?
          if (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfKey)
            val _tmpHashcode: String
            _tmpHashcode = _stmt.getText(_columnIndexOfHashcode)
            val _tmpJson: String
            _tmpJson = _stmt.getText(_columnIndexOfJson)
            val _tmpUid: String
            _tmpUid = _stmt.getText(_columnIndexOfUid)
            val _tmpTemp1_string: String?
            if (_stmt.isNull(_columnIndexOfTemp1String)) {
              _tmpTemp1_string = null
            } else {
              _tmpTemp1_string = _stmt.getText(_columnIndexOfTemp1String)
            }
            val _tmpTemp2_string: String?
            if (_stmt.isNull(_columnIndexOfTemp2String)) {
              _tmpTemp2_string = null
            } else {
              _tmpTemp2_string = _stmt.getText(_columnIndexOfTemp2String)
            }
            val _tmpTemp1_integer: Int?
            if (_stmt.isNull(_columnIndexOfTemp1Integer)) {
              _tmpTemp1_integer = null
            } else {
              // toInt keeps only the low 32 bits, so values written from an Int round-trip
              // unchanged, while a stored 4294967297 would read back as 1.
              _tmpTemp1_integer = _stmt.getLong(_columnIndexOfTemp1Integer).toInt()
            }
            val _tmpTemp2_integer: Int?
            if (_stmt.isNull(_columnIndexOfTemp2Integer)) {
              _tmpTemp2_integer = null
            } else {
              _tmpTemp2_integer = _stmt.getLong(_columnIndexOfTemp2Integer).toInt()
            }
            _result = HomeCacheBean(_tmpKey,_tmpHashcode,_tmpJson,_tmpUid,_tmpTemp1_string,_tmpTemp2_string,_tmpTemp1_integer,_tmpTemp2_integer)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
    return _result
  }

  /**
   * Returns a non-null LiveData even though the interface allows null; the override narrows the
   * return type.
   */
  public override fun getHomeCacheBeanLiveData(): LiveData<HomeCacheBean?> {
    val _tables: Array<String> = arrayOf("cache_table_home")
    // The tracker re-runs the block below whenever cache_table_home is marked changed, for example
    // after resetCache, and the LiveData then emits the new row or null; the false flag runs each
    // query outside a transaction.
    return __db.invalidationTracker.createLiveData(_tables, false, object : Function1<SQLiteConnection, HomeCacheBean?> {
      // Repeats the row mapping of getHomeCacheBean column for column, so a change to the entity
      // must be applied in both places.
      public override fun invoke(_connection: SQLiteConnection): HomeCacheBean? {
        val _sql: String = "SELECT * FROM cache_table_home"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
          val _columnIndexOfHashcode: Int = getColumnIndexOrThrow(_stmt, "hashcode")
          val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
          val _columnIndexOfTemp1String: Int = getColumnIndexOrThrow(_stmt, "temp1_string")
          val _columnIndexOfTemp2String: Int = getColumnIndexOrThrow(_stmt, "temp2_string")
          val _columnIndexOfTemp1Integer: Int = getColumnIndexOrThrow(_stmt, "temp1_integer")
          val _columnIndexOfTemp2Integer: Int = getColumnIndexOrThrow(_stmt, "temp2_integer")
          val _result: HomeCacheBean?
          if (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfKey)
            val _tmpHashcode: String
            _tmpHashcode = _stmt.getText(_columnIndexOfHashcode)
            val _tmpJson: String
            _tmpJson = _stmt.getText(_columnIndexOfJson)
            val _tmpUid: String
            _tmpUid = _stmt.getText(_columnIndexOfUid)
            val _tmpTemp1_string: String?
            if (_stmt.isNull(_columnIndexOfTemp1String)) {
              _tmpTemp1_string = null
            } else {
              _tmpTemp1_string = _stmt.getText(_columnIndexOfTemp1String)
            }
            val _tmpTemp2_string: String?
            if (_stmt.isNull(_columnIndexOfTemp2String)) {
              _tmpTemp2_string = null
            } else {
              _tmpTemp2_string = _stmt.getText(_columnIndexOfTemp2String)
            }
            val _tmpTemp1_integer: Int?
            if (_stmt.isNull(_columnIndexOfTemp1Integer)) {
              _tmpTemp1_integer = null
            } else {
              _tmpTemp1_integer = _stmt.getLong(_columnIndexOfTemp1Integer).toInt()
            }
            val _tmpTemp2_integer: Int?
            if (_stmt.isNull(_columnIndexOfTemp2Integer)) {
              _tmpTemp2_integer = null
            } else {
              _tmpTemp2_integer = _stmt.getLong(_columnIndexOfTemp2Integer).toInt()
            }
            _result = HomeCacheBean(_tmpKey,_tmpHashcode,_tmpJson,_tmpUid,_tmpTemp1_string,_tmpTemp2_string,_tmpTemp1_integer,_tmpTemp2_integer)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * The interface's default body deletes and then inserts; running it through
   * performInTransactionSuspending means a failing insert rolls back the delete, so a failed reset
   * never leaves the table empty.
   */
  public override suspend fun resetCache(bean: HomeCacheBean): Unit = performInTransactionSuspending(__db) {
    super@HomeCacheDao_Impl.resetCache(bean)
  }

  public companion object {
    /**
     * Empty because every HomeCacheBean field is a String or an Int that SQLite stores directly,
     * so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
