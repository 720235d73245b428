/*
 * Plays the current page of a MundoBannerViewHolder, but skips it when the holder's list has been
 * replaced since this runnable was created.
 */
package app.ui.adapter;

import java.util.List;

public final class BannerPlayRunnable implements Runnable {

    /**
     * Selects the switch branch; both branches make the same list check and the same play call.
     */
    public final int kind;

    public final MundoBannerViewHolder owner;
    public final List expected;

    public BannerPlayRunnable(MundoBannerViewHolder mundoBannerViewHolder, List list, int i) {
        this.kind = i;
        this.owner = mundoBannerViewHolder;
        this.expected = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                List list = this.expected;
                MundoBannerViewHolder owner = this.owner;
                // Reference comparison: an equal but newly assigned list still counts as replaced,
                // so only the exact list captured at creation leads to playback.
                if (owner.mundoList == list) {
                    owner.playItem(owner.currentIndex);
                    return;
                }
                return;
            default:
                List list3 = this.expected;
                MundoBannerViewHolder owner2 = this.owner;
                if (owner2.mundoList == list3) {
                    owner2.playItem(owner2.currentIndex);
                    return;
                }
                return;
        }
    }
}
