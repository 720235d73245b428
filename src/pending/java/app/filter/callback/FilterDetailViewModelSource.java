package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity;

/**
 * Supplies one piece of the ViewModel lookup, chosen by type. 0 gives the default factory, 1 the
 * store, and any other value the creation extras.
 */
public final class FilterDetailViewModelSource implements un.o01z {
    public final int type;
    public final FilterDetailActivity activity;

    public FilterDetailViewModelSource(FilterDetailActivity filterDetailActivity, int i) {
        this.type = i;
        this.activity = filterDetailActivity;
    }

    @Override
    public final Object p011() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
