/*
 * Rebuilds the retouch screen state from an edit snapshot, the root session, the current task
 * state, and the session root page and tool type. invoke always sets SECONDARY_EDIT mode and
 * replaces every field except refiningPrompt, which it keeps from the incoming state through
 * copy's mask 8192.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.utils.ImageStackState;
import com.ai.avatar.face.portrait.app.utils.TaskState;
import com.ai.avatar.face.portrait.app.utils.TaskStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RetouchUiStateUpdater implements Function1<RetouchUiState, RetouchUiState> {
    public final RetouchEditState editState;
    /**
     * This is the last source for the prompt. It may be null, and in that case its step yields an
     * empty string.
     */
    public final RetouchOperationRequest promptFallback;
    public final String sessionRootPage;
    public final int sessionRootToolType;
    public final RetouchRootState session;
    public final TaskState taskState;

    public RetouchUiStateUpdater(RetouchEditState editState, RetouchRootState session, TaskState taskState, String sessionRootPage, int sessionRootToolType, RetouchOperationRequest retouchOperationRequest) {
        this.editState = editState;
        this.session = session;
        this.taskState = taskState;
        this.sessionRootPage = sessionRootPage;
        this.sessionRootToolType = sessionRootToolType;
        this.promptFallback = retouchOperationRequest;
    }

    @Override
    public final RetouchUiState invoke(RetouchUiState $this$setState) {
        RetouchUiState setState = (RetouchUiState) $this$setState;
        Intrinsics.checkNotNullParameter(setState, "$this$setState");
        EditSource selectedTab = this.editState.selectedTab;
        EditMode editMode = EditMode.SECONDARY_EDIT;
        String originalPath = this.editState.originalPath;
        String prompt = this.editState.prompt;
        // A blank prompt falls back to the task's prompt, then to the request's prompt.
        if (StringsKt.isBlank(prompt)) {
            prompt = this.taskState.getPrompt();
            if (prompt == null) {
                prompt = "";
            }
        }
        // The empty string substituted for a null task prompt also counts as blank. So an edit
        // prompt of spaces with no task prompt falls through to the request's prompt, or to an
        // empty string when there is no request.
        if (StringsKt.isBlank(prompt)) {
            RetouchOperationRequest retouchOperationRequest = this.promptFallback;
            prompt = retouchOperationRequest != null ? retouchOperationRequest.prompt : null;
            if (prompt == null) {
                prompt = "";
            }
        }
        EditSource tab = selectedTab;
        EditStatus faceStatus = this.editState.initialFaceDetectionState;
        ImageStackState stackState = this.editState.stackState;
        String str = this.sessionRootPage;
        int rootToolType = this.sessionRootToolType;
        int selectedIndex = this.editState.selectedIndex;
        // copy rejects a null mainRequestId, so the session must already hold one.
        String mainRequestId = this.session.mainRequestId;
        // taskRunning is true only for RUNNING status, and waitingForRequestId mirrors isCreating.
        boolean taskRunning = this.taskState.getStatus() == TaskStatus.RUNNING;
        boolean waitingForRequestId = this.taskState.isCreating();
        // A task without a request id yields an empty activeRequestId rather than null, which copy
        // would reject.
        String string = this.taskState.getRequestId();
        if (string == null) {
            string = "";
        }
        return RetouchUiState.copy(setState, tab, editMode, originalPath, prompt, stackState, faceStatus, str, rootToolType, selectedIndex, mainRequestId, string, taskRunning, waitingForRequestId, false, 8192);
    }
}
