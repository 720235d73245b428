/*
 * Performs one operation chosen by taskAction, using requestId and code as its values. Action 0
 * rebuilds a session entity, and every other action runs a prepared statement on a
 * SQLiteConnection. The caller must pass the argument type the action expects, because a null or
 * mismatched argument fails at the cast. Each SQL branch closes its statement in finally, even
 * when binding or stepping throws.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfo
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity

/**
 * 按 taskAction 分派：0 将会话任务标记为失败；1 查询 SystemIdInfo；
 * 2 重置 next_schedule_time_override；其余更新 stop_reason。
 */
class TaskDatabaseOperation : (Any?) -> Any? {

    val taskAction: Int
    val requestId: String
    val code: Int

    constructor(code: Int, requestId: String, taskAction: Int) {
        this.taskAction = taskAction
        this.requestId = requestId
        this.code = code
    }

    /**
     * Both constructors set the same three fields and differ only in parameter order. The argument
     * types (String, Int) or (Int, String) select the overload.
     */
    constructor(requestId: String, code: Int, taskAction: Int) {
        this.requestId = requestId
        this.code = code
        this.taskAction = taskAction
    }

    override fun invoke(p1: Any?): Any? {
        when (taskAction) {
            0 -> {
                // The input entity is not changed. A copy carrying the new state and the current
                // time is returned.
                val inner = p1 as SecondaryEditSessionEntity
                // The parsed state is passed to TaskState.failed with code and requestId, then
                // serialized back to JSON.
                val taskState = SecondaryEditSessionHelper.parseTaskState(inner)
                val newTaskState = SecondaryEditSessionHelper.gson.toJson(
                    TaskState.failed(taskState, code, requestId)
                )
                return inner.copy(
                    taskStateJson = newTaskState,
                    updatedAt = System.currentTimeMillis()
                )
            }
            1 -> {
                val conn = p1 as SQLiteConnection
                // requestId binds to work_spec_id and code binds to generation.
                val _stmt = conn.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
                try {
                    _stmt.bindText(1, requestId)
                    _stmt.bindLong(2, code.toLong())
                    val _columnIndexOfWorkSpecId = getColumnIndexOrThrow(_stmt, "work_spec_id")
                    val _columnIndexOfGeneration = getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfSystemId = getColumnIndexOrThrow(_stmt, "system_id")
                    // Only the first matching row is read, and no match returns null.
                    val _result = if (_stmt.step()) {
                        SystemIdInfo(
                            workSpecId = _stmt.getText(_columnIndexOfWorkSpecId),
                            generation = _stmt.getLong(_columnIndexOfGeneration).toInt(),
                            systemId = _stmt.getLong(_columnIndexOfSystemId).toInt(),
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val conn = p1 as SQLiteConnection
                // The statement sets the override to Long.MAX_VALUE only where both id and the
                // override generation match. No match updates nothing and still returns Unit.
                val _stmt = conn.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)")
                try {
                    _stmt.bindText(1, requestId)
                    _stmt.bindLong(2, code.toLong())
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            else -> {
                val conn = p1 as SQLiteConnection
                // code becomes the stop_reason of the row whose id equals requestId.
                val _stmt = conn.prepare("UPDATE workspec SET stop_reason=? WHERE id=?")
                try {
                    _stmt.bindLong(1, code.toLong())
                    _stmt.bindText(2, requestId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
        }
    }
}
