/*
 * Keeps the state of a suspended SecondaryEditSessionManager.onRemoveObjectResult call across
 * suspension: the session entity, the search result, the RemoveObjectState, a string, a list and a
 * LinkedHashMap, plus the latest result and the state label. The manager is fixed at construction
 * and is the object re-entered on resume.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.SearchResultBean;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveObjectContinuation extends ContinuationImpl {
    public SecondaryEditSessionEntity entity;
    public SearchResultBean searchResult;
    public RemoveObjectState state;
    public String savedText;
    public ArrayList savedList;
    public LinkedHashMap savedMap;
    public Object result;
    public int label;
    public final SecondaryEditSessionManager manager;

    public RemoveObjectContinuation(SecondaryEditSessionManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before onRemoveObjectResult is re-entered with this object
        // marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.onRemoveObjectResult(null, null, this);
    }
}
