package com.ai.avatar.face.portrait.app.model

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AvatarListChildDao_Impl(
  __db: RoomDatabase,
) : AvatarListChildDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert and update call.
   */
  private val __insertAdapterOfAvatarListChildEntity: EntityInsertAdapter<AvatarListChildEntity>

  private val __updateAdapterOfAvatarListChildEntity: EntityDeleteOrUpdateAdapter<AvatarListChildEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAvatarListChildEntity = object : EntityInsertAdapter<AvatarListChildEntity>() {
      // On a uniqueness conflict SQLite's OR REPLACE deletes the old row and inserts a new one.
      // The row then gets a new rowid and moves to the front of the "rowid DESC" order used by
      // getAll and getAllRows. It does not keep its position.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `avatar_list_child_table` (`requestId`,`expireTime`,`status`,`avatarNum`,`leaveTime`,`orderId`,`resultList`,`styleId`,`styleName`,`toolType`,`original`,`filePath`,`faceNum`,`originWidth`,`originHeight`,`isCache`,`temp1_string`,`temp2_string`,`style`,`cateId`,`styleDisplay`,`cateName`,`isFromHotSpot`,`hotSpotSource`,`photoPaths`,`selectedGender`,`resultPath`,`tempIdExt`,`demoResultUrl`,`faceNums`,`proportionList`,`fromDetailPage`,`testNum`,`isFromResult`,`isMore`,`isResultConfirmed`,`aiPhotoCoverIndex`,`retouchVersion`,`retouchStackJson`,`retouchCurrentIndex`,`retouchPendingBasePath`,`feedbackStatesJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 42 follow the column order in createQuery exactly. Moving a column in one
      // without the other silently writes values into the wrong columns.
      public override fun bind(statement: SQLiteStatement, entity: AvatarListChildEntity) {
        statement.bindText(1, entity.requestId)
        statement.bindLong(2, entity.expireTime)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.avatarNum.toLong())
        statement.bindLong(5, entity.leaveTime.toLong())
        // orderId, temp1_string and temp2_string are the only nullable fields, so they alone need
        // an explicit bindNull.
        val _tmpOrderId: String? = entity.orderId
        if (_tmpOrderId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOrderId)
        }
        statement.bindText(7, entity.resultList)
        statement.bindLong(8, entity.styleId.toLong())
        statement.bindText(9, entity.styleName)
        statement.bindLong(10, entity.toolType.toLong())
        statement.bindText(11, entity.original)
        statement.bindText(12, entity.filePath)
        statement.bindLong(13, entity.faceNum.toLong())
        statement.bindLong(14, entity.originWidth.toLong())
        statement.bindLong(15, entity.originHeight.toLong())
        statement.bindText(16, entity.isCache)
        val _tmpTemp1_string: String? = entity.temp1_string
        if (_tmpTemp1_string == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpTemp1_string)
        }
        val _tmpTemp2_string: String? = entity.temp2_string
        if (_tmpTemp2_string == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpTemp2_string)
        }
        statement.bindText(19, entity.style)
        statement.bindText(20, entity.cateId)
        statement.bindText(21, entity.styleDisplay)
        statement.bindText(22, entity.cateName)
        // Booleans are stored as integers 1 or 0.
        val _tmp: Int = if (entity.isFromHotSpot) 1 else 0
        statement.bindLong(23, _tmp.toLong())
        statement.bindText(24, entity.hotSpotSource)
        statement.bindText(25, entity.photoPaths)
        statement.bindLong(26, entity.selectedGender.toLong())
        statement.bindText(27, entity.resultPath)
        statement.bindText(28, entity.tempIdExt)
        statement.bindText(29, entity.demoResultUrl)
        statement.bindText(30, entity.faceNums)
        statement.bindText(31, entity.proportionList)
        val _tmp_1: Int = if (entity.fromDetailPage) 1 else 0
        statement.bindLong(32, _tmp_1.toLong())
        statement.bindLong(33, entity.testNum.toLong())
        val _tmp_2: Int = if (entity.isFromResult) 1 else 0
        statement.bindLong(34, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isMore) 1 else 0
        statement.bindLong(35, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isResultConfirmed) 1 else 0
        statement.bindLong(36, _tmp_4.toLong())
        statement.bindLong(37, entity.aiPhotoCoverIndex.toLong())
        statement.bindLong(38, entity.retouchVersion.toLong())
        statement.bindText(39, entity.retouchStackJson)
        statement.bindLong(40, entity.retouchCurrentIndex.toLong())
        statement.bindText(41, entity.retouchPendingBasePath)
        statement.bindText(42, entity.feedbackStatesJson)
      }
    }
    this.__updateAdapterOfAvatarListChildEntity = object : EntityDeleteOrUpdateAdapter<AvatarListChildEntity>() {
      // requestId is both set (position 1) and matched (position 43) from the same entity, so this
      // statement can never rename a row. An entity whose requestId matches no row changes nothing
      // and raises no error. OR ABORT undoes just this statement on a constraint violation and
      // throws.
      public override fun createQuery(): String = "UPDATE OR ABORT `avatar_list_child_table` SET `requestId` = ?,`expireTime` = ?,`status` = ?,`avatarNum` = ?,`leaveTime` = ?,`orderId` = ?,`resultList` = ?,`styleId` = ?,`styleName` = ?,`toolType` = ?,`original` = ?,`filePath` = ?,`faceNum` = ?,`originWidth` = ?,`originHeight` = ?,`isCache` = ?,`temp1_string` = ?,`temp2_string` = ?,`style` = ?,`cateId` = ?,`styleDisplay` = ?,`cateName` = ?,`isFromHotSpot` = ?,`hotSpotSource` = ?,`photoPaths` = ?,`selectedGender` = ?,`resultPath` = ?,`tempIdExt` = ?,`demoResultUrl` = ?,`faceNums` = ?,`proportionList` = ?,`fromDetailPage` = ?,`testNum` = ?,`isFromResult` = ?,`isMore` = ?,`isResultConfirmed` = ?,`aiPhotoCoverIndex` = ?,`retouchVersion` = ?,`retouchStackJson` = ?,`retouchCurrentIndex` = ?,`retouchPendingBasePath` = ?,`feedbackStatesJson` = ? WHERE `requestId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: AvatarListChildEntity) {
        statement.bindText(1, entity.requestId)
        statement.bindLong(2, entity.expireTime)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.avatarNum.toLong())
        statement.bindLong(5, entity.leaveTime.toLong())
        val _tmpOrderId: String? = entity.orderId
        if (_tmpOrderId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOrderId)
        }
        statement.bindText(7, entity.resultList)
        statement.bindLong(8, entity.styleId.toLong())
        statement.bindText(9, entity.styleName)
        statement.bindLong(10, entity.toolType.toLong())
        statement.bindText(11, entity.original)
        statement.bindText(12, entity.filePath)
        statement.bindLong(13, entity.faceNum.toLong())
        statement.bindLong(14, entity.originWidth.toLong())
        statement.bindLong(15, entity.originHeight.toLong())
        statement.bindText(16, entity.isCache)
        val _tmpTemp1_string: String? = entity.temp1_string
        if (_tmpTemp1_string == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpTemp1_string)
        }
        val _tmpTemp2_string: String? = entity.temp2_string
        if (_tmpTemp2_string == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpTemp2_string)
        }
        statement.bindText(19, entity.style)
        statement.bindText(20, entity.cateId)
        statement.bindText(21, entity.styleDisplay)
        statement.bindText(22, entity.cateName)
        val _tmp: Int = if (entity.isFromHotSpot) 1 else 0
        statement.bindLong(23, _tmp.toLong())
        statement.bindText(24, entity.hotSpotSource)
        statement.bindText(25, entity.photoPaths)
        statement.bindLong(26, entity.selectedGender.toLong())
        statement.bindText(27, entity.resultPath)
        statement.bindText(28, entity.tempIdExt)
        statement.bindText(29, entity.demoResultUrl)
        statement.bindText(30, entity.faceNums)
        statement.bindText(31, entity.proportionList)
        val _tmp_1: Int = if (entity.fromDetailPage) 1 else 0
        statement.bindLong(32, _tmp_1.toLong())
        statement.bindLong(33, entity.testNum.toLong())
        val _tmp_2: Int = if (entity.isFromResult) 1 else 0
        statement.bindLong(34, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isMore) 1 else 0
        statement.bindLong(35, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isResultConfirmed) 1 else 0
        statement.bindLong(36, _tmp_4.toLong())
        statement.bindLong(37, entity.aiPhotoCoverIndex.toLong())
        statement.bindLong(38, entity.retouchVersion.toLong())
        statement.bindText(39, entity.retouchStackJson)
        statement.bindLong(40, entity.retouchCurrentIndex.toLong())
        statement.bindText(41, entity.retouchPendingBasePath)
        statement.bindText(42, entity.feedbackStatesJson)
        // The WHERE key. It is bound from the same field as position 1, so the key stays
        // unchanged; renaming goes through updateRequestId instead.
        statement.bindText(43, entity.requestId)
      }
    }
  }

  public override suspend fun insertAll(list: List<AvatarListChildEntity>) {
    // The whole list is written in one transaction, so a failure partway through rolls back every
    // row of this call. An empty list writes nothing.
    performSuspending(__db, false, true) { _connection ->
      insertAllWithConnection(_connection, this, list)
    }
  }

  public override suspend fun updateAll(list: List<AvatarListChildEntity>) {
    // All entities are updated in one transaction. Entities whose requestId is not in the table
    // are skipped without error.
    performSuspending(__db, false, true) { _connection ->
      updateAllWithConnection(_connection, this, list)
    }
  }

  // Runs the interface's default implementation inside one transaction.
  public override suspend fun replaceAll(list: List<AvatarListChildEntity>): Unit = performInTransactionSuspending(__db) {
    // Because this runs inside performInTransactionSuspending, a failure in any step of the
    // default implementation rolls back all its writes.
    super@AvatarListChildDao_Impl.replaceAll(list)
  }

  public override suspend fun deleteByRequestId(requestId: String) {
    performSuspending(__db, false, true) { _connection ->
      deleteByRequestIdWithConnection(requestId, _connection)
    }
  }

  /**
   * The SQL is built per call because the number of placeholders must equal requestIds.size. An
   * empty list yields "IN ()", which SQLite accepts and which matches no row. A list longer than
   * the SQLite host-parameter limit makes prepare throw.
   */
  public override suspend fun deleteByRequestIds(requestIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM avatar_list_child_table WHERE requestId IN (")
    val _inputSize: Int = requestIds.size
    // One comma-separated placeholder per id.
    for (i in 0 until _inputSize) {
      _stringBuilder.append("?")
      // Commas go only between placeholders. For example, 3 ids build "(?,?,?)".
      if (i < _inputSize - 1) {
        _stringBuilder.append(",")
      }
    }
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The string is finished before the write starts; only the ids are bound inside, in the same
    // list order that sized the placeholders.
    performSuspending(__db, false, true) { _connection ->
      deleteByRequestIdsWithConnection(_sql, requestIds, _connection)
    }
  }

  public override suspend fun clearAll() {
    performSuspending(__db, false, true) { _connection ->
      clearAllWithConnection(_connection)
    }
  }

  /**
   * isCache is a text column, so only rows whose text equals this string exactly are removed.
   */
  public override suspend fun clearCache(isCache: String) {
    performSuspending(__db, false, true) { _connection ->
      clearCacheWithConnection(isCache, _connection)
    }
  }

  public override suspend fun getCount(): Int {
    // true, false means a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      getCountWithConnection(_connection)
    }
  }

  /**
   * Counts only rows whose isCache text equals the argument exactly.
   */
  public override suspend fun getCacheCount(isCache: String): Int {
    return performSuspending(__db, true, false) { _connection ->
      getCacheCountWithConnection(isCache, _connection)
    }
  }

  public override suspend fun getAll(): List<AvatarListChildEntity> {
    return performSuspending(__db, true, false) { _connection ->
      getAllWithConnection(_connection)
    }
  }

  public override suspend fun getAllRows(): List<AvatarListChildEntityRow> {
    return performSuspending(__db, true, false) { _connection ->
      getAllRowsWithConnection(_connection)
    }
  }

  public override suspend fun getByRequestId(requestId: String): AvatarListChildEntity? {
    return performSuspending(__db, true, false) { _connection ->
      getByRequestIdWithConnection(requestId, _connection)
    }
  }

  /**
   * Returns the number of rows changed; 0 means oldRequestId was not found.
   */
  public override suspend fun updateRequestId(newRequestId: String, oldRequestId: String): Int
      = performSuspending(__db, false, true) { _connection ->
      updateRequestIdWithConnection(newRequestId, oldRequestId, _connection)
    }

  /**
   * Replaces only feedbackStatesJson and leaves every other column and the rowid as they are.
   * Returns the number of rows changed, 0 when requestId is absent.
   */
  public override suspend fun updateFeedbackStates(
    feedbackStatesJson: String,
    requestId: String,
  ): Int = performSuspending(__db, false, true) { _connection ->
      updateFeedbackStatesWithConnection(feedbackStatesJson, requestId, _connection)
    }

  // Runs the interface's default implementation inside one transaction.
  public override suspend fun updateKeepingRowId(oldRequestId: String,
      entity: AvatarListChildEntity): Int = performInTransactionSuspending(__db) {
      // Any failure inside the default implementation rolls back the whole update, so the row is
      // never left half changed.
      super@AvatarListChildDao_Impl.updateKeepingRowId(oldRequestId, entity)
    }

  public companion object {
    /**
     * Every field maps directly to an SQLite type, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertAllWithConnection(
      _connection: SQLiteConnection,
      `this`: AvatarListChildDao_Impl,
      list: List<AvatarListChildEntity>,
    ) {
      `this`.__insertAdapterOfAvatarListChildEntity.insert(_connection, list)
    }

    private fun updateAllWithConnection(
      _connection: SQLiteConnection,
      `this`: AvatarListChildDao_Impl,
      list: List<AvatarListChildEntity>,
    ) {
      // Runs the UPDATE once per entity; the per-entity change counts are not returned to the
      // caller.
      `this`.__updateAdapterOfAvatarListChildEntity.handleMultiple(_connection, list)
    }

    private fun deleteByRequestIdWithConnection(requestId: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM avatar_list_child_table WHERE requestId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, requestId)
        // Deleting a requestId that is not present changes nothing and is not an error.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when bind or step throws.
        _stmt.close()
      }
    }

    private fun deleteByRequestIdsWithConnection(
      _sql: String,
      requestIds: List<String>,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters are 1-based. This must be the same list that produced the placeholder count,
        // or the bound values and the placeholders disagree.
        for (_item: String in requestIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun clearAllWithConnection(_connection: SQLiteConnection) {
      // Removes every row. The table itself and its schema stay in place.
      val _sql: String = "DELETE FROM avatar_list_child_table"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun getCountWithConnection(_connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM avatar_list_child_table"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        val _result: Int
        // COUNT(*) always returns one row. The 0 branch only covers a step() that yields nothing.
        // The Long count is narrowed to Int.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    private fun clearCacheWithConnection(isCache: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM avatar_list_child_table WHERE isCache = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, isCache)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun getCacheCountWithConnection(isCache: String, _connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM avatar_list_child_table WHERE isCache = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, isCache)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    private fun getAllWithConnection(_connection: SQLiteConnection): List<AvatarListChildEntity> {
      // Returns at most 500 rows, the highest rowid first. Older rows beyond that stay in the
      // table but are never returned here. An empty table gives an empty list.
      val _sql: String = "SELECT * FROM avatar_list_child_table ORDER BY rowid DESC LIMIT 500"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        // Indexes are looked up by name once, before the loop, so the row loop does not depend on
        // the column order of "*". A missing column throws here, before any row is read.
        val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "requestId")
        val _columnIndexOfExpireTime: Int = getColumnIndexOrThrow(_stmt, "expireTime")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAvatarNum: Int = getColumnIndexOrThrow(_stmt, "avatarNum")
        val _columnIndexOfLeaveTime: Int = getColumnIndexOrThrow(_stmt, "leaveTime")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfResultList: Int = getColumnIndexOrThrow(_stmt, "resultList")
        val _columnIndexOfStyleId: Int = getColumnIndexOrThrow(_stmt, "styleId")
        val _columnIndexOfStyleName: Int = getColumnIndexOrThrow(_stmt, "styleName")
        val _columnIndexOfToolType: Int = getColumnIndexOrThrow(_stmt, "toolType")
        val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "original")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfFaceNum: Int = getColumnIndexOrThrow(_stmt, "faceNum")
        val _columnIndexOfOriginWidth: Int = getColumnIndexOrThrow(_stmt, "originWidth")
        val _columnIndexOfOriginHeight: Int = getColumnIndexOrThrow(_stmt, "originHeight")
        val _columnIndexOfIsCache: Int = getColumnIndexOrThrow(_stmt, "isCache")
        val _columnIndexOfTemp1String: Int = getColumnIndexOrThrow(_stmt, "temp1_string")
        val _columnIndexOfTemp2String: Int = getColumnIndexOrThrow(_stmt, "temp2_string")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfCateId: Int = getColumnIndexOrThrow(_stmt, "cateId")
        val _columnIndexOfStyleDisplay: Int = getColumnIndexOrThrow(_stmt, "styleDisplay")
        val _columnIndexOfCateName: Int = getColumnIndexOrThrow(_stmt, "cateName")
        val _columnIndexOfIsFromHotSpot: Int = getColumnIndexOrThrow(_stmt, "isFromHotSpot")
        val _columnIndexOfHotSpotSource: Int = getColumnIndexOrThrow(_stmt, "hotSpotSource")
        val _columnIndexOfPhotoPaths: Int = getColumnIndexOrThrow(_stmt, "photoPaths")
        val _columnIndexOfSelectedGender: Int = getColumnIndexOrThrow(_stmt, "selectedGender")
        val _columnIndexOfResultPath: Int = getColumnIndexOrThrow(_stmt, "resultPath")
        val _columnIndexOfTempIdExt: Int = getColumnIndexOrThrow(_stmt, "tempIdExt")
        val _columnIndexOfDemoResultUrl: Int = getColumnIndexOrThrow(_stmt, "demoResultUrl")
        val _columnIndexOfFaceNums: Int = getColumnIndexOrThrow(_stmt, "faceNums")
        val _columnIndexOfProportionList: Int = getColumnIndexOrThrow(_stmt, "proportionList")
        val _columnIndexOfFromDetailPage: Int = getColumnIndexOrThrow(_stmt, "fromDetailPage")
        val _columnIndexOfTestNum: Int = getColumnIndexOrThrow(_stmt, "testNum")
        val _columnIndexOfIsFromResult: Int = getColumnIndexOrThrow(_stmt, "isFromResult")
        val _columnIndexOfIsMore: Int = getColumnIndexOrThrow(_stmt, "isMore")
        val _columnIndexOfIsResultConfirmed: Int = getColumnIndexOrThrow(_stmt, "isResultConfirmed")
        val _columnIndexOfAiPhotoCoverIndex: Int = getColumnIndexOrThrow(_stmt, "aiPhotoCoverIndex")
        val _columnIndexOfRetouchVersion: Int = getColumnIndexOrThrow(_stmt, "retouchVersion")
        val _columnIndexOfRetouchStackJson: Int = getColumnIndexOrThrow(_stmt, "retouchStackJson")
        val _columnIndexOfRetouchCurrentIndex: Int = getColumnIndexOrThrow(_stmt, "retouchCurrentIndex")
        val _columnIndexOfRetouchPendingBasePath: Int = getColumnIndexOrThrow(_stmt, "retouchPendingBasePath")
        val _columnIndexOfFeedbackStatesJson: Int = getColumnIndexOrThrow(_stmt, "feedbackStatesJson")
        val _result: MutableList<AvatarListChildEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AvatarListChildEntity
          val _tmpRequestId: String
          _tmpRequestId = _stmt.getText(_columnIndexOfRequestId)
          val _tmpExpireTime: Long
          _tmpExpireTime = _stmt.getLong(_columnIndexOfExpireTime)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpAvatarNum: Int
          _tmpAvatarNum = _stmt.getLong(_columnIndexOfAvatarNum).toInt()
          val _tmpLeaveTime: Int
          // Integer columns come back as Long and are narrowed to Int. Values written from Int
          // fields round-trip unchanged.
          _tmpLeaveTime = _stmt.getLong(_columnIndexOfLeaveTime).toInt()
          val _tmpOrderId: String?
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          }
          val _tmpResultList: String
          _tmpResultList = _stmt.getText(_columnIndexOfResultList)
          val _tmpStyleId: Int
          _tmpStyleId = _stmt.getLong(_columnIndexOfStyleId).toInt()
          val _tmpStyleName: String
          _tmpStyleName = _stmt.getText(_columnIndexOfStyleName)
          val _tmpToolType: Int
          _tmpToolType = _stmt.getLong(_columnIndexOfToolType).toInt()
          val _tmpOriginal: String
          _tmpOriginal = _stmt.getText(_columnIndexOfOriginal)
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          val _tmpFaceNum: Int
          _tmpFaceNum = _stmt.getLong(_columnIndexOfFaceNum).toInt()
          val _tmpOriginWidth: Int
          _tmpOriginWidth = _stmt.getLong(_columnIndexOfOriginWidth).toInt()
          val _tmpOriginHeight: Int
          _tmpOriginHeight = _stmt.getLong(_columnIndexOfOriginHeight).toInt()
          val _tmpIsCache: String
          _tmpIsCache = _stmt.getText(_columnIndexOfIsCache)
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
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpCateId: String
          _tmpCateId = _stmt.getText(_columnIndexOfCateId)
          val _tmpStyleDisplay: String
          _tmpStyleDisplay = _stmt.getText(_columnIndexOfStyleDisplay)
          val _tmpCateName: String
          _tmpCateName = _stmt.getText(_columnIndexOfCateName)
          val _tmpIsFromHotSpot: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFromHotSpot).toInt()
          // Any nonzero stored value reads as true, not only the 1 written by the adapters.
          _tmpIsFromHotSpot = _tmp != 0
          val _tmpHotSpotSource: String
          _tmpHotSpotSource = _stmt.getText(_columnIndexOfHotSpotSource)
          val _tmpPhotoPaths: String
          _tmpPhotoPaths = _stmt.getText(_columnIndexOfPhotoPaths)
          val _tmpSelectedGender: Int
          _tmpSelectedGender = _stmt.getLong(_columnIndexOfSelectedGender).toInt()
          val _tmpResultPath: String
          _tmpResultPath = _stmt.getText(_columnIndexOfResultPath)
          val _tmpTempIdExt: String
          _tmpTempIdExt = _stmt.getText(_columnIndexOfTempIdExt)
          val _tmpDemoResultUrl: String
          _tmpDemoResultUrl = _stmt.getText(_columnIndexOfDemoResultUrl)
          val _tmpFaceNums: String
          _tmpFaceNums = _stmt.getText(_columnIndexOfFaceNums)
          val _tmpProportionList: String
          _tmpProportionList = _stmt.getText(_columnIndexOfProportionList)
          val _tmpFromDetailPage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFromDetailPage).toInt()
          _tmpFromDetailPage = _tmp_1 != 0
          val _tmpTestNum: Int
          _tmpTestNum = _stmt.getLong(_columnIndexOfTestNum).toInt()
          val _tmpIsFromResult: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFromResult).toInt()
          _tmpIsFromResult = _tmp_2 != 0
          val _tmpIsMore: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMore).toInt()
          _tmpIsMore = _tmp_3 != 0
          val _tmpIsResultConfirmed: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsResultConfirmed).toInt()
          _tmpIsResultConfirmed = _tmp_4 != 0
          val _tmpAiPhotoCoverIndex: Int
          _tmpAiPhotoCoverIndex = _stmt.getLong(_columnIndexOfAiPhotoCoverIndex).toInt()
          val _tmpRetouchVersion: Int
          _tmpRetouchVersion = _stmt.getLong(_columnIndexOfRetouchVersion).toInt()
          val _tmpRetouchStackJson: String
          _tmpRetouchStackJson = _stmt.getText(_columnIndexOfRetouchStackJson)
          val _tmpRetouchCurrentIndex: Int
          _tmpRetouchCurrentIndex = _stmt.getLong(_columnIndexOfRetouchCurrentIndex).toInt()
          val _tmpRetouchPendingBasePath: String
          _tmpRetouchPendingBasePath = _stmt.getText(_columnIndexOfRetouchPendingBasePath)
          val _tmpFeedbackStatesJson: String
          _tmpFeedbackStatesJson = _stmt.getText(_columnIndexOfFeedbackStatesJson)
          // Arguments are positional, so their order must match the entity's constructor parameter
          // order.
          _item = AvatarListChildEntity(_tmpRequestId,_tmpExpireTime,_tmpStatus,_tmpAvatarNum,_tmpLeaveTime,_tmpOrderId,_tmpResultList,_tmpStyleId,_tmpStyleName,_tmpToolType,_tmpOriginal,_tmpFilePath,_tmpFaceNum,_tmpOriginWidth,_tmpOriginHeight,_tmpIsCache,_tmpTemp1_string,_tmpTemp2_string,_tmpStyle,_tmpCateId,_tmpStyleDisplay,_tmpCateName,_tmpIsFromHotSpot,_tmpHotSpotSource,_tmpPhotoPaths,_tmpSelectedGender,_tmpResultPath,_tmpTempIdExt,_tmpDemoResultUrl,_tmpFaceNums,_tmpProportionList,_tmpFromDetailPage,_tmpTestNum,_tmpIsFromResult,_tmpIsMore,_tmpIsResultConfirmed,_tmpAiPhotoCoverIndex,_tmpRetouchVersion,_tmpRetouchStackJson,_tmpRetouchCurrentIndex,_tmpRetouchPendingBasePath,_tmpFeedbackStatesJson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    private fun getAllRowsWithConnection(_connection: SQLiteConnection):
        List<AvatarListChildEntityRow> {
      // rowid is aliased to localRowId so it gets its own column name next to the entity columns
      // from "*". The same ordering and 500-row cap as getAll apply.
      val _sql: String =
          "SELECT rowid AS localRowId, * FROM avatar_list_child_table ORDER BY rowid DESC LIMIT 500"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        val _columnIndexOfLocalRowId: Int = getColumnIndexOrThrow(_stmt, "localRowId")
        val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "requestId")
        val _columnIndexOfExpireTime: Int = getColumnIndexOrThrow(_stmt, "expireTime")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAvatarNum: Int = getColumnIndexOrThrow(_stmt, "avatarNum")
        val _columnIndexOfLeaveTime: Int = getColumnIndexOrThrow(_stmt, "leaveTime")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfResultList: Int = getColumnIndexOrThrow(_stmt, "resultList")
        val _columnIndexOfStyleId: Int = getColumnIndexOrThrow(_stmt, "styleId")
        val _columnIndexOfStyleName: Int = getColumnIndexOrThrow(_stmt, "styleName")
        val _columnIndexOfToolType: Int = getColumnIndexOrThrow(_stmt, "toolType")
        val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "original")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfFaceNum: Int = getColumnIndexOrThrow(_stmt, "faceNum")
        val _columnIndexOfOriginWidth: Int = getColumnIndexOrThrow(_stmt, "originWidth")
        val _columnIndexOfOriginHeight: Int = getColumnIndexOrThrow(_stmt, "originHeight")
        val _columnIndexOfIsCache: Int = getColumnIndexOrThrow(_stmt, "isCache")
        val _columnIndexOfTemp1String: Int = getColumnIndexOrThrow(_stmt, "temp1_string")
        val _columnIndexOfTemp2String: Int = getColumnIndexOrThrow(_stmt, "temp2_string")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfCateId: Int = getColumnIndexOrThrow(_stmt, "cateId")
        val _columnIndexOfStyleDisplay: Int = getColumnIndexOrThrow(_stmt, "styleDisplay")
        val _columnIndexOfCateName: Int = getColumnIndexOrThrow(_stmt, "cateName")
        val _columnIndexOfIsFromHotSpot: Int = getColumnIndexOrThrow(_stmt, "isFromHotSpot")
        val _columnIndexOfHotSpotSource: Int = getColumnIndexOrThrow(_stmt, "hotSpotSource")
        val _columnIndexOfPhotoPaths: Int = getColumnIndexOrThrow(_stmt, "photoPaths")
        val _columnIndexOfSelectedGender: Int = getColumnIndexOrThrow(_stmt, "selectedGender")
        val _columnIndexOfResultPath: Int = getColumnIndexOrThrow(_stmt, "resultPath")
        val _columnIndexOfTempIdExt: Int = getColumnIndexOrThrow(_stmt, "tempIdExt")
        val _columnIndexOfDemoResultUrl: Int = getColumnIndexOrThrow(_stmt, "demoResultUrl")
        val _columnIndexOfFaceNums: Int = getColumnIndexOrThrow(_stmt, "faceNums")
        val _columnIndexOfProportionList: Int = getColumnIndexOrThrow(_stmt, "proportionList")
        val _columnIndexOfFromDetailPage: Int = getColumnIndexOrThrow(_stmt, "fromDetailPage")
        val _columnIndexOfTestNum: Int = getColumnIndexOrThrow(_stmt, "testNum")
        val _columnIndexOfIsFromResult: Int = getColumnIndexOrThrow(_stmt, "isFromResult")
        val _columnIndexOfIsMore: Int = getColumnIndexOrThrow(_stmt, "isMore")
        val _columnIndexOfIsResultConfirmed: Int = getColumnIndexOrThrow(_stmt, "isResultConfirmed")
        val _columnIndexOfAiPhotoCoverIndex: Int = getColumnIndexOrThrow(_stmt, "aiPhotoCoverIndex")
        val _columnIndexOfRetouchVersion: Int = getColumnIndexOrThrow(_stmt, "retouchVersion")
        val _columnIndexOfRetouchStackJson: Int = getColumnIndexOrThrow(_stmt, "retouchStackJson")
        val _columnIndexOfRetouchCurrentIndex: Int = getColumnIndexOrThrow(_stmt, "retouchCurrentIndex")
        val _columnIndexOfRetouchPendingBasePath: Int = getColumnIndexOrThrow(_stmt, "retouchPendingBasePath")
        val _columnIndexOfFeedbackStatesJson: Int = getColumnIndexOrThrow(_stmt, "feedbackStatesJson")
        val _result: MutableList<AvatarListChildEntityRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: AvatarListChildEntityRow
          val _tmpEntity: AvatarListChildEntity
          val _tmpRequestId_1: String
          _tmpRequestId_1 = _stmt.getText(_columnIndexOfRequestId)
          val _tmpExpireTime: Long
          _tmpExpireTime = _stmt.getLong(_columnIndexOfExpireTime)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpAvatarNum: Int
          _tmpAvatarNum = _stmt.getLong(_columnIndexOfAvatarNum).toInt()
          val _tmpLeaveTime: Int
          _tmpLeaveTime = _stmt.getLong(_columnIndexOfLeaveTime).toInt()
          val _tmpOrderId: String?
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          }
          val _tmpResultList: String
          _tmpResultList = _stmt.getText(_columnIndexOfResultList)
          val _tmpStyleId: Int
          _tmpStyleId = _stmt.getLong(_columnIndexOfStyleId).toInt()
          val _tmpStyleName: String
          _tmpStyleName = _stmt.getText(_columnIndexOfStyleName)
          val _tmpToolType: Int
          _tmpToolType = _stmt.getLong(_columnIndexOfToolType).toInt()
          val _tmpOriginal: String
          _tmpOriginal = _stmt.getText(_columnIndexOfOriginal)
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          val _tmpFaceNum: Int
          _tmpFaceNum = _stmt.getLong(_columnIndexOfFaceNum).toInt()
          val _tmpOriginWidth: Int
          _tmpOriginWidth = _stmt.getLong(_columnIndexOfOriginWidth).toInt()
          val _tmpOriginHeight: Int
          _tmpOriginHeight = _stmt.getLong(_columnIndexOfOriginHeight).toInt()
          val _tmpIsCache: String
          _tmpIsCache = _stmt.getText(_columnIndexOfIsCache)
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
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpCateId: String
          _tmpCateId = _stmt.getText(_columnIndexOfCateId)
          val _tmpStyleDisplay: String
          _tmpStyleDisplay = _stmt.getText(_columnIndexOfStyleDisplay)
          val _tmpCateName: String
          _tmpCateName = _stmt.getText(_columnIndexOfCateName)
          val _tmpIsFromHotSpot: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFromHotSpot).toInt()
          _tmpIsFromHotSpot = _tmp != 0
          val _tmpHotSpotSource: String
          _tmpHotSpotSource = _stmt.getText(_columnIndexOfHotSpotSource)
          val _tmpPhotoPaths: String
          _tmpPhotoPaths = _stmt.getText(_columnIndexOfPhotoPaths)
          val _tmpSelectedGender: Int
          _tmpSelectedGender = _stmt.getLong(_columnIndexOfSelectedGender).toInt()
          val _tmpResultPath: String
          _tmpResultPath = _stmt.getText(_columnIndexOfResultPath)
          val _tmpTempIdExt: String
          _tmpTempIdExt = _stmt.getText(_columnIndexOfTempIdExt)
          val _tmpDemoResultUrl: String
          _tmpDemoResultUrl = _stmt.getText(_columnIndexOfDemoResultUrl)
          val _tmpFaceNums: String
          _tmpFaceNums = _stmt.getText(_columnIndexOfFaceNums)
          val _tmpProportionList: String
          _tmpProportionList = _stmt.getText(_columnIndexOfProportionList)
          val _tmpFromDetailPage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFromDetailPage).toInt()
          _tmpFromDetailPage = _tmp_1 != 0
          val _tmpTestNum: Int
          _tmpTestNum = _stmt.getLong(_columnIndexOfTestNum).toInt()
          val _tmpIsFromResult: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFromResult).toInt()
          _tmpIsFromResult = _tmp_2 != 0
          val _tmpIsMore: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMore).toInt()
          _tmpIsMore = _tmp_3 != 0
          val _tmpIsResultConfirmed: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsResultConfirmed).toInt()
          _tmpIsResultConfirmed = _tmp_4 != 0
          val _tmpAiPhotoCoverIndex: Int
          _tmpAiPhotoCoverIndex = _stmt.getLong(_columnIndexOfAiPhotoCoverIndex).toInt()
          val _tmpRetouchVersion: Int
          _tmpRetouchVersion = _stmt.getLong(_columnIndexOfRetouchVersion).toInt()
          val _tmpRetouchStackJson: String
          _tmpRetouchStackJson = _stmt.getText(_columnIndexOfRetouchStackJson)
          val _tmpRetouchCurrentIndex: Int
          _tmpRetouchCurrentIndex = _stmt.getLong(_columnIndexOfRetouchCurrentIndex).toInt()
          val _tmpRetouchPendingBasePath: String
          _tmpRetouchPendingBasePath = _stmt.getText(_columnIndexOfRetouchPendingBasePath)
          val _tmpFeedbackStatesJson: String
          _tmpFeedbackStatesJson = _stmt.getText(_columnIndexOfFeedbackStatesJson)
          _tmpEntity = AvatarListChildEntity(_tmpRequestId_1,_tmpExpireTime,_tmpStatus,_tmpAvatarNum,_tmpLeaveTime,_tmpOrderId,_tmpResultList,_tmpStyleId,_tmpStyleName,_tmpToolType,_tmpOriginal,_tmpFilePath,_tmpFaceNum,_tmpOriginWidth,_tmpOriginHeight,_tmpIsCache,_tmpTemp1_string,_tmpTemp2_string,_tmpStyle,_tmpCateId,_tmpStyleDisplay,_tmpCateName,_tmpIsFromHotSpot,_tmpHotSpotSource,_tmpPhotoPaths,_tmpSelectedGender,_tmpResultPath,_tmpTempIdExt,_tmpDemoResultUrl,_tmpFaceNums,_tmpProportionList,_tmpFromDetailPage,_tmpTestNum,_tmpIsFromResult,_tmpIsMore,_tmpIsResultConfirmed,_tmpAiPhotoCoverIndex,_tmpRetouchVersion,_tmpRetouchStackJson,_tmpRetouchCurrentIndex,_tmpRetouchPendingBasePath,_tmpFeedbackStatesJson)
          val _tmpLocalRowId: Long
          // The row id is read from its own alias, not from the entity columns.
          _tmpLocalRowId = _stmt.getLong(_columnIndexOfLocalRowId)
          _item = AvatarListChildEntityRow(_tmpLocalRowId,_tmpEntity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    private fun getByRequestIdWithConnection(
      requestId: String,
      _connection: SQLiteConnection,
    ): AvatarListChildEntity? {
      // requestId is matched exactly. LIMIT 1 stops at the first match, and the result is null
      // when nothing matches.
      val _sql: String = "SELECT * FROM avatar_list_child_table WHERE requestId = ? LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        // The key is bound before the first step() so the query runs with it.
        _stmt.bindText(_argIndex, requestId)
        val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "requestId")
        val _columnIndexOfExpireTime: Int = getColumnIndexOrThrow(_stmt, "expireTime")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAvatarNum: Int = getColumnIndexOrThrow(_stmt, "avatarNum")
        val _columnIndexOfLeaveTime: Int = getColumnIndexOrThrow(_stmt, "leaveTime")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfResultList: Int = getColumnIndexOrThrow(_stmt, "resultList")
        val _columnIndexOfStyleId: Int = getColumnIndexOrThrow(_stmt, "styleId")
        val _columnIndexOfStyleName: Int = getColumnIndexOrThrow(_stmt, "styleName")
        val _columnIndexOfToolType: Int = getColumnIndexOrThrow(_stmt, "toolType")
        val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "original")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfFaceNum: Int = getColumnIndexOrThrow(_stmt, "faceNum")
        val _columnIndexOfOriginWidth: Int = getColumnIndexOrThrow(_stmt, "originWidth")
        val _columnIndexOfOriginHeight: Int = getColumnIndexOrThrow(_stmt, "originHeight")
        val _columnIndexOfIsCache: Int = getColumnIndexOrThrow(_stmt, "isCache")
        val _columnIndexOfTemp1String: Int = getColumnIndexOrThrow(_stmt, "temp1_string")
        val _columnIndexOfTemp2String: Int = getColumnIndexOrThrow(_stmt, "temp2_string")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfCateId: Int = getColumnIndexOrThrow(_stmt, "cateId")
        val _columnIndexOfStyleDisplay: Int = getColumnIndexOrThrow(_stmt, "styleDisplay")
        val _columnIndexOfCateName: Int = getColumnIndexOrThrow(_stmt, "cateName")
        val _columnIndexOfIsFromHotSpot: Int = getColumnIndexOrThrow(_stmt, "isFromHotSpot")
        val _columnIndexOfHotSpotSource: Int = getColumnIndexOrThrow(_stmt, "hotSpotSource")
        val _columnIndexOfPhotoPaths: Int = getColumnIndexOrThrow(_stmt, "photoPaths")
        val _columnIndexOfSelectedGender: Int = getColumnIndexOrThrow(_stmt, "selectedGender")
        val _columnIndexOfResultPath: Int = getColumnIndexOrThrow(_stmt, "resultPath")
        val _columnIndexOfTempIdExt: Int = getColumnIndexOrThrow(_stmt, "tempIdExt")
        val _columnIndexOfDemoResultUrl: Int = getColumnIndexOrThrow(_stmt, "demoResultUrl")
        val _columnIndexOfFaceNums: Int = getColumnIndexOrThrow(_stmt, "faceNums")
        val _columnIndexOfProportionList: Int = getColumnIndexOrThrow(_stmt, "proportionList")
        val _columnIndexOfFromDetailPage: Int = getColumnIndexOrThrow(_stmt, "fromDetailPage")
        val _columnIndexOfTestNum: Int = getColumnIndexOrThrow(_stmt, "testNum")
        val _columnIndexOfIsFromResult: Int = getColumnIndexOrThrow(_stmt, "isFromResult")
        val _columnIndexOfIsMore: Int = getColumnIndexOrThrow(_stmt, "isMore")
        val _columnIndexOfIsResultConfirmed: Int = getColumnIndexOrThrow(_stmt, "isResultConfirmed")
        val _columnIndexOfAiPhotoCoverIndex: Int = getColumnIndexOrThrow(_stmt, "aiPhotoCoverIndex")
        val _columnIndexOfRetouchVersion: Int = getColumnIndexOrThrow(_stmt, "retouchVersion")
        val _columnIndexOfRetouchStackJson: Int = getColumnIndexOrThrow(_stmt, "retouchStackJson")
        val _columnIndexOfRetouchCurrentIndex: Int = getColumnIndexOrThrow(_stmt, "retouchCurrentIndex")
        val _columnIndexOfRetouchPendingBasePath: Int = getColumnIndexOrThrow(_stmt, "retouchPendingBasePath")
        val _columnIndexOfFeedbackStatesJson: Int = getColumnIndexOrThrow(_stmt, "feedbackStatesJson")
        val _result: AvatarListChildEntity?
        if (_stmt.step()) {
          val _tmpRequestId: String
          _tmpRequestId = _stmt.getText(_columnIndexOfRequestId)
          val _tmpExpireTime: Long
          _tmpExpireTime = _stmt.getLong(_columnIndexOfExpireTime)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpAvatarNum: Int
          _tmpAvatarNum = _stmt.getLong(_columnIndexOfAvatarNum).toInt()
          val _tmpLeaveTime: Int
          _tmpLeaveTime = _stmt.getLong(_columnIndexOfLeaveTime).toInt()
          val _tmpOrderId: String?
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          }
          val _tmpResultList: String
          _tmpResultList = _stmt.getText(_columnIndexOfResultList)
          val _tmpStyleId: Int
          _tmpStyleId = _stmt.getLong(_columnIndexOfStyleId).toInt()
          val _tmpStyleName: String
          _tmpStyleName = _stmt.getText(_columnIndexOfStyleName)
          val _tmpToolType: Int
          _tmpToolType = _stmt.getLong(_columnIndexOfToolType).toInt()
          val _tmpOriginal: String
          _tmpOriginal = _stmt.getText(_columnIndexOfOriginal)
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          val _tmpFaceNum: Int
          _tmpFaceNum = _stmt.getLong(_columnIndexOfFaceNum).toInt()
          val _tmpOriginWidth: Int
          _tmpOriginWidth = _stmt.getLong(_columnIndexOfOriginWidth).toInt()
          val _tmpOriginHeight: Int
          _tmpOriginHeight = _stmt.getLong(_columnIndexOfOriginHeight).toInt()
          val _tmpIsCache: String
          _tmpIsCache = _stmt.getText(_columnIndexOfIsCache)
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
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpCateId: String
          _tmpCateId = _stmt.getText(_columnIndexOfCateId)
          val _tmpStyleDisplay: String
          _tmpStyleDisplay = _stmt.getText(_columnIndexOfStyleDisplay)
          val _tmpCateName: String
          _tmpCateName = _stmt.getText(_columnIndexOfCateName)
          val _tmpIsFromHotSpot: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFromHotSpot).toInt()
          _tmpIsFromHotSpot = _tmp != 0
          val _tmpHotSpotSource: String
          _tmpHotSpotSource = _stmt.getText(_columnIndexOfHotSpotSource)
          val _tmpPhotoPaths: String
          _tmpPhotoPaths = _stmt.getText(_columnIndexOfPhotoPaths)
          val _tmpSelectedGender: Int
          _tmpSelectedGender = _stmt.getLong(_columnIndexOfSelectedGender).toInt()
          val _tmpResultPath: String
          _tmpResultPath = _stmt.getText(_columnIndexOfResultPath)
          val _tmpTempIdExt: String
          _tmpTempIdExt = _stmt.getText(_columnIndexOfTempIdExt)
          val _tmpDemoResultUrl: String
          _tmpDemoResultUrl = _stmt.getText(_columnIndexOfDemoResultUrl)
          val _tmpFaceNums: String
          _tmpFaceNums = _stmt.getText(_columnIndexOfFaceNums)
          val _tmpProportionList: String
          _tmpProportionList = _stmt.getText(_columnIndexOfProportionList)
          val _tmpFromDetailPage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFromDetailPage).toInt()
          _tmpFromDetailPage = _tmp_1 != 0
          val _tmpTestNum: Int
          _tmpTestNum = _stmt.getLong(_columnIndexOfTestNum).toInt()
          val _tmpIsFromResult: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFromResult).toInt()
          _tmpIsFromResult = _tmp_2 != 0
          val _tmpIsMore: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMore).toInt()
          _tmpIsMore = _tmp_3 != 0
          val _tmpIsResultConfirmed: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsResultConfirmed).toInt()
          _tmpIsResultConfirmed = _tmp_4 != 0
          val _tmpAiPhotoCoverIndex: Int
          _tmpAiPhotoCoverIndex = _stmt.getLong(_columnIndexOfAiPhotoCoverIndex).toInt()
          val _tmpRetouchVersion: Int
          _tmpRetouchVersion = _stmt.getLong(_columnIndexOfRetouchVersion).toInt()
          val _tmpRetouchStackJson: String
          _tmpRetouchStackJson = _stmt.getText(_columnIndexOfRetouchStackJson)
          val _tmpRetouchCurrentIndex: Int
          _tmpRetouchCurrentIndex = _stmt.getLong(_columnIndexOfRetouchCurrentIndex).toInt()
          val _tmpRetouchPendingBasePath: String
          _tmpRetouchPendingBasePath = _stmt.getText(_columnIndexOfRetouchPendingBasePath)
          val _tmpFeedbackStatesJson: String
          _tmpFeedbackStatesJson = _stmt.getText(_columnIndexOfFeedbackStatesJson)
          _result = AvatarListChildEntity(_tmpRequestId,_tmpExpireTime,_tmpStatus,_tmpAvatarNum,_tmpLeaveTime,_tmpOrderId,_tmpResultList,_tmpStyleId,_tmpStyleName,_tmpToolType,_tmpOriginal,_tmpFilePath,_tmpFaceNum,_tmpOriginWidth,_tmpOriginHeight,_tmpIsCache,_tmpTemp1_string,_tmpTemp2_string,_tmpStyle,_tmpCateId,_tmpStyleDisplay,_tmpCateName,_tmpIsFromHotSpot,_tmpHotSpotSource,_tmpPhotoPaths,_tmpSelectedGender,_tmpResultPath,_tmpTempIdExt,_tmpDemoResultUrl,_tmpFaceNums,_tmpProportionList,_tmpFromDetailPage,_tmpTestNum,_tmpIsFromResult,_tmpIsMore,_tmpIsResultConfirmed,_tmpAiPhotoCoverIndex,_tmpRetouchVersion,_tmpRetouchStackJson,_tmpRetouchCurrentIndex,_tmpRetouchPendingBasePath,_tmpFeedbackStatesJson)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    private fun updateRequestIdWithConnection(
      newRequestId: String,
      oldRequestId: String,
      _connection: SQLiteConnection,
    ): Int {
      // A plain UPDATE keeps the row's rowid, unlike a delete-and-insert, so list order is
      // preserved. It uses SQLite's default ABORT handling: if newRequestId collides with a
      // uniqueness constraint, the statement fails and throws. An oldRequestId that matches no row
      // gives 0.
      val _sql: String = "UPDATE avatar_list_child_table SET requestId = ? WHERE requestId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newRequestId)
        _argIndex = 2
        _stmt.bindText(_argIndex, oldRequestId)
        _stmt.step()
        // Reads the change count of the last statement run on this connection, so it must come
        // after step() and on the same connection.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private fun updateFeedbackStatesWithConnection(
      feedbackStatesJson: String,
      requestId: String,
      _connection: SQLiteConnection,
    ): Int {
      val _sql: String = "UPDATE avatar_list_child_table SET feedbackStatesJson = ? WHERE requestId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, feedbackStatesJson)
        _argIndex = 2
        _stmt.bindText(_argIndex, requestId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }
}
