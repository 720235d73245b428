/*
 * Stores feedback choices as a JSON string-to-string map on the entity found by childId, keyed by
 * furl and prompt. Both reads and saves parse the stored JSON through parseFeedbackStates inside
 * one mutex, so a save's read-modify-write cannot interleave with another call.
 */
package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object FeedbackStateStore {
    private val repository = AvatarListRepository()
    private val gson = Gson()
    private val mapType = object : TypeToken<Map<String, String>>() {}.type
    private val mutex = Mutex()

    /**
     * Blank, unparsable or null-parsing JSON all give an empty map, so damaged storage reads as no
     * feedback.
     */
    fun parseFeedbackStates(json: String): Map<String, String> {
        if (json.isBlank()) return emptyMap()
        return try {
            gson.fromJson<Map<String, String>>(json, mapType) ?: emptyMap()
        } catch (e: Throwable) {
            emptyMap()
        }
    }

    suspend fun getFeedbackState(furl: String, childId: String?, prompt: String?): FeedbackType {
        if (childId.isNullOrBlank()) return FeedbackType.NONE

        return mutex.withLock {
            val entity = AvatarListRepository.findByRequestId(childId) ?: return FeedbackType.NONE
            val states = parseFeedbackStates(entity.feedbackStatesJson)
            // The NUL separator keeps furl "a" with prompt "bc" distinct from "ab" with "c"; a
            // null prompt shares the empty-prompt key.
            val key = furl + "\u0000" + (prompt ?: "")
            val type = states[key] ?: return FeedbackType.NONE
            // Unknown stored strings fall back to NONE.
            FeedbackType.entries.firstOrNull { it.value == type } ?: FeedbackType.NONE
        }
    }

    suspend fun saveFeedbackState(furl: String, childId: String?, prompt: String?, type: FeedbackType) {
        if (childId.isNullOrBlank()) return

        // 读取-修改-写入整体持锁，保证原子性
        mutex.withLock {
            val entity = AvatarListRepository.findByRequestId(childId)
            if (entity == null) return

            val states = parseFeedbackStates(entity.feedbackStatesJson).toMutableMap()
            // Must match the key built in getFeedbackState.
            val key = furl + "\u0000" + (prompt ?: "")
            states[key] = type.value

            val newJson = gson.toJson(states)
            repository.updateFeedbackStates(childId, newJson)
        }
    }
}
