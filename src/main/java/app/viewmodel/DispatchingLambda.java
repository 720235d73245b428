package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.removeobject.result.AutoRemoveObjectBean;
import app.removeobject.result.ResultItemAdapter;
import app.retouch.RetouchOptionAdapter;
import app.retouch.RetouchOptionItem;
import app.billing.BillingCallbacks;
import app.billing.BillingManager;
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity;
import com.ai.avatar.face.portrait.app.ui.activity.HomeSectionAllActivity;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import app.aitools.HomeFragment;
import app.callbacks.AccountCoroutineAction;
import app.callbacks.AccountFailureCoroutine;
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dialog.SelectPhotoDialog;
import app.navigation.AppNavigator;
import app.ui.adapter.SelectPhotoAdapter;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of several lists and dialogs, picked by kind; each takes three captured values.
 * Kind 14: a retouch option row (holder, item, adapter) selects the item and reports it to the
 * adapter's onSelect. Kind 18: an auto-detected object row (bean, adapter, holder) reports the bean
 * to the adapter's onItemClick. Kind 19: the save button of the remove-object save dialog
 * (activity, file, dialog) closes the dialog and saves the file to the gallery. Kind 11: the try
 * button of the Promotion page (route bundle, activity, billing callbacks) drafts the purchase of
 * the discounted yearly offer; the callbacks (DispatchHolder kind 11) launch the billing flow. Kind 9:
 * a tool of the home section page (list, section title, page) is logged and opened. Kind 16: the
 * delete icon of a history photo in the photo picker. Kinds 21 and 22: the animate button's gated
 * action (the crop is saved) and its saved crop (the animate generation starts). Kind 8: the
 * account page's delete button. Any other kind fails with IllegalStateException when run.
 */
public final class DispatchingLambda implements Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchingLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        switch (kind) {
            case 14: {
                RetouchOptionItem item = (RetouchOptionItem) second;
                RetouchOptionAdapter adapter = (RetouchOptionAdapter) third;
                adapter.setSelectedId(item.id);
                adapter.onSelect.invoke(item);
                return Unit.INSTANCE;
            }
            case 18: {
                AutoRemoveObjectBean bean = (AutoRemoveObjectBean) first;
                ResultItemAdapter adapter = (ResultItemAdapter) second;
                if (adapter.onItemClick != null) {
                    adapter.onItemClick.invoke(bean);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RemoveObjectResultActivity activity = (RemoveObjectResultActivity) first;
                File file = (File) second;
                ((AlertDialog) third).dismiss();
                // A failed save shows its own toast inside saveToGallery.
                MediaFileUtils.saveToGallery(activity, file, true, saved -> {
                    if (Boolean.TRUE.equals(saved)) {
                        CommonUtils.showToast(activity, activity.getString(R.string.your_artwork_has_been));
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 11: {
                // first, the route bundle, is not read here: the purchase needs only the page (its
                // lifecycle and the offer's product id) and the callbacks.
                PromotionActivity activity = (PromotionActivity) second;
                BillingManager.launchPurchaseFlow((String) activity.discountProductId.getValue(), activity, (BillingCallbacks) third);
                return Unit.INSTANCE;
            }
            case 8: {
                // The delete button of the account page's confirmation (dialog, page, account
                // email): the dialog closes, and the account is signed out and dropped from the
                // registered accounts; the page then says so and shows the login form. Without a
                // network the page reports the failure instead, as sign-out does.
                AlertDialog dialog = (AlertDialog) first;
                AccountActivity activity = (AccountActivity) second;
                String email = (String) third;
                dialog.dismiss();
                activity.setProgressVisible(true);
                if (com.bumptech.glide.o05v.c(activity)) {
                    activity.signInWithAccount(true, email, new AccountCoroutineAction(activity, 1));
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountFailureCoroutine(activity, null, activity, 0));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // A tool of the section page: logged as a content click of the section (its title
                // is second), then opened like a home section item.
                MundoBean tool = (MundoBean) arg;
                String sectionTitle = (String) second;
                HomeFragment.Companion.logContentClick(String.valueOf(tool.getToolType()), tool.getTitle(), sectionTitle);
                com.bumptech.glide.o06f.p((HomeSectionAllActivity) third, tool, sectionTitle);
                return Unit.INSTANCE;
            }
            case 16: {
                // The delete icon of a history photo in the photo picker (holder, adapter, item):
                // the photo leaves the history and the picker rebuilds its rows.
                SelectPhotoAdapter adapter = (SelectPhotoAdapter) second;
                SelectPhotoBean item = (SelectPhotoBean) third;
                AnalyticsUtils.removePhoto(item.getFilePath(), item.getId());
                ((SelectPhotoDialog) adapter.host.target).refreshOptionList();
                return Unit.INSTANCE;
            }
            case 21: {
                // The animate button's action once the feature gate allows it (button, photo
                // path, context): the photo is decoded, scaled and saved as the crop to animate.
                AnimateButtonView.decodeAndCropPhoto((AnimateButtonView) first, (String) second, (Context) third);
                return Unit.INSTANCE;
            }
            case 22: {
                // The saved crop of the animate button (source path, bitmap, context) gets the
                // saved path: the animate generation starts from it, as coming from a result page.
                // A failed save shows the "failed" toast.
                Context context = (Context) third;
                String savedPath = (String) arg;
                if (savedPath == null || savedPath.isEmpty()) {
                    CommonUtils.showToast(context, context.getString(R.string.failed));
                    return Unit.INSTANCE;
                }
                ArrayList paths = new ArrayList();
                paths.add(savedPath);
                AppNavigator.startAnimateGenerate$default(context, paths, null, 0, true, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchingLambda kind " + kind + " is not written yet");
        }
    }
}
