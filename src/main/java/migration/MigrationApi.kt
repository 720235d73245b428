package migration

import migrationtask.MigrationBlock

/** Updates a stored value once at start; the block runs the migrations over it. */
interface MigrationApi {
    suspend fun updateData(block: MigrationBlock): Any?
}
