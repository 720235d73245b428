/*
 * Creates, drops, opens and validates the Room schema of the app database. createAllTables is the
 * one place the schema is spelled out. It builds the tables of a new database, and
 * onValidateSchema also runs it on a throwaway in-memory database whose tables are compared one by
 * one with the real ones. TABLES links dropAllTables and validation, so a table must be listed
 * there to be dropped or checked. onOpen hands each opened connection to the invalidation tracker
 * of the RoomDatabase given to the constructor.
 */
package delegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

/**
 * The open delegate of aiavatar.db (BaseDatabase_Impl.createOpenDelegate): the schema at version 20,
 * the same tables and columns that DatabaseMigrations builds step by step from version 1.
 */
public final class MediaItemViewHolder extends RoomOpenDelegate {
    /**
     * Handed to RoomOpenDelegate as the schema version. Raising it means a migration must bring
     * older databases to exactly the tables createAllTables builds, or onValidateSchema fails.
     */
    public static final int VERSION = 20;
    /**
     * Passed as both the current and the legacy identity hash, and written into room_master_table
     * by createAllTables. A database this delegate created therefore carries the hash the
     * constructor declares.
     */
    public static final String IDENTITY_HASH = "4d1f0b6a2c8e47f3a9b05d6e7c18f2a0";

    /**
     * The nineteen tables that dropAllTables drops and onValidateSchema compares, in the order
     * validation checks them. room_master_table is not listed, so it is neither dropped nor
     * compared.
     */
    static final String[] TABLES = {"avatar_table", "cache_table_reface", "cache_table_avatar_style", "ai_photos_table",
            "cache_table_ai_photos_style", "cache_table_ai_photos_banner_style", "cache_table_reface_banner", "cache_table_avatar_banner",
            "cache_table_filter", "photo_table", "cache_table_home", "future_baby_custom_photo", "ai_hug_custom_photo",
            "ai_photos_custom_photo", "enhance_custom_photo", "restore_custom_photo", "video_custom_photo", "avatar_list_child_table",
            "secondary_edit_session_table"};

    /**
     * Column list shared by photo_table and five of the custom photo tables. ai_hug_custom_photo
     * needs an extra picType column, so it spells its columns out.
     */
    private static final String PHOTO_COLUMNS = " (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)";
    /**
     * Column list shared by five cache tables keyed by text. cache_table_reface has two JSON
     * columns in place of json, and the two banner tables add originalUrl, so those three write
     * their columns out.
     */
    private static final String CACHE_COLUMNS = " (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)";

    private final RoomDatabase database;

