/*
 * Immutable row model for the AI photo list: a list entity with its local id, origin size, an
 * optional edit session and three status flags. equals compares all seven fields and hashCode
 * combines the same fields, so two models holding equal data are equal and hash alike.
 */
package app.ui.adapter;

import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;

import java.util.Objects;
import kotlin.Pair;

public final class ListItemUiModel {
    public final AvatarListChildEntity entity;
    public final long localItemId;
    /**
     * Origin size pair; may be null, which hashCode maps to 0.
     */
    public final Pair originSize;
    /**
     * Edit session attached to the item, or null.
     */
    public final SecondaryEditSessionEntity secondarySession;
    public final boolean isSecondaryEditRunning;
    public final boolean isResultPersisting;
    public final boolean isMineNetworkError;

    public ListItemUiModel(
            AvatarListChildEntity entity,
            long localItemId,
            Pair originSize,
            SecondaryEditSessionEntity secondarySession,
            boolean isSecondaryEditRunning,
            boolean isResultPersisting,
            boolean isMineNetworkError
    ) {
        this.entity = entity;
        this.localItemId = localItemId;
        this.originSize = originSize;
        this.secondarySession = secondarySession;
        this.isSecondaryEditRunning = isSecondaryEditRunning;
        this.isResultPersisting = isResultPersisting;
        this.isMineNetworkError = isMineNetworkError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItemUiModel)) {
            return false;
        }
        ListItemUiModel that = (ListItemUiModel) other;
        if (!Objects.equals(this.entity, that.entity)) return false;
        if (localItemId != that.localItemId) return false;
        if (!Objects.equals(this.originSize, that.originSize)) return false;
        if (!Objects.equals(this.secondarySession, that.secondarySession)) return false;
        if (this.isSecondaryEditRunning != that.isSecondaryEditRunning) return false;
        if (this.isResultPersisting != that.isResultPersisting) return false;
        return this.isMineNetworkError == that.isMineNetworkError;
    }

    @Override
    public int hashCode() {
        // Each field is added as result * 31 + next. The long id folds its high and low halves
        // with XOR, so 1L hashes to 1, and each flag adds 1231 for true or 1237 for false, as
        // Boolean.hashCode does. entity is dereferenced directly, so it must not be null.
        int result = this.entity.hashCode();
        result = result * 31 + (int) (this.localItemId ^ (this.localItemId >>> 32));
        result = result * 31 + (this.originSize == null ? 0 : this.originSize.hashCode());
        result = result * 31 + (this.secondarySession != null ? this.secondarySession.hashCode() : 0);
        result = result * 31 + (this.isSecondaryEditRunning ? 1231 : 1237);
        result = result * 31 + (this.isResultPersisting ? 1231 : 1237);
        return result * 31 + (this.isMineNetworkError ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ListItemUiModel(entity=" + this.entity + ", localItemId=" + this.localItemId + ", originSize=" + this.originSize + ", secondarySession=" + this.secondarySession + ", isSecondaryEditRunning=" + this.isSecondaryEditRunning + ", isResultPersisting=" + this.isResultPersisting + ", isMineNetworkError=" + this.isMineNetworkError + ")";
    }
}
