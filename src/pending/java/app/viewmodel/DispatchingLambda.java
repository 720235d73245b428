package app.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;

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
import app.dialog.SelectPhotoDialog;
import app.navigation.AppNavigator;
import app.ui.adapter.SelectPhotoAdapter;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import com.ai.avatar.face.portrait.app.utils.AnimateLauncher;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;
import app.callbacks.BaseActivity;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;

import java.io.File;
import java.util.Collections;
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
 * the discounted yearly offer; the callbacks (DispatchHolder kind 11) launch the billing flow. Kind
 * 21: the animate button's granted access (button, picture path, context) crops and saves the
 * picture; kind 22 (path, decoded bitmap, context) hears the saved crop and starts the animate job
 * on it. The other kinds its callers name (8, 9, 16) belong to other screens and are not written
 * here yet; they fail with IllegalStateException when run.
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
            case 21:
                // The animate button's tool access was granted (the argument is the cost): the
                // picture is decoded, cropped and saved, and kind 22 hears where it went.
                AnimateButtonView.decodeAndCropPhoto((AnimateButtonView) first, (String) second, (Context) third);
                return Unit.INSTANCE;
            case 22: {
                // The argument is the saved crop's path, or null when it could not be written.
                Bitmap bitmap = (Bitmap) second;
                Context context = (Context) third;
                if (bitmap != null && !bitmap.isRecycled()) {
                    // The bitmap was decoded only for this save.
                    bitmap.recycle();
                }
                String saved = (String) arg;
                if (saved == null || saved.isEmpty()) {
                    CommonUtils.showToast(context, context.getString(R.string.failed));
                } else if (context instanceof BaseActivity) {
                    AnimateLauncher.INSTANCE.startAnimate((BaseActivity<?>) context, Collections.singletonList(saved), code -> {
                        if (code != null) {
                            AnimateLauncher.INSTANCE.onAnimateResult((Integer) code);
                        }
                        return Unit.INSTANCE;
                    });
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
            case 16: {
                // The delete icon of a history photo in the photo picker (holder, adapter, item):
                // the photo leaves the history and the picker rebuilds its rows.
                SelectPhotoAdapter adapter = (SelectPhotoAdapter) second;
                SelectPhotoBean item = (SelectPhotoBean) third;
                AnalyticsUtils.removePhoto(item.getFilePath(), item.getId());
                ((SelectPhotoDialog) adapter.host.target).refreshOptionList();
            case 21: {
                // The animate button's action once the feature gate allows it (button, photo
                // path, context): the photo is decoded, scaled and saved as the crop to animate.
                // The saved crop of the animate button (source path, bitmap, context) gets the
                // saved path: the animate generation starts from it, as coming from a result page.
                // A failed save shows the "failed" toast.
                String savedPath = (String) arg;
                if (savedPath == null || savedPath.isEmpty()) {
                    return Unit.INSTANCE;
                ArrayList paths = new ArrayList();
                paths.add(savedPath);
                AppNavigator.startAnimateGenerate$default(context, paths, null, 0, true, 0);
            default:
                throw new IllegalStateException("DispatchingLambda kind " + kind + " is not written yet");
        }
    }
}
