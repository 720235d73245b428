/*
 * Robolectric tests for the Room database file aiavatar.db, opened through open() with the same
 * migration chain the app adds. The first test writes a version-1 file with plain SQLite and
 * closes it before open() runs, so Room finds version 1 and has to migrate the existing rows up.
 * It then checks each DAO against the migrated schema. The other two tests start with no file, so
 * Room creates the schema directly, and they check the history-list and edit-session DAOs. open()
 * stores each instance in database so that close() can release it after every test.
 */
package com.ai.avatar.face.portrait.app.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.database.migration.DatabaseMigrations
import com.ai.avatar.face.portrait.app.model.AiHugCustomPhotoBean
import com.ai.avatar.face.portrait.app.model.AiPhotoBean
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.CustomPhotoBean
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoBean
import com.ai.avatar.face.portrait.app.model.HomeCacheBean
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // BaseApplication.onCreate opens aiavatar.db itself; here it starts at version 1
class BaseDatabaseTest {
    /**
     * The application supplies both the Room context and the database path that the version-1 file
     * is written to, so both point at the same file.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Stays null until open() runs, so a test that fails before opening leaves nothing for close()
     * to release.
     */
    private var database: BaseDatabase? = null

    // Built the way BaseApplication.onCreate builds it.
    private fun open(): BaseDatabase = Room.databaseBuilder(context, BaseDatabase::class.java, "aiavatar.db").addMigrations(
        DatabaseMigrations.migration1To2, DatabaseMigrations.migration2To3, DatabaseMigrations.migration3To4,
        DatabaseMigrations.migration4To5, DatabaseMigrations.migration5To6, DatabaseMigrations.migration6To7,
        DatabaseMigrations.migration7To8, DatabaseMigrations.migration8To9, DatabaseMigrations.migration9To10,
        DatabaseMigrations.migration10To11, DatabaseMigrations.migration11To12, DatabaseMigrations.migration12To13,
        DatabaseMigrations.migration13To14, DatabaseMigrations.migration14To15, DatabaseMigrations.migration15To16,
        DatabaseMigrations.migration16To17, DatabaseMigrations.migration17To18, DatabaseMigrations.migration18To19,
        DatabaseMigrations.migration19To20,
    ).build().also { database = it }

    @After
    fun close() {
        // The ?. call skips the close when the test never reached open().
        database?.close()
    }

    @Test
    fun versionOneRowsSurviveTheMigrationChainAndEveryTableWorks() = runBlocking {
        // avatar_table as version 1 had it: the columns that migrations 2 to 6 do not add.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("aiavatar.db").apply { parentFile?.mkdirs() }, null).use { v1 ->
            v1.execSQL("CREATE TABLE `avatar_table` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `orderId` TEXT NOT NULL, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `requestId` TEXT NOT NULL, `resultList` TEXT NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `sex` INTEGER NOT NULL DEFAULT 0, `avatarNum` INTEGER NOT NULL DEFAULT 0, `styleNum` INTEGER NOT NULL DEFAULT 0, `purchaseType` TEXT NOT NULL)")
            // The requestId is empty, so this is the only row getNoRequestIdAvatarList should
            // return. status is omitted, so it takes its default of 0.
            v1.execSQL("INSERT INTO avatar_table (orderId, uid, photosPath, requestId, resultList, sex, avatarNum, purchaseType) VALUES ('o1', 'u', '/p/a.jpg', '', '[]', 1, 40, 'sub')")
            // Has a requestId of 'req-2', so it stays out of the pending list both before and
            // after o1 is deleted.
            v1.execSQL("INSERT INTO avatar_table (orderId, uid, photosPath, requestId, resultList, sex, avatarNum, purchaseType) VALUES ('o2', 'u', '/p/b.jpg', 'req-2', '[]', 0, 20, 'sub')")
            // Writes the user_version that Room reads at open, so it runs every added migration
            // from 1 upward on these rows.
            v1.version = 1
        }
        val db = open()

        // Reading here forces the migrations to run. The query picks rows whose requestId is
        // empty, so it returns o1 only.
        val pending = db.getAvatarDao().getNoRequestIdAvatarList()
        assertEquals(listOf("o1"), pending.map { it.orderId })
        assertEquals(40, pending[0].avatarNum)
        // task_id is not in the version-1 table, so this checks the value a later migration gives
        // to existing rows.
        assertEquals("", pending[0].task_id)
        db.getAvatarDao().deleteAvatarByOrderId("o1")
        // Only o2 remains, and it has a requestId, so the pending list is empty.
        assertEquals(emptyList<Any>(), db.getAvatarDao().getNoRequestIdAvatarList())

