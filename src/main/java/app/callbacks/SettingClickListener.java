/*
 * One ClickFunction class handles the settings screen: the mode given at construction picks one of
 * fourteen actions in invoke. Only mode 11 uses the argument. Most modes start another activity or
 * open a web page through CommonUtils.openUrl. Mode 8 builds a subscription-management address
 * from settingActivity.uid, which mode 11 sets from the first element of a list. The default
 * branch builds and shows a rate-us dialog. Every branch returns Unit.INSTANCE.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.AboutActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity;
import com.ai.avatar.face.portrait.app.ui.activity.EnableNotificationActivity;
import com.ai.avatar.face.portrait.app.ui.activity.FeedbackActivity;
import com.ai.avatar.face.portrait.app.ui.activity.LanguageActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SettingActivity;
import com.ai.avatar.face.portrait.app.ui.customview.RateUsStarsView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;
import functions.ClickFunction;
import app.network.RequestHandler;
import app.premium.FeatureGate;
import app.premium.HomeIconPosition;

import java.util.Arrays;
import java.util.List;

public final class SettingClickListener implements ClickFunction {
    public final int mode;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.mode = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingActivity settingActivity = this.activity;
        switch (this.mode) {
            case 0:
                settingActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1: {
                android.support.v4.media.session.o02z.t(null, "setting_share_click");
                String string = settingActivity.getString(R.string.share_desc);
                String packageName = settingActivity.getPackageName();
                // The share text is the R.string.share_desc text, a newline, and then the store
                // link built for the package with the "share" tag.
                String shareText = string + "\n" + CommonUtils.buildStoreLink(packageName, "share");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("package_name", settingActivity.getApplicationContext().getPackageName());
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000).
                intent.addFlags(268435456);
                // If no app can take the chooser, the exception is caught and printed, so the tap
                // does nothing instead of crashing.
                try {
                    settingActivity.startActivity(Intent.createChooser(intent, settingActivity.getResources().getString(R.string.share)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2:
                settingActivity.startActivity(new Intent(settingActivity, EnableNotificationActivity.class));
                break;
            case 3:
                android.support.v4.media.session.o02z.t(null, "setting_feedback_click");
                settingActivity.startActivity(new Intent(settingActivity, FeedbackActivity.class));
                break;
            case 4:
                android.support.v4.media.session.o02z.t(null, "setting_about_click");
                settingActivity.startActivity(new Intent(settingActivity, AboutActivity.class));
                break;
            case 5:
                CommonUtils.openUrl(settingActivity, "https://developer.example/artgenerator-terms-of-use");
                break;
            case 6:
                CommonUtils.openUrl(settingActivity, "https://developer.example/artgenerator-privacy-policy");
                break;
            case 7:
                CommonUtils.openUrl(settingActivity, "https://developer.example/community-guidelines");
                break;
            case 8: {
                android.support.v4.media.session.o02z.t(null, "manage_subscription_click");
                // When uid is null, the general subscriptions page opens. Otherwise String.format
                // fills the two %s slots in order, with uid as the sku and then the package name.
                String sku = settingActivity.uid;
                String url = sku == null ? "https://play.google.com/store/account/subscriptions"
                        : String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                        Arrays.copyOf(new Object[]{sku, settingActivity.getPackageName()}, 2));
                Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(url));
                // If no app handles the VIEW intent, the tap is silently ignored.
                try {
                    settingActivity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            }
            case 9: {
                Intent intent = new Intent(settingActivity, LanguageActivity.class).putExtra("key_is_need_relaunch", true)
                        .putExtra("check_gdpr", false);
                settingActivity.startActivity(intent);
                break;
            }
            case 10:
                android.support.v4.media.session.o02z.t(null, "setting_account_click");
                settingActivity.startActivity(new Intent(settingActivity, AccountActivity.class));
                break;
            case 11: {
                // Mode 11 needs obj to be a List. An empty list sets uid to null; otherwise uid is
                // the first element cast to String. refreshVisibility runs after the change, so it
                // sees the new uid.
                List list = (List) obj;
                settingActivity.uid = (String) CollectionsKt.firstOrNull(list);
                settingActivity.refreshVisibility();
                break;
            }
            case 12:
                android.support.v4.media.session.o02z.t(null, "setting_pro_click");
                FeatureGate.launch(settingActivity, HomeIconPosition.OTHER, "Set");
                break;
            default: {
                android.support.v4.media.session.o02z.t(null, "setting_rateus_click");
                android.support.v4.media.session.o02z.t(null, "rateus_dialog_show");
                View dialogView = LayoutInflater.from(settingActivity).inflate(R.layout.dialog_rate_us, null);
                // Theme 0 makes the builder use the activity's default alert dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity, 0).setView(dialogView);
                AlertDialog dialog = builder.create();
                // The window changes come after create() and before show(). They set a transparent
                // background, so only the inflated layout is visible, a dim of 0.8 behind the
                // dialog, and a width of 300 dp converted to pixels by CommonUtils.dpToPx.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                Window window1 = dialog.getWindow();
                if (window1 != null) {
                    window1.setDimAmount(0.8F);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    WindowManager.LayoutParams attributes = window2.getAttributes();
                    if (attributes != null) {
                        attributes.width = CommonUtils.dpToPx(300);
                    }
                }
                // The layout must contain all five ids. Otherwise findViewById returns null and
                // the calls below throw.
                RateUsStarsView starView = (RateUsStarsView) dialogView.findViewById(R.id.star_view);
                LottieAnimationView lottieView = (LottieAnimationView) dialogView.findViewById(R.id.lottie_animation_view);
                TextView noThanksView = (TextView) dialogView.findViewById(R.id.tv_no_thanks);
                TextView titleView = (TextView) dialogView.findViewById(R.id.tv_title);
                TextView contentView = (TextView) dialogView.findViewById(R.id.tv_content);
                titleView.setText(settingActivity.getString(R.string.dialog_rate_us_title));
                contentView.setText(settingActivity.getString(R.string.dialog_rate_us_content));
                // Star taps go to RequestHandler, which is given the dialog, both views and the
                // activity with mode 3. "No thanks" dismisses the dialog through
                // DismissClickListener.
                starView.setOnStarClickListener(new RequestHandler(dialog, starView, lottieView, settingActivity, 3));
                CommonUtils.setOnClickAction(noThanksView, new DismissClickListener(dialog, 0));
                dialog.show();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
