package app.aitools;

import android.content.Context;

/**
 * All modes call openNoticeSettings with the same host and context. The mode value never changes
 * behaviour.
 */
public final class MundoDismissAction implements un.o01z {
    public final int mode;
    public final HomeFragment host;
    public final Context context;

    public MundoDismissAction(HomeFragment homeFragment, Context context, int i) {
        this.mode = i;
        this.host = homeFragment;
        this.context = context;
    }

    @Override
    public final Object p011() {
        switch (this.mode) {
            case 0:
                HomeFragment.openNoticeSettings(this.host, this.context);
                return gn.m_2.p011;
            case 1:
                HomeFragment.openNoticeSettings(this.host, this.context);
                return gn.m_2.p011;
            default:
                HomeFragment.openNoticeSettings(this.host, this.context);
                return gn.m_2.p011;
        }
    }
}