        // faceNums is stored as the text "[1,2]". getFaceNumsList parses it back into the list [1,
        // 2].
        db.getAiPhotoDao().addAiPhotoBean(AiPhotoBean(uid = "u", photosPath = "/p/c.jpg", requestId = "req-3", faceNums = "[1,2]"))
        assertEquals(listOf(1, 2), db.getAiPhotoDao().getAiPhotoByRequestId("req-3")!!.getFaceNumsList())
        db.getCustomPhotoDao().addCustomPhotoBean(CustomPhotoBean(uid = "u", photosPath = "/p/d.jpg", proportion = "3:4"))
        assertEquals(listOf("/p/d.jpg"), db.getCustomPhotoDao().getCustomPhotoBeanList().map { it.photosPath })
        db.getEnhanceCustomPhotoDao().addCustomPhotoBean(EnhanceCustomPhotoBean(uid = "u", photosPath = "/p/e.jpg"))
        db.getEnhanceCustomPhotoDao().deleteCustomPhotoBeanThroughPath("/p/e.jpg")
        assertEquals(0, db.getEnhanceCustomPhotoDao().getCustomPhotoBeanList().size)
        // picType 2 is the value the next query filters on, so the row is found only by matching
        // type.
        db.getAiHugCustomPhotoDao().addCustomPhotoBean(AiHugCustomPhotoBean(uid = "u", photosPath = "/p/f.jpg", picType = 2))
        assertEquals(listOf("/p/f.jpg"), db.getAiHugCustomPhotoDao().getCustomPhotoBeanListByPicType(2).map { it.photosPath })
        // resetCache writes the single row that getHomeCacheBean reads back.
        db.getHomeCacheDao().resetCache(HomeCacheBean(key = "home", hashcode = "h", json = "{}", uid = "u"))
        assertEquals("{}", db.getHomeCacheDao().getHomeCacheBean()!!.json)
        db.getAvatarListChildDao().insertAll(listOf(AvatarListChildEntity(requestId = "req-4", aiPhotoCoverIndex = 2)))
        assertEquals(2, db.getAvatarListChildDao().getByRequestId("req-4")!!.aiPhotoCoverIndex)
    }

    @Test
    fun historyListKeepsLocalRowsAndRenamesInPlace() = runBlocking {
        val dao = open().getAvatarListChildDao()
        // A local row with status 1 and no isCache flag. It must survive both refreshes.
        dao.insertAll(listOf(AvatarListChildEntity(requestId = "local-1", status = 1)))
        // Each replaceAll removes the earlier rows marked isCache "true" and inserts the new ones.
        // After this call the table holds local-1, srv-1 and srv-2.
        dao.replaceAll(listOf(AvatarListChildEntity(requestId = "srv-1", isCache = "true"), AvatarListChildEntity(requestId = "srv-2", isCache = "true")))
        dao.replaceAll(listOf(AvatarListChildEntity(requestId = "srv-3", isCache = "true")))
        // Newest first; the server rows of the first refresh are gone, the local row stays.
        assertEquals(listOf("srv-3", "local-1"), dao.getAll().map { it.requestId })
        // Counts only cache rows: srv-3 gives 1, while local-1 is not counted.
        assertEquals(1, dao.getCacheCount())

        // The running task's row gets its final request id and keeps its place in the list.
        assertEquals(1, dao.updateKeepingRowId("local-1", AvatarListChildEntity(requestId = "done-1", status = 2)))
        // Order is unchanged after the rename: srv-3 still comes before done-1, so the row kept
        // its position.
        assertEquals(listOf("srv-3", "done-1"), dao.getAll().map { it.requestId })
        assertEquals(2, dao.getByRequestId("done-1")!!.status)
        assertNull(dao.getByRequestId("local-1"))

        // Returns the number of rows updated: 1 for the existing done-1.
        assertEquals(1, dao.updateFeedbackStates("done-1", "{\"0\":1}"))
        assertEquals("{\"0\":1}", dao.getByRequestId("done-1")!!.feedbackStatesJson)
        dao.deleteByRequestIds(listOf("srv-3", "done-1"))
        // Deleting both remaining ids leaves the table empty, including the former local row.
        assertEquals(0, dao.getCount())
    }

    @Test
    fun editSessionsAreReplacedByMainRequestId() = runBlocking {
        val dao = open().getSecondaryEditSessionDao()
        // The key is main-1. The second upsert with the same key replaces this row instead of
        // adding one.
        dao.upsert(SecondaryEditSessionEntity("main-1", "result", "result", 4, "{}", taskStateJson = "{\"requestId\":\"t1\"}", updatedAt = 1))
        dao.upsert(SecondaryEditSessionEntity("main-1", "retouch", "result", 4, "{}", taskStateJson = "{\"requestId\":\"t2\"}", updatedAt = 2))
        dao.upsert(SecondaryEditSessionEntity("main-2", "result", "result", 6, "{}", taskStateJson = "{}", updatedAt = 3))
        // Three upserts over two keys leave two rows.
        assertEquals(2, dao.getAll().size)
        // The second positional argument is the page that was read back, so "retouch" shows that
        // the later upsert won.
        assertEquals("retouch", dao.getByMainRequestId("main-1")!!.currentPage)
        dao.deleteByMainRequestId("main-1")
        assertNull(dao.getByMainRequestId("main-1"))
    }
}