    public MediaItemViewHolder(RoomDatabase database) {
        super(VERSION, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Every statement uses IF NOT EXISTS, so a table that already exists is left as it is.
        // onValidateSchema builds its expected schema with this same method, so a column changed
        // here changes what every migrated database must match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `avatar_table` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `orderId` TEXT NOT NULL, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `requestId` TEXT NOT NULL, `resultList` TEXT NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `sex` INTEGER NOT NULL DEFAULT 0, `avatarNum` INTEGER NOT NULL DEFAULT 0, `styleNum` INTEGER NOT NULL DEFAULT 0, `purchaseType` TEXT NOT NULL, `productId` TEXT NOT NULL DEFAULT '', `purchaseToken` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `styleId` INTEGER NOT NULL DEFAULT 0, `style` TEXT NOT NULL DEFAULT '', `styleUrl` TEXT NOT NULL DEFAULT '', `task_id` TEXT NOT NULL DEFAULT '')");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_table_reface` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `categoriesJson` TEXT NOT NULL, `moreCategoriesJson` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_table_avatar_style`" + CACHE_COLUMNS);
        // toolType defaults to 1 here but to 0 in avatar_list_child_table. A migration that adds
        // either column must use its own table's default, since validation compares defaults.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ai_photos_table` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `orderId` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `requestId` TEXT NOT NULL, `resultList` TEXT NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `sex` INTEGER NOT NULL DEFAULT 0, `avatarNum` INTEGER NOT NULL DEFAULT 0, `styleNum` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `purchaseType` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `styleId` INTEGER NOT NULL DEFAULT 0, `style` TEXT NOT NULL, `styleUrl` TEXT NOT NULL, `reusable` INTEGER NOT NULL DEFAULT 0, `refer_request_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `toolType` INTEGER NOT NULL DEFAULT 1, `tempId` INTEGER NOT NULL DEFAULT 0, `faceNum` INTEGER NOT NULL DEFAULT 0, `faceNums` TEXT NOT NULL DEFAULT '', `proportionJson` TEXT NOT NULL DEFAULT '')");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_table_ai_photos_style`" + CACHE_COLUMNS);
        // CACHE_COLUMNS with originalUrl appended, defaulting to an empty string.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_table_ai_photos_banner_style` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0, `originalUrl` TEXT NOT NULL DEFAULT '')");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_table_reface_banner`" + CACHE_COLUMNS);
        // Here originalUrl sits after json and has no default, so every insert must supply it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_table_avatar_banner` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_table_filter`" + CACHE_COLUMNS);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `photo_table`" + PHOTO_COLUMNS);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_table_home`" + CACHE_COLUMNS);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `future_baby_custom_photo`" + PHOTO_COLUMNS);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ai_hug_custom_photo` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `picType` INTEGER NOT NULL DEFAULT 0, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ai_photos_custom_photo`" + PHOTO_COLUMNS);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `enhance_custom_photo`" + PHOTO_COLUMNS);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `restore_custom_photo`" + PHOTO_COLUMNS);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `video_custom_photo`" + PHOTO_COLUMNS);
        // Keyed by requestId rather than an autoincrement id. orderId and the two temp strings are
        // its only nullable columns, and aiPhotoCoverIndex defaults to -1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `avatar_list_child_table` (`requestId` TEXT NOT NULL, `expireTime` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `avatarNum` INTEGER NOT NULL DEFAULT 0, `leaveTime` INTEGER NOT NULL DEFAULT 0, `orderId` TEXT, `resultList` TEXT NOT NULL DEFAULT '', `styleId` INTEGER NOT NULL DEFAULT 0, `styleName` TEXT NOT NULL DEFAULT '', `toolType` INTEGER NOT NULL DEFAULT 0, `original` TEXT NOT NULL DEFAULT '', `filePath` TEXT NOT NULL DEFAULT '', `faceNum` INTEGER NOT NULL DEFAULT 0, `originWidth` INTEGER NOT NULL DEFAULT 0, `originHeight` INTEGER NOT NULL DEFAULT 0, `isCache` TEXT NOT NULL DEFAULT '', `temp1_string` TEXT, `temp2_string` TEXT, `style` TEXT NOT NULL DEFAULT '', `cateId` TEXT NOT NULL DEFAULT '', `styleDisplay` TEXT NOT NULL DEFAULT '', `cateName` TEXT NOT NULL DEFAULT '', `isFromHotSpot` INTEGER NOT NULL DEFAULT 0, `hotSpotSource` TEXT NOT NULL DEFAULT '', `photoPaths` TEXT NOT NULL DEFAULT '', `selectedGender` INTEGER NOT NULL DEFAULT 0, `resultPath` TEXT NOT NULL DEFAULT '', `tempIdExt` TEXT NOT NULL DEFAULT '', `demoResultUrl` TEXT NOT NULL DEFAULT '', `faceNums` TEXT NOT NULL DEFAULT '', `proportionList` TEXT NOT NULL DEFAULT '', `fromDetailPage` INTEGER NOT NULL DEFAULT 0, `testNum` INTEGER NOT NULL DEFAULT 0, `isFromResult` INTEGER NOT NULL DEFAULT 0, `isMore` INTEGER NOT NULL DEFAULT 0, `isResultConfirmed` INTEGER NOT NULL DEFAULT 0, `aiPhotoCoverIndex` INTEGER NOT NULL DEFAULT -1, `retouchVersion` INTEGER NOT NULL DEFAULT 0, `retouchStackJson` TEXT NOT NULL DEFAULT '', `retouchCurrentIndex` INTEGER NOT NULL DEFAULT 0, `retouchPendingBasePath` TEXT NOT NULL DEFAULT '', `feedbackStatesJson` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`requestId`))");
        // One row per mainRequestId. Apart from navigationStackJson, its columns are NOT NULL with
        // no default, so every insert must give currentPage, rootPage, rootToolType, the three
        // state JSON values and updatedAt.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `secondary_edit_session_table` (`mainRequestId` TEXT NOT NULL, `currentPage` TEXT NOT NULL, `rootPage` TEXT NOT NULL, `rootToolType` INTEGER NOT NULL, `pageStateJson` TEXT NOT NULL, `pageStatesJson` TEXT NOT NULL, `navigationStackJson` TEXT NOT NULL DEFAULT '', `taskStateJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`mainRequestId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running creation again
        // overwrites the stored hash instead of adding a row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // IF EXISTS makes an already absent table harmless. Tables not in TABLES are left in
        // place.
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // What RoomDatabase.internalInitInvalidationTracker does; that method is visible to subclasses only.
        database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Runs before migration steps and removes the FTS sync triggers from the connection.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Each table must have the columns (name, type, null rule, key, default) that createAllTables
     * gives a new database, whether it was created at version 20 or migrated up to it.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The reference is a fresh in-memory database opened with the Android driver, so the
        // expected schema is always what createAllTables builds now.
        SQLiteConnection expected = new AndroidSQLiteDriver().open(":memory:");
        try {
            createAllTables(expected);
            for (String table : TABLES) {
                // Reads each table's columns, keys and indices from both databases. A table the
                // real database lacks reads with no columns and so does not match.
                TableInfo want = TableInfo.read(expected, table);
                TableInfo found = TableInfo.read(connection, table);
                // Stops at the first table in TABLES order that differs. Example: a migration that
                // adds aiPhotoCoverIndex with DEFAULT 0, while createAllTables says -1, fails on
                // avatar_list_child_table, and the message carries both table dumps.
                if (!want.equals(found)) {
                    return new RoomOpenDelegate.ValidationResult(false, table + "\n Expected:\n" + want + "\n Found:\n" + found);
                }
            }
        } finally {
            // Also runs on the early return and on exceptions, so the reference database is closed
            // in every case.
            expected.close();
        }
        // Reached only when all nineteen tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
