/*
 * Declares one Room migration for each consecutive schema version from 1 to 20, pairing each
 * version range with the step that DatabaseMigration.migrate switches on. The step numbers don't
 * follow version order. 1→2 through 9→10 use steps 9 to 17, 10→11 through 14→15 use 0 to 4, and
 * 15→16 uses 18, which runs the default branch. 16→17 through 19→20 use 5 to 8. Version ranges
 * must not repeat, or Room would be offered two paths for the same upgrade.
 */
package app.database.migration;

import com.ai.avatar.face.portrait.app.database.BaseDatabase;

public abstract class DatabaseMigrations {
    public static BaseDatabase database;
    /**
     * Upgrading from version 1 to 20 chains all nineteen of these in version order, starting with
     * step 9.
     */
    public static final DatabaseMigration migration1To2 = new DatabaseMigration(1, 2, 9);
    public static final DatabaseMigration migration2To3 = new DatabaseMigration(2, 3, 10);
    public static final DatabaseMigration migration3To4 = new DatabaseMigration(3, 4, 11);
    public static final DatabaseMigration migration4To5 = new DatabaseMigration(4, 5, 12);
    public static final DatabaseMigration migration5To6 = new DatabaseMigration(5, 6, 13);
    public static final DatabaseMigration migration6To7 = new DatabaseMigration(6, 7, 14);
    public static final DatabaseMigration migration7To8 = new DatabaseMigration(7, 8, 15);
    public static final DatabaseMigration migration8To9 = new DatabaseMigration(8, 9, 16);
    public static final DatabaseMigration migration9To10 = new DatabaseMigration(9, 10, 17);

    /**
     * The declaration order here has no effect, because Room picks migrations by their start and
     * end versions.
     */
    public static final DatabaseMigration migration17To18 = new DatabaseMigration(17, 18, 6);
    public static final DatabaseMigration migration10To11 = new DatabaseMigration(10, 11, 0);
    public static final DatabaseMigration migration11To12 = new DatabaseMigration(11, 12, 1);
    public static final DatabaseMigration migration12To13 = new DatabaseMigration(12, 13, 2);
    public static final DatabaseMigration migration13To14 = new DatabaseMigration(13, 14, 3);
    public static final DatabaseMigration migration14To15 = new DatabaseMigration(14, 15, 4);
    public static final DatabaseMigration migration15To16 = new DatabaseMigration(15, 16, 18);
    public static final DatabaseMigration migration16To17 = new DatabaseMigration(16, 17, 5);
    public static final DatabaseMigration migration18To19 = new DatabaseMigration(18, 19, 7);
    public static final DatabaseMigration migration19To20 = new DatabaseMigration(19, 20, 8);
}
