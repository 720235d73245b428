/*
 * Serves as the click and load callbacks of the face swap screen, with the branch fixed by mode.
 * Mode 0 goes back. Modes 1 to 3 show a RefaceCacheBean unless the activity is finishing, and
 * differ only in how they update the pref_need_fetch_face_from_server flag. Mode 4 shows the
 * content area and requests styles with a mode 1 handler. Mode 5 and above open
 * RefaceSearchActivity, but only when categories exist.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.ai.avatar.face.portrait.app.model.RefaceCacheBean;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceSearchActivity;
import com.tencent.mmkv.MMKV;

import app.databinding.ScrollDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.viewmodel.PhotoStyleViewModel;

/**
 * Click and result callbacks for {@link RefaceActivity}.
 */
public final class RefaceClickHandler implements Function1<Object, Object> {
    /** Selects which callback body runs. */
    public final int mode;

    /** Hosting activity. */
    public final RefaceActivity activity;

    public RefaceClickHandler(RefaceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (mode) {
            case 0: {
                RefaceActivity activity = this.activity;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                RefaceCacheBean bean = (RefaceCacheBean) p;
                RefaceActivity activity = this.activity;
                // A result that arrives after the activity has begun finishing is dropped, and the
                // flag stays as it was.
                if (!activity.isFinishing()) {
                    RefaceActivity activity2 = this.activity;
                    activity2.showCacheResult(bean);
                    MMKV mmkv = MMKV.defaultMMKV();
                    // The flag defaults to true when unset, so it is written only when it is not
                    // already false; either way it ends up false.
                    if (mmkv.decodeBool("pref_need_fetch_face_from_server", true)) {
                        MMKV defaultMmkv = MMKV.defaultMMKV();
                        defaultMmkv.encode("pref_need_fetch_face_from_server", false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RefaceCacheBean bean = (RefaceCacheBean) p;
                RefaceActivity activity = this.activity;
                if (!activity.isFinishing()) {
                    RefaceActivity activity2 = this.activity;
                    activity2.showCacheResult(bean);
                    MMKV defaultMmkv = MMKV.defaultMMKV();
                    // Unlike mode 1, this writes false without reading the flag first; the outcome
                    // is the same.
                    defaultMmkv.encode("pref_need_fetch_face_from_server", false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RefaceCacheBean bean = (RefaceCacheBean) p;
                RefaceActivity activity = this.activity;
                if (!activity.isFinishing()) {
                    RefaceActivity activity2 = this.activity;
                    // Mode 3 shows the result but leaves the fetch flag untouched.
                    activity2.showCacheResult(bean);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RefaceActivity activity = this.activity;
                // The footer, the container and the style request change only when o05v.c returns
                // true for the activity. requestStyles gets a new mode 1 handler, so any bean that
                // handler is invoked with goes through mode 1's finishing check and flag update.
                if (com.bumptech.glide.o05v.c(activity)) {
                    ((ScrollDetailBinding) activity.getBinding()).footer.setVisibility(View.GONE);
                    ((ScrollDetailBinding) activity.getBinding()).containerLayout.setVisibility(View.VISIBLE);
                    ((PhotoStyleViewModel) activity.viewModel$delegate.getValue())
                            .requestStyles(new RefaceClickHandler(activity, 1));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RefaceActivity activity = this.activity;
                // Without categories the search tap does nothing, and no event name is sent
                // either.
                if (activity.hasCategories) {
                    android.support.v4.media.session.o02z.t(null, "swap_search_click");
                    Intent intent = new Intent(activity, RefaceSearchActivity.class);
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            // This is identical to mode 5, so any mode above 5 also opens search.
            default: {
                RefaceActivity activity = this.activity;
                if (activity.hasCategories) {
                    android.support.v4.media.session.o02z.t(null, "swap_search_click");
                    Intent intent = new Intent(activity, RefaceSearchActivity.class);
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
