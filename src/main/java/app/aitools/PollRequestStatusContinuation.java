/*
 * Saves the local state of a suspended pollRequestStatus call so polling can resume mid-loop. This
 * includes the counters, the current search result and avatar, the set of ids with its iterator,
 * and a Gson instance.
 */
package app.aitools;

import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.model.SearchResultBean;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.gson.Gson;

public final class PollRequestStatusContinuation extends ContinuationImpl {
    public int count;
    public int total;
    public int index;
    public int page;
    public Object result;
    public SearchResultBean searchResult;
    public AvatarListChildEntity avatar;
    public Set ids;
    public Iterator iterator;
    public Gson gson;
    public int label;
    public final HistoryFragment repository;

    public PollRequestStatusContinuation(HistoryFragment repository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the label's sign bit before re-entering pollRequestStatus marks this frame as
        // one being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.pollRequestStatus(null, 0, this);
    }
}
