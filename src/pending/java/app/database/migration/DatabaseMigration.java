package app.database.migration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance carries a version pair and a step number. The SQL it applies depends only on step,
 * so step numbers need not follow version order: version 10 to 11 uses step 0, while version 1 to
 * 2 uses step 9.
 */
public final class DatabaseMigration extends h8.o02z {
    // Selects which schema change this migration applies
    public final int step;

    /**
     * startVersion and endVersion are passed to the superclass unchanged. step is not
     * range-checked here, so any value outside 0 to 17 runs the default branch.
     */
    public DatabaseMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override // h8.o02z
    public final void p022(o8.o01z database) {
        // Values 0 to 17 each have their own branch, and every other value runs the default. For
        // example, migration15To16 passes 18, which lands in the default branch and adds faceNums
        // and proportionJson to ai_photos_table.
        switch (this.step) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `future_baby_custom_photo` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                // ai_photos_table is created by step 12 (version 4 to 5), so this step must run
                // after that. SQLite needs a non-null default when adding a NOT NULL column, and
                // existing rows receive 1. Unlike CREATE TABLE IF NOT EXISTS, ADD COLUMN fails
                // when the column is already present, so this statement cannot be repeated on the
                // same database.
                database.A("ALTER TABLE ai_photos_table ADD COLUMN toolType INTEGER NOT NULL DEFAULT 1 ");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `ai_hug_custom_photo` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `picType` INTEGER NOT NULL DEFAULT 0, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `enhance_custom_photo` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                database.A("CREATE TABLE IF NOT EXISTS `restore_custom_photo` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `video_custom_photo` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                // Existing ai_photos_table rows get tempId 0.
                database.A("ALTER TABLE ai_photos_table ADD COLUMN tempId INTEGER NOT NULL DEFAULT 0 ");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `ai_photos_custom_photo` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                // Existing ai_photos_table rows get faceNum 0.
                database.A("ALTER TABLE ai_photos_table ADD COLUMN faceNum INTEGER NOT NULL DEFAULT 0 ");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(database, "database");
                // Steps 7 and 8 later alter this table. Every NOT NULL column except requestId has
                // a default, while orderId, temp1_string and temp2_string may be null.
                database.A("CREATE TABLE IF NOT EXISTS `avatar_list_child_table` (`requestId` TEXT NOT NULL, `expireTime` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `avatarNum` INTEGER NOT NULL DEFAULT 0, `leaveTime` INTEGER NOT NULL DEFAULT 0, `orderId` TEXT, `resultList` TEXT NOT NULL DEFAULT '', `styleId` INTEGER NOT NULL DEFAULT 0, `styleName` TEXT NOT NULL DEFAULT '', `toolType` INTEGER NOT NULL DEFAULT 0, `original` TEXT NOT NULL DEFAULT '', `filePath` TEXT NOT NULL DEFAULT '', `faceNum` INTEGER NOT NULL DEFAULT 0, `originWidth` INTEGER NOT NULL DEFAULT 0, `originHeight` INTEGER NOT NULL DEFAULT 0, `isCache` TEXT NOT NULL DEFAULT '', `temp1_string` TEXT, `temp2_string` TEXT, `style` TEXT NOT NULL DEFAULT '', `cateId` TEXT NOT NULL DEFAULT '', `styleDisplay` TEXT NOT NULL DEFAULT '', `cateName` TEXT NOT NULL DEFAULT '', `isFromHotSpot` INTEGER NOT NULL DEFAULT 0, `hotSpotSource` TEXT NOT NULL DEFAULT '', `photoPaths` TEXT NOT NULL DEFAULT '', `selectedGender` INTEGER NOT NULL DEFAULT 0, `resultPath` TEXT NOT NULL DEFAULT '', `tempIdExt` TEXT NOT NULL DEFAULT '', `demoResultUrl` TEXT NOT NULL DEFAULT '', `faceNums` TEXT NOT NULL DEFAULT '', `proportionList` TEXT NOT NULL DEFAULT '', `fromDetailPage` INTEGER NOT NULL DEFAULT 0, `testNum` INTEGER NOT NULL DEFAULT 0, `isFromResult` INTEGER NOT NULL DEFAULT 0, `isMore` INTEGER NOT NULL DEFAULT 0, `isResultConfirmed` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`requestId`))");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(database, "database");
                // Only navigationStackJson has a default, so inserts must supply every other
                // column.
                database.A("CREATE TABLE IF NOT EXISTS `secondary_edit_session_table` (`mainRequestId` TEXT NOT NULL, `currentPage` TEXT NOT NULL, `rootPage` TEXT NOT NULL, `rootToolType` INTEGER NOT NULL, `pageStateJson` TEXT NOT NULL, `pageStatesJson` TEXT NOT NULL, `navigationStackJson` TEXT NOT NULL DEFAULT '', `taskStateJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`mainRequestId`))");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(database, "database");
                // Existing rows get -1 here, unlike the 0 default used for the other integer
                // columns added to this table.
                database.A("ALTER TABLE avatar_list_child_table ADD COLUMN aiPhotoCoverIndex INTEGER NOT NULL DEFAULT -1");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(database, "database");
                // This step runs at version 19 to 20 and relies on the table created by step 5
                // (version 16 to 17). Existing rows get 0 or an empty string in each new column.
                database.A("ALTER TABLE avatar_list_child_table ADD COLUMN retouchVersion INTEGER NOT NULL DEFAULT 0");
                database.A("ALTER TABLE avatar_list_child_table ADD COLUMN retouchStackJson TEXT NOT NULL DEFAULT ''");
                database.A("ALTER TABLE avatar_list_child_table ADD COLUMN retouchCurrentIndex INTEGER NOT NULL DEFAULT 0");
                database.A("ALTER TABLE avatar_list_child_table ADD COLUMN retouchPendingBasePath TEXT NOT NULL DEFAULT ''");
                database.A("ALTER TABLE avatar_list_child_table ADD COLUMN feedbackStatesJson TEXT NOT NULL DEFAULT ''");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `cache_table_reface` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `categoriesJson` TEXT NOT NULL, `moreCategoriesJson` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(database, "database");
                // avatar_table must already exist before this step runs, because none of these
                // steps creates it. Steps 11 and 13 add further columns to it.
                database.A("ALTER TABLE avatar_table ADD COLUMN productId TEXT NOT NULL DEFAULT ''");
                database.A("ALTER TABLE avatar_table ADD COLUMN purchaseToken TEXT NOT NULL DEFAULT ''");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("ALTER TABLE avatar_table ADD COLUMN type INTEGER NOT NULL DEFAULT 0 ");
                database.A("ALTER TABLE avatar_table ADD COLUMN styleId INTEGER NOT NULL DEFAULT 0 ");
                database.A("ALTER TABLE avatar_table ADD COLUMN style TEXT NOT NULL DEFAULT ''");
                database.A("ALTER TABLE avatar_table ADD COLUMN styleUrl TEXT NOT NULL DEFAULT ''");
                database.A("CREATE TABLE IF NOT EXISTS `cache_table_avatar_style` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(database, "database");
                // The table is created with only these columns. toolType, tempId, faceNum,
                // faceNums and proportionJson are added later by steps 0, 3 and 4 and by the
                // default branch, all of which run at higher versions.
                database.A("CREATE TABLE IF NOT EXISTS `ai_photos_table` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `orderId` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `requestId` TEXT NOT NULL, `resultList` TEXT NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `sex` INTEGER NOT NULL DEFAULT 0, `avatarNum` INTEGER NOT NULL DEFAULT 0, `styleNum` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `purchaseType` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `styleId` INTEGER NOT NULL DEFAULT 0, `style` TEXT NOT NULL, `styleUrl` TEXT NOT NULL, `reusable` INTEGER NOT NULL DEFAULT 0, `refer_request_id` TEXT NOT NULL, `task_id` TEXT NOT NULL)");
                database.A("CREATE TABLE IF NOT EXISTS `cache_table_ai_photos_style` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `cache_table_ai_photos_banner_style` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                // Gives avatar_table the task_id column that ai_photos_table already had when step
                // 12 created it.
                database.A("ALTER TABLE avatar_table ADD COLUMN task_id TEXT NOT NULL DEFAULT ''");
                return;
            case 14:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `cache_table_reface_banner` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            case 15:
                Intrinsics.checkNotNullParameter(database, "database");
                // Alters the table created by step 13 (version 5 to 6). The sibling table below
                // gets originalUrl at creation with no default, so inserts into it must supply a
                // value.
                database.A("ALTER TABLE cache_table_ai_photos_banner_style ADD COLUMN originalUrl TEXT NOT NULL DEFAULT ''");
                database.A("CREATE TABLE IF NOT EXISTS `cache_table_avatar_banner` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            case 16:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `cache_table_filter` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                database.A("CREATE TABLE IF NOT EXISTS `photo_table` (`id` INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `photosPath` TEXT NOT NULL, `proportion` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            case 17:
                Intrinsics.checkNotNullParameter(database, "database");
                database.A("CREATE TABLE IF NOT EXISTS `cache_table_home` (`key` TEXT PRIMARY KEY NOT NULL, `hashcode` TEXT NOT NULL, `json` TEXT NOT NULL, `uid` TEXT NOT NULL, `temp1_string` TEXT, `temp2_string` TEXT, `temp1_integer` INTEGER DEFAULT 0, `temp2_integer` INTEGER DEFAULT 0)");
                return;
            default:
                Intrinsics.checkNotNullParameter(database, "database");
                // Reached by step 18 (version 15 to 16) and by any other value outside 0 to 17.
                // Existing rows get empty strings in both columns.
                database.A("ALTER TABLE ai_photos_table ADD COLUMN faceNums TEXT NOT NULL DEFAULT ''");
                database.A("ALTER TABLE ai_photos_table ADD COLUMN proportionJson TEXT NOT NULL DEFAULT ''");
                return;
        }
    }
}
