/*
 * Immutable record of one retouch operation: id, edit type, prompt, style name, creation time,
 * feedback value and the id of the record it builds on. Each shorter constructor delegates to the
 * seven-argument one, which rejects null for the id, type and three string fields. The shorter
 * constructors fill missing strings with "" and always set feedback to NONE. equals compares all
 * seven fields, and hashCode mixes the same seven, so equal instances hash alike.
 */
package app.retouch;

import app.format.FormatNames;
import app.format.FormatNames;
import com.ai.avatar.face.portrait.app.utils.FeedbackType;

import kotlin.jvm.internal.Intrinsics;

public final class RetouchOperationMeta {
    public final String id;
    public final EditType type;
    public final String prompt;
    public final String styleName;
    public final long createdAt;
    public final FeedbackType feedback;
    public final String baseRecordId;

    /**
     * Bits of n pick defaults: 4 blanks the prompt, 8 the style name and 0x40 the base record id.
     * For example, n = 12 replaces prompt and style name with "" but keeps string4. Feedback is
     * NONE whatever n holds.
     */
    public RetouchOperationMeta(String string, EditType editType, String string2, String string3, long l, String string4, int n) {
        this(string, editType, (n & 4) != 0 ? "" : string2, (n & 8) != 0 ? "" : string3, l, FeedbackType.NONE, (n & 0x40) != 0 ? "" : string4);
    }

    /**
     * The form the Kotlin callers use: feedback is NONE, and a missing prompt, style name or base
     * record id is stored as "".
     */
    public RetouchOperationMeta(String id, EditType type, String prompt, String styleName, long createdAt, String baseRecordId) {
        this(id, type, prompt == null ? "" : prompt, styleName == null ? "" : styleName, createdAt, FeedbackType.NONE, baseRecordId == null ? "" : baseRecordId);
    }

    /**
     * Kotlin's null check throws NullPointerException on a null id, type, prompt, style name or
     * base record id before any field is stored.
     */
    public RetouchOperationMeta(String string, EditType editType, String string2, String string3, long l, FeedbackType featureMediaCoroutine, String string4) {
        Intrinsics.checkNotNullParameter(string, "id");
        Intrinsics.checkNotNullParameter(editType, "type");
        Intrinsics.checkNotNullParameter(string2, "prompt");
        Intrinsics.checkNotNullParameter(string3, "styleName");
        Intrinsics.checkNotNullParameter(string4, "baseRecordId");
        this.id = string;
        this.type = editType;
        this.prompt = string2;
        this.styleName = string3;
        this.createdAt = l;
        this.feedback = featureMediaCoroutine;
        this.baseRecordId = string4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RetouchOperationMeta)) return false;
        RetouchOperationMeta other = (RetouchOperationMeta) object;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.type != other.type) return false;
        if (!Intrinsics.areEqual(this.prompt, other.prompt)) return false;
        if (!Intrinsics.areEqual(this.styleName, other.styleName)) return false;
        if (this.createdAt != other.createdAt) return false;
        if (this.feedback != other.feedback) return false;
        if (!Intrinsics.areEqual(this.baseRecordId, other.baseRecordId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The long createdAt is folded into an int by XOR-ing its high and low halves, as
        // Long.hashCode does. For example, createdAt = 2^32 + 5 contributes 1 ^ 5 = 4.
        return this.baseRecordId.hashCode() + (this.feedback.hashCode() + (FormatNames.combineHash(FormatNames.combineHash((this.type.hashCode() + this.id.hashCode() * 31) * 31, 31, this.prompt), 31, this.styleName) + (int)(this.createdAt ^ this.createdAt >>> 32)) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RetouchOperationMeta(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", prompt=");
        FormatNames.appendFields(stringBuilder, this.prompt, ", styleName=", this.styleName, ", createdAt=");
        // The output ends with createdAt, feedback and baseRecordId, then ")", keeping the
        // constructor's field order.
        return stringBuilder.append(this.createdAt).append(", feedback=").append(this.feedback).append(", baseRecordId=").append(this.baseRecordId).append(")").toString();
    }
}
