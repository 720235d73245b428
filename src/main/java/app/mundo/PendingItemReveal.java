/*
 * Holds a deferred request to bring one item into view: the section it belongs to, the item's
 * position, and a callback to run once the scroll is requested. execute acts on whatever
 * RecyclerView the caller passes. sectionId is not read there, so picking the list for that
 * section is left to the caller.
 */
package app.mundo;

import builders.BuilderUtils;
import app.restore.RetryCallback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 待补偿的 item 展示请求：分组 id、item 位置与展示后的回调
 */
public final class PendingItemReveal {
    public final int sectionId;
    public final int itemPosition;
    public final RetryCallback onRevealed;

    public PendingItemReveal(int sectionId, int itemPosition, RetryCallback onRevealed) {
        this.sectionId = sectionId;
        this.itemPosition = itemPosition;
        this.onRevealed = onRevealed;
    }

    /** Scrolls the section's list to the item, then reports the reveal. */
    public void execute(RecyclerView recyclerView) {
        // The callback runs right after the scroll request, in the same call; the list may apply
        // the scroll on its next layout.
        recyclerView.scrollToPosition(this.itemPosition);
        this.onRevealed.invoke();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingItemReveal) {
                PendingItemReveal other = (PendingItemReveal) obj;
                // Callbacks are compared with their own equals, so two requests for the same
                // section and item match only when their callbacks do.
                if (this.sectionId == other.sectionId && this.itemPosition == other.itemPosition && this.onRevealed.equals(other.onRevealed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prefix = (this.sectionId * 31 + this.itemPosition) * 31;
        return this.onRevealed.hashCode() + prefix;
    }

    @Override
    public String toString() {
        return BuilderUtils.beginWithTwoInts(this.sectionId, "PendingItemReveal(sectionId=", this.itemPosition, ", itemPosition=", ", onRevealed=").append(this.onRevealed)
                .append(")").toString();
    }
}
