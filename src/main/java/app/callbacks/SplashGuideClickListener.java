/*
 * Routes taps on the splash guide pages to SplashActivity. Modes 0 and 2 both advance to the next
 * guide page. Mode 1 skips to the main screen, and mode 3 or above closes the welcome flow.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks for the guide pages of {@link SplashActivity}.
 */
public final class SplashGuideClickListener implements Function1<Object, Object> {
    /** Selects which callback body runs. */
    public final int mode;

    /** Hosting activity. */
    public final SplashActivity activity;

    public SplashGuideClickListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (mode) {
            case 0: {
                SplashActivity activity = this.activity;
                activity.advanceGuide();
                return Unit.INSTANCE;
            }
            case 1: {
                SplashActivity activity = this.activity;
                android.support.v4.media.session.o02z.t(null, "guide_page_skip_click");
                // goToMain runs before the pref_should_show_welcome flag is set to false; the
                // close branch below does not write that flag.
                activity.goToMain(true);
                MMKV defaultMmkv = MMKV.defaultMMKV();
                defaultMmkv.encode("pref_should_show_welcome", false);
                return Unit.INSTANCE;
            }
            case 2: {
                SplashActivity activity = this.activity;
                activity.advanceGuide();
                return Unit.INSTANCE;
            }
            default: {
                SplashActivity activity = this.activity;
                android.support.v4.media.session.o02z.t(null, "guide_page_close_click");
                // finishWelcome is called here without any change to the welcome flag.
                activity.finishWelcome();
                return Unit.INSTANCE;
            }
        }
    }
}
