package migrationtask

/**
 * Runs the migrations over the stored value: each migration that wants to migrate does so and
 * leaves its clean-up in cleanUps, to run once all have succeeded.
 */
class MigrationBlock(
    @JvmField val migrations: List<Any?>,
    @JvmField val cleanUps: MutableList<suspend () -> Any?>,
    @JvmField val completion: Any?,
) {
    suspend fun run(startingData: Any?): Any? {
        var data = startingData
        for (item in migrations) {
            val migration = item as Migration
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}

/** One migration of a stored value. */
interface Migration {
    suspend fun shouldMigrate(currentData: Any?): Boolean

    suspend fun migrate(currentData: Any?): Any?

    suspend fun cleanUp()
}
