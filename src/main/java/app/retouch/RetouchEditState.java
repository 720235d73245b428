/*
 * Captures one editing session as a snapshot with final fields: a version, mode, source image
 * path, optional current request id, selected index, prompt, selected tab, initial face detection
 * status, image stack and a flag for an unviewed result. New snapshots come from copy, which
 * carries most fields over and replaces only a few chosen by a bit mask. Every reference field
 * except currentRequestId is checked for null on construction.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.utils.ImageStackState;
import kotlin.jvm.internal.Intrinsics;

public final class RetouchEditState {
    public final int version;
    public final EditMode mode;
    public final String originalPath;
    public final String currentRequestId;
    public final int selectedIndex;
    public final String prompt;
    public final EditSource selectedTab;
    public final EditStatus initialFaceDetectionState;
    public final ImageStackState stackState;
    public final boolean hasUnviewedResult;

    /**
     * All reference arguments except currentRequestId must be non-null, and a null one fails with
     * the argument's name before any field is set.
     */
    public RetouchEditState(int version, EditMode mode, String originalPath, String currentRequestId, int selectedIndex, String prompt, EditSource selectedTab, EditStatus initialFaceDetectionState, ImageStackState stackState, boolean hasUnviewedResult) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(originalPath, "originalPath");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(initialFaceDetectionState, "initialFaceDetectionState");
        Intrinsics.checkNotNullParameter(stackState, "stackState");
        this.version = version;
        this.mode = mode;
        this.originalPath = originalPath;
        this.currentRequestId = currentRequestId;
        this.selectedIndex = selectedIndex;
        this.prompt = prompt;
        this.selectedTab = selectedTab;
        this.initialFaceDetectionState = initialFaceDetectionState;
        this.stackState = stackState;
        this.hasUnviewedResult = hasUnviewedResult;
    }

    /**
     * Fills in defaults from bit flags in i2: 2 gives DEDICATED mode, 8 a null request id, 16
     * index 0, 32 an empty prompt, 64 CUSTOM_EDIT and 128 UNKNOWN face status. version is always 1
     * and hasUnviewedResult is always false, while originalPath and stackState always come from
     * the arguments. With i2 = 250 every flagged default applies, so only the path and the stack
     * passed in survive.
     */
    public RetouchEditState(EditMode mode, String originalPath, String str, int i, String str2, EditSource editSource, EditStatus editStatus, ImageStackState stackState, int i2) {
        this(1, (i2 & 2) != 0 ? EditMode.DEDICATED : mode, originalPath, (i2 & 8) != 0 ? null : str, (i2 & 16) != 0 ? 0 : i, (i2 & 32) != 0 ? "" : str2, (i2 & 64) != 0 ? EditSource.CUSTOM_EDIT : editSource, (i2 & 128) != 0 ? EditStatus.UNKNOWN : editStatus, stackState, false);
    }

    // Each set bit in mask keeps the value of the given state instead of the passed argument.
    public static RetouchEditState copy(RetouchEditState state, String originalPath, String currentRequestId, String str, ImageStackState stackState, boolean hasUnviewedResult, int mask) {
        // version, mode, selectedIndex, selectedTab and initialFaceDetectionState are always taken
        // from state. Only bits 4 (originalPath), 8 (currentRequestId), 32 (prompt), 256
        // (stackState) and 512 (hasUnviewedResult) are read, so mask 300 keeps the first four and
        // replaces only hasUnviewedResult.
        int i = state.version;
        EditMode mode = state.mode;
        String originalPath2 = (mask & 4) != 0 ? state.originalPath : originalPath;
        String currentRequestId2 = (mask & 8) != 0 ? state.currentRequestId : currentRequestId;
        int selectedIndex = state.selectedIndex;
        String str2 = (mask & 32) != 0 ? state.prompt : str;
        EditSource selectedTab = state.selectedTab;
        EditStatus editStatus = state.initialFaceDetectionState;
        ImageStackState imageStackState = (mask & 256) != 0 ? state.stackState : stackState;
        boolean z = (mask & 512) != 0 ? state.hasUnviewedResult : hasUnviewedResult;
        // These checks reject a null chosen value, naming the field, before the constructor
        // repeats the same checks.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(originalPath2, "originalPath");
        Intrinsics.checkNotNullParameter(str2, "prompt");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(editStatus, "initialFaceDetectionState");
        Intrinsics.checkNotNullParameter(imageStackState, "stackState");
        return new RetouchEditState(i, mode, originalPath2, currentRequestId2, selectedIndex, str2, selectedTab, editStatus, imageStackState, z);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetouchEditState)) {
            return false;
        }
        RetouchEditState retouchEditState = (RetouchEditState) obj;
        // Enum fields compare by identity and the strings and stack state by null-safe equality,
        // so two snapshots match only when all ten fields do.
        return this.version == retouchEditState.version && this.mode == retouchEditState.mode && Intrinsics.areEqual(this.originalPath, retouchEditState.originalPath) && Intrinsics.areEqual(this.currentRequestId, retouchEditState.currentRequestId) && this.selectedIndex == retouchEditState.selectedIndex && Intrinsics.areEqual(this.prompt, retouchEditState.prompt) && this.selectedTab == retouchEditState.selectedTab && this.initialFaceDetectionState == retouchEditState.initialFaceDetectionState && Intrinsics.areEqual(this.stackState, retouchEditState.stackState) && this.hasUnviewedResult == retouchEditState.hasUnviewedResult;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields enter the hash in declaration order, and the running value is multiplied by 31
        // before each next field.
        int iHashCode = hashing.HashCodes.combine((this.mode.hashCode() + (Integer.hashCode(this.version) * 31)) * 31, 31, this.originalPath);
        // currentRequestId is the one field that may be null, and in that case it contributes 0 to
        // the hash.
        String str = this.currentRequestId;
        return Boolean.hashCode(this.hasUnviewedResult) + ((this.stackState.hashCode() + ((this.initialFaceDetectionState.hashCode() + ((this.selectedTab.hashCode() + hashing.HashCodes.combine((Integer.hashCode(this.selectedIndex) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31, this.prompt)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("RetouchEditState(version=");
        sb.append(this.version);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", originalPath=");
        sb.append(this.originalPath).append(", currentRequestId=").append(this.currentRequestId).append(", selectedIndex=");
        sb.append(this.selectedIndex).append(", prompt=").append(this.prompt).append(", selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", initialFaceDetectionState=");
        sb.append(this.initialFaceDetectionState);
        sb.append(", stackState=");
        sb.append(this.stackState);
        sb.append(", hasUnviewedResult=");
        sb.append(this.hasUnviewedResult);
        sb.append(")");
        return sb.toString();
    }
}
