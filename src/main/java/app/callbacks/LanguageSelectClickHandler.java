/*
 * Confirms or previews a language choice on the language screen. On confirm, a pick equal to the
 * stored code just closes the screen. A new pick is applied through LocaleUtils, then
 * SplashActivity or MainActivity is started with a slide animation and the language screen
 * finishes. A tap on a list item only passes the item to setItemTitle.
 */
package app.callbacks;

import android.app.ActivityOptions;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.LanguageActivity;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.ai.avatar.face.portrait.app.utils.MediaLoaderHelper;
import com.tencent.mmkv.MMKV;

import app.ui.adapter.LanguageAdapter;
import app.ui.adapter.LanguageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.span.LocaleUtils;

/**
 * Callbacks for {@link LanguageActivity}: mode 0 confirms the selected language, the other
 * modes pass a tapped item to the activity.
 */
public final class LanguageSelectClickHandler implements Function1<Object, Object> {
    /** Selects which callback body runs. */
    public final int mode;

    /** Hosting activity. */
    public final LanguageActivity activity;

    public LanguageSelectClickHandler(LanguageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (mode) {
            case 0: {
                android.support.v4.media.session.o02z.t(null, "select_language_tick_click");
                LanguageAdapter adapter = activity.adapter;
                // With no selected item the language stays as it is, but the screen still moves on
                // to the next activity below.
                LanguageItem selectedItem = adapter.selectedItem;
                if (selectedItem != null) {
                    /* Compare the stored language code with the user's pick —
                     * early-out if it is already selected. */
                    String newCode = selectedItem.code;
                    String selectedLanguage = MMKV.defaultMMKV().decodeString("key_code_language");
                    // areEqual handles a null stored value, so when no code has been saved the
                    // pick is compared as different and gets applied.
                    if (Intrinsics.areEqual(selectedLanguage, newCode)) {
                        activity.finish();
                        return Unit.INSTANCE;
                    }
                    LocaleUtils.applyLanguage(activity, newCode, true);
                }
                Intent intent;
                // The caller chooses through the key_is_need_relaunch extra whether to restart
                // from the splash screen; if the extra is absent it defaults to false.
                if (activity.getIntent().getBooleanExtra("key_is_need_relaunch", false)) {
                    intent = new Intent(activity, SplashActivity.class);
                    intent.addFlags(268468224);
                } else {
                    /* Reset the main page first-timer flag before opening MainActivity. */
                    MediaLoaderHelper.getInstance().getMmkv().encode("main_page_first_timer_started", false);
                    intent = new Intent(activity, MainActivity.class);
                }
                activity.startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_right, R.anim.slide_out_left).toBundle()
                );
                // Finishing after startActivity removes the language screen from the back stack.
                activity.finish();
                return Unit.INSTANCE;
            }
            // p must be a LanguageItem; any other type throws ClassCastException.
            default: {
                LanguageItem languageItem = (LanguageItem) p;
                activity.setItemTitle(languageItem);
                return Unit.INSTANCE;
            }
        }
    }
}
