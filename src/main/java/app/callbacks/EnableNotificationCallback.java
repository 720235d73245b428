/*
 * Handles click and state events for the enable-notification screen, one branch per caseIndex, and
 * returns Unit. Case 0 goes back. Case 1 sends the permission button either to the system app
 * details page or to an in-app dialog. Case 2 swaps the switch icon for a Boolean state, and the
 * remaining case writes a Boolean into the view model's premiumState. The dialog in case 1 uses a
 * case 3 instance of this class as its accept action.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.EnableNotificationActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import app.ads.DialogBuilder;
import app.animation.LazyFactory;
import databinding.EnableNotificationBinding;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EnableNotificationCallback implements ClickFunction {
    /**
     * Values 0 to 2 pick their own branches; any other value writes premiumState, including the 3
     * used for the dialog.
     */
    public final int caseIndex;
    public final EnableNotificationActivity activity;

    public EnableNotificationCallback(EnableNotificationActivity enableNotificationActivity, int i10) {
        this.caseIndex = i10;
        this.activity = enableNotificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.caseIndex;
        EnableNotificationActivity enableNotificationActivity = this.activity;
        switch (i10) {
            case 0:
                View view = (View) obj;
                int DEFAULT_INT = EnableNotificationActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                // Goes through the dispatcher rather than finish(), so any registered back
                // callbacks run first.
                enableNotificationActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                View view2 = (View) obj;
                int DEFAULT_INT2 = EnableNotificationActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view2, "it");
                // When the permission is already held, the button opens this app's details page in
                // system settings.
                if (CommonUtils.hasNotificationPermission(enableNotificationActivity)) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", enableNotificationActivity.getPackageName(), null));
                    enableNotificationActivity.permissionLauncher.launch(intent);
                } else if (CommonUtils.hasNotificationPermission(enableNotificationActivity)) {
                    ((ProStateViewModel) enableNotificationActivity.viewModel.getValue()).premiumState.setValue(Boolean.TRUE);
                } else if (MMKV.defaultMMKV().decodeBool("pref_should_open_notice_setting", false)) {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.setData(Uri.fromParts("package", enableNotificationActivity.getPackageName(), null));
                    enableNotificationActivity.permissionLauncher.launch(intent2);
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(3);
                    dialogBuilder.activity = enableNotificationActivity;
                    dialogBuilder.positiveAction = new EnableNotificationCallback(enableNotificationActivity, 3);
                    dialogBuilder.negativeAction = new LazyFactory(22);
                    dialogBuilder.show();
                }
                return unit;
            case 2:
                // obj must be a Boolean. Any other type throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                Boolean blool = (Boolean) obj;
                int DEFAULT_INT3 = EnableNotificationActivity.DEFAULT_INT;
                ((EnableNotificationBinding) enableNotificationActivity.getBinding()).ivSwitch.setImageResource(blool.booleanValue() ? R.drawable.ic_enable_notification : R.drawable.ic_disable_notification);
                return unit;
            default:
                Boolean blool2 = (Boolean) obj;
                int DEFAULT_INT5 = EnableNotificationActivity.DEFAULT_INT;
                ((ProStateViewModel) enableNotificationActivity.viewModel.getValue()).premiumState.setValue(Boolean.valueOf(blool2.booleanValue()));
                return unit;
        }
    }
}
