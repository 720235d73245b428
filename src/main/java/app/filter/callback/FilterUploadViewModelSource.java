/*
 * Supplies one of the three inputs a ViewModelProvider is built from, read from
 * FilterUploadTwoImgActivity each time invoke runs: mode 0 gives its default factory, mode 1 its
 * ViewModelStore, and any other mode its default creation extras.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterUploadTwoImgActivity;
import kotlin.jvm.functions.Function0;

public final class FilterUploadViewModelSource implements Function0 {

    public final int mode;

    public final FilterUploadTwoImgActivity activity;

    public FilterUploadViewModelSource(FilterUploadTwoImgActivity filterUploadTwoImgActivity, int i) {
        this.mode = i;
        this.activity = filterUploadTwoImgActivity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
