/*
 * Data access contract for SecondaryEditSessionEntity records, looked up by a main request id or
 * all at once. One-shot reads, upserts and deletes are suspend calls that take a Continuation,
 * while observeAll and observeByMainRequestId return Flows of the current data.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SecondaryEditSessionDao {
    Object getAll(Continuation<? super List<SecondaryEditSessionEntity>> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Flow<List<SecondaryEditSessionEntity>> observeAll();

    Object getByMainRequestId(String mainRequestId, Continuation<? super SecondaryEditSessionEntity> continuation);

    Flow<SecondaryEditSessionEntity> observeByMainRequestId(
String mainRequestId);

    Object upsert(SecondaryEditSessionEntity secondaryEditSessionEntity, Continuation<? super Unit> continuation);

    Object deleteByMainRequestId(String mainRequestId, Continuation<? super Unit> continuation);
}
