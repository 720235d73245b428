/*
 * Holds everything the retouch screen shows in fourteen final fields. These are the tab, edit
 * mode, source path, prompt, image stack, face detection status, session root page and tool type,
 * selected index, the main and active request ids, and three flags for a running task, a pending
 * request id and prompt refinement. The no-argument constructor gives a starting state, and copy
 * derives each new state by choosing every field from either the old state or an argument. equals,
 * hashCode and toString cover all fourteen fields.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.utils.ImageStackState;
import kotlin.jvm.internal.Intrinsics;

public final class RetouchUiState {
    public final EditSource selectedTab;
    public final EditMode editMode;
    public final String originalPath;
    public final String prompt;
    public final ImageStackState stackState;
    public final EditStatus initialFaceDetectionState;
    public final String sessionRootPage;
    public final int sessionRootToolType;
    public final int selectedIndex;
    public final String mainRequestId;
    public final String activeRequestId;
    public final boolean taskRunning;
    public final boolean waitingForRequestId;
    public final boolean refiningPrompt;

    public RetouchUiState() {
        // The starting state has the CUSTOM_EDIT tab, DEDICATED mode, empty strings for the path,
        // prompt, root page and both request ids, a fresh ImageStackState, UNKNOWN status, index
        // 0, all flags false, and Integer.MIN_VALUE as the root tool type.
        this(EditSource.CUSTOM_EDIT, EditMode.DEDICATED, "", "", new ImageStackState(), EditStatus.UNKNOWN, "", Integer.MIN_VALUE, 0, "", "", false, false, false);
    }

    /**
     * This constructor performs no null checks; copy is the path that validates reference fields.
     */
    public RetouchUiState(EditSource selectedTab, EditMode editMode, String originalPath, String prompt, ImageStackState stackState, EditStatus initialFaceDetectionState, String sessionRootPage, int sessionRootToolType, int selectedIndex, String mainRequestId, String activeRequestId, boolean taskRunning, boolean waitingForRequestId, boolean refiningPrompt) {
        this.selectedTab = selectedTab;
        this.editMode = editMode;
        this.originalPath = originalPath;
        this.prompt = prompt;
        this.stackState = stackState;
        this.initialFaceDetectionState = initialFaceDetectionState;
        this.sessionRootPage = sessionRootPage;
        this.sessionRootToolType = sessionRootToolType;
        this.selectedIndex = selectedIndex;
        this.mainRequestId = mainRequestId;
        this.activeRequestId = activeRequestId;
        this.taskRunning = taskRunning;
        this.waitingForRequestId = waitingForRequestId;
        this.refiningPrompt = refiningPrompt;
    }

    // Each set bit in mask keeps the value of the given state instead of the passed argument.
    public static RetouchUiState copy(RetouchUiState state, EditSource tab, EditMode editMode, String path, String prompt, ImageStackState stackState, EditStatus initialFaceDetectionState, String sessionRootPage, int sessionRootToolType, int index, String mainRequestId, String activeRequestId, boolean taskRunning, boolean waitingForRequestId, boolean refiningPrompt, int mask) {
        // Bit n of mask, counting from 0, selects the nth field in declaration order: 1
        // selectedTab, 2 editMode, 4 originalPath, 8 prompt, 16 stackState, 32 face status, 64
        // sessionRootPage, 128 sessionRootToolType, 256 selectedIndex, 512 mainRequestId, 1024
        // activeRequestId, 2048 taskRunning, 4096 waitingForRequestId and 8192 refiningPrompt.
        // Mask 8192 replaces everything but refiningPrompt, and mask 16383 sets all bits and
        // yields a state equal to the original.
        EditSource editSource = (mask & 1) != 0 ? state.selectedTab : tab;
        EditMode editMode2 = (mask & 2) != 0 ? state.editMode : editMode;
        String originalPath2 = (mask & 4) != 0 ? state.originalPath : path;
        String prompt2 = (mask & 8) != 0 ? state.prompt : prompt;
        ImageStackState imageStackState = (mask & 16) != 0 ? state.stackState : stackState;
        EditStatus editStatus = (mask & 32) != 0 ? state.initialFaceDetectionState : initialFaceDetectionState;
        String str = (mask & 64) != 0 ? state.sessionRootPage : sessionRootPage;
        int i = (mask & 128) != 0 ? state.sessionRootToolType : sessionRootToolType;
        int i2 = (mask & 256) != 0 ? state.selectedIndex : index;
        String str2 = (mask & 512) != 0 ? state.mainRequestId : mainRequestId;
        String str3 = (mask & 1024) != 0 ? state.activeRequestId : activeRequestId;
        // Each selected reference value must be non-null, whichever source it came from, or copy
        // fails and names the field.
        Intrinsics.checkNotNullParameter(editSource, "selectedTab");
        Intrinsics.checkNotNullParameter(editMode2, "editMode");
        Intrinsics.checkNotNullParameter(originalPath2, "originalPath");
        Intrinsics.checkNotNullParameter(prompt2, "prompt");
        Intrinsics.checkNotNullParameter(imageStackState, "stackState");
        Intrinsics.checkNotNullParameter(editStatus, "initialFaceDetectionState");
        Intrinsics.checkNotNullParameter(str, "sessionRootPage");
        Intrinsics.checkNotNullParameter(str2, "mainRequestId");
        Intrinsics.checkNotNullParameter(str3, "activeRequestId");
        // The three flags are picked inline with bits 2048, 4096 and 8192, since primitives need
        // no null check.
        return new RetouchUiState(editSource, editMode2, originalPath2, prompt2, imageStackState, editStatus, str, i, i2, str2, str3, (mask & 2048) != 0 ? state.taskRunning : taskRunning, (mask & 4096) != 0 ? state.waitingForRequestId : waitingForRequestId, (mask & 8192) != 0 ? state.refiningPrompt : refiningPrompt);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetouchUiState)) {
            return false;
        }
        RetouchUiState retouchUiState = (RetouchUiState) obj;
        // Enum fields compare by identity and the rest by value, so a single differing field makes
        // two states unequal.
        return this.selectedTab == retouchUiState.selectedTab && this.editMode == retouchUiState.editMode && Intrinsics.areEqual(this.originalPath, retouchUiState.originalPath) && Intrinsics.areEqual(this.prompt, retouchUiState.prompt) && Intrinsics.areEqual(this.stackState, retouchUiState.stackState) && this.initialFaceDetectionState == retouchUiState.initialFaceDetectionState && Intrinsics.areEqual(this.sessionRootPage, retouchUiState.sessionRootPage) && this.sessionRootToolType == retouchUiState.sessionRootToolType && this.selectedIndex == retouchUiState.selectedIndex && Intrinsics.areEqual(this.mainRequestId, retouchUiState.mainRequestId) && Intrinsics.areEqual(this.activeRequestId, retouchUiState.activeRequestId) && this.taskRunning == retouchUiState.taskRunning && this.waitingForRequestId == retouchUiState.waitingForRequestId && this.refiningPrompt == retouchUiState.refiningPrompt;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the fields in declaration order from selectedTab to refiningPrompt, multiplying
        // the running value by 31 before each next field. Every reference field must be non-null
        // here.
        return Boolean.hashCode(this.refiningPrompt) + ((Boolean.hashCode(this.waitingForRequestId) + ((Boolean.hashCode(this.taskRunning) + hashing.HashCodes.combine(hashing.HashCodes.combine((Integer.hashCode(this.selectedIndex) + ((Integer.hashCode(this.sessionRootToolType) + hashing.HashCodes.combine((this.initialFaceDetectionState.hashCode() + ((this.stackState.hashCode() + hashing.HashCodes.combine(hashing.HashCodes.combine((this.editMode.hashCode() + (this.selectedTab.hashCode() * 31)) * 31, 31, this.originalPath), 31, this.prompt)) * 31)) * 31, 31, this.sessionRootPage)) * 31)) * 31, 31, this.mainRequestId), 31, this.activeRequestId)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all fourteen fields by name in declaration order.
        StringBuilder sb = new StringBuilder("RetouchUiState(selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", editMode=");
        sb.append(this.editMode);
        sb.append(", originalPath=");
        sb.append(this.originalPath).append(", prompt=").append(this.prompt).append(", stackState=");
        sb.append(this.stackState);
        sb.append(", initialFaceDetectionState=");
        sb.append(this.initialFaceDetectionState);
        sb.append(", sessionRootPage=");
        sb.append(this.sessionRootPage).append(", sessionRootToolType=").append(this.sessionRootToolType).append(", selectedIndex=");
        sb.append(this.selectedIndex).append(", mainRequestId=").append(this.mainRequestId).append(", activeRequestId=");
        sb.append(this.activeRequestId);
        sb.append(", taskRunning=");
        sb.append(this.taskRunning);
        sb.append(", waitingForRequestId=");
        sb.append(this.waitingForRequestId);
        sb.append(", refiningPrompt=");
        sb.append(this.refiningPrompt);
        sb.append(")");
        return sb.toString();
    }
}
