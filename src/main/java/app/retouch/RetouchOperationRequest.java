/*
 * Immutable value describing one retouch request: base image, prompt, edit type, style name, the
 * edit state captured when it was made, and three optional strings. Only baseImage is
 * null-checked. equals compares all eight fields, and toString lists them in constructor order.
 */
package app.retouch;

import app.animation.AppHelper;
import app.format.FormatNames;

import kotlin.jvm.internal.Intrinsics;

public final class RetouchOperationRequest {
    public final String baseImage;
    public final String prompt;
    public final EditType type;
    public final String styleName;
    public final RetouchEditState stateAtCreate;
    public final String replaceRequestId;
    public final String faceSculpt;
    public final String featureScene;

    /**
     * Apart from baseImage, no argument is checked, so a null is stored as given in any other
     * field.
     */
    public RetouchOperationRequest(String string, String object, EditType editType, String charSequence, RetouchEditState retouchEditState, String string2, String string3, String string4) {
        Intrinsics.checkNotNullParameter(string, "baseImage");
        this.baseImage = string;
        this.prompt = object;
        this.type = editType;
        this.styleName = charSequence;
        this.stateAtCreate = retouchEditState;
        this.replaceRequestId = string2;
        this.faceSculpt = string3;
        this.featureScene = string4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RetouchOperationRequest)) return false;
        RetouchOperationRequest other = (RetouchOperationRequest) object;
        if (!Intrinsics.areEqual(this.baseImage, other.baseImage)) return false;
        if (!Intrinsics.areEqual(this.prompt, other.prompt)) return false;
        if (this.type != other.type) return false;
        if (!Intrinsics.areEqual(this.styleName, other.styleName)) return false;
        if (!Intrinsics.areEqual(this.stateAtCreate, other.stateAtCreate)) return false;
        if (!Intrinsics.areEqual(this.replaceRequestId, other.replaceRequestId)) return false;
        if (!Intrinsics.areEqual(this.faceSculpt, other.faceSculpt)) return false;
        if (!Intrinsics.areEqual(this.featureScene, other.featureScene)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // type and stateAtCreate are hashed by calling hashCode on them directly, so hashing needs
        // both to be non-null. prompt and styleName go through combineHash instead.
        int n = (this.stateAtCreate.hashCode() + FormatNames.combineHash((this.type.hashCode() + FormatNames.combineHash(this.baseImage.hashCode() * 31, 31, this.prompt)) * 31, 31, this.styleName)) * 31;
        // The last three fields may be null and then count as 0. For example, with all three null
        // the result is n * 31 * 31 = n * 961.
        String string = this.replaceRequestId;
        int n2 = string == null ? 0 : string.hashCode();
        string = this.faceSculpt;
        int n3 = string == null ? 0 : string.hashCode();
        string = this.featureScene;
        int n4 = string == null ? 0 : string.hashCode();
        return ((n + n2) * 31 + n3) * 31 + n4;
    }

    @Override
    public final String toString() {
        // The labels run from baseImage through featureScene in constructor order and close with
        // ")".
        StringBuilder stringBuilder = FormatNames.beginFields("RetouchOperationRequest(baseImage=", this.baseImage, ", prompt=", this.prompt, ", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", styleName=");
        stringBuilder.append(this.styleName);
        stringBuilder.append(", stateAtCreate=");
        stringBuilder.append(this.stateAtCreate);
        stringBuilder.append(", replaceRequestId=");
        stringBuilder.append(this.replaceRequestId);
        stringBuilder.append(", faceSculpt=");
        return AppHelper.appendAndFinish(stringBuilder, this.faceSculpt, ", featureScene=", this.featureScene, ")");
    }
}
