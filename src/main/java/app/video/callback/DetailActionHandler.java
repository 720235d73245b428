/*
 * Function object bound to a VideoDetailActivity, whose kind picks one of two behaviours. Kind 0
 * handles a click. It reads the current template from the activity's view model and counts the
 * non-blank selected photo paths against the template's image count. It then either asks for more
 * photos or launches face recognition through previewLauncher with the chosen paths. Any other
 * kind receives the template itself and fills the screen from it, and both branches write public
 * activity fields that DetailResultCallback later reads.
 */
package app.video.callback;

import android.content.Intent;
import android.view.View;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoUploadTwoImgActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;

import app.databinding.ActivityObvoVanBinding;

import app.viewmodel.HomeVideoViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.ActivityResultLauncher;

public final class DetailActionHandler implements Function1 {
    public final int kind;
    public final VideoDetailActivity activity;

    public DetailActionHandler(VideoDetailActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int i10 = 0;
        switch (kind) {
            case 0: {
                View view = (View) arg;
                activity.trackConfirmClick();
                VideoDetailActivity res = this.activity;
                HomeVideoViewModel vm = (HomeVideoViewModel) res.viewModel.getValue();
                MundoBean data = (MundoBean) vm.videos.getValue();
                // A null template means the view model holds no data yet, so only a failure toast
                // is shown and nothing is launched.
                if (data == null) {
                    String message = res.getString(R.string.failed);
                    CommonUtils.showToast(res, message);
                } else {
                    // Refreshed from the current template on every click rather than relying on
                    // the value the default branch stored earlier.
                    res.defaultImageCount = data.getConfig().getImage();
                    List photoList = res.getSelectedImagePaths();

                    int maxValue = res.defaultImageCount;
                    ArrayList nonBlankList = new ArrayList();
                    // Only entries for which StringsKt.isBlank is false are counted as selected photos.
                    for (Object info : (Iterable) photoList) {
                        if (!StringsKt.isBlank((String) info)) {
                            nonBlankList.add(info);
                        }
                    }
                    ArrayList temp = new ArrayList(nonBlankList);
                    // Example: with defaultImageCount 2 and paths ["a", " ", "b"], temp is ["a",
                    // "b"]; size 2 is not below 2, so the else branch runs, while ["a"] alone
                    // lands here.
                    if (temp.isEmpty() || temp.size() < maxValue) {
                        // A one-image template picks a photo in place through a dialog; larger
                        // counts go to VideoUploadTwoImgActivity, identified by temp_id.
                        if (res.defaultImageCount == 1) {
                            res.showSelectPhotoDialog();
                        } else {
                            Intent imageIntent = new Intent(res, VideoUploadTwoImgActivity.class)
                                    .putExtra("temp_id", data.getTempId());
                            res.startActivity(imageIntent);
                        }
                    } else {
                        res.prepareSelectPhoto();
                        // Extra photos are dropped: five selected for a two-image template keeps
                        // the first two.
                        ArrayList imgList = new ArrayList((Collection) CollectionsKt.take(temp, maxValue));
                        res.selectedImages = imgList;

                        int size = imgList.size();
                        // One copy of the current proportion per kept image, so photoList lines up
                        // index by index with selectedImages when DetailResultCallback passes both
                        // to generation.
                        ArrayList proportions = new ArrayList(size);
                        while (true) {
                            if (!(i10 < size)) break;
                            proportions.add(res.proportion);
                            i10 += 1;
                        }
                        res.photoList = new ArrayList(proportions);
                        ActivityResultLauncher launcher = res.previewLauncher;
                        // Reached only with a non-empty temp, so imgList is empty only when
                        // defaultImageCount is zero and take returns nothing.
                        if (imgList.isEmpty()) {
                            String message = res.getString(R.string.failed);
                            CommonUtils.showToast(res, message);
                        } else {
                            Intent recognizeIntent = new Intent(res, VideoFaceRecognizeActivity.class)
                                    .putStringArrayListExtra("extra_image_paths", imgList);
                            launcher.launch(recognizeIntent);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MundoBean mundo = (MundoBean) arg;
                VideoDetailActivity owner = this.activity;
                if (mundo == null) {
                    ((ActivityObvoVanBinding) owner.getBinding()).animationView.clearMedia();
                    owner.updateContinueButton();
                } else {
                    String lans = mundo.getLans();
                    String title;
                    // The localized title is used when lans is present and localize returns
                    // non-null; otherwise the plain title is the fallback.
                    if (lans == null || (title = LanguageUtils.localize(lans)) == null) {
                        title = mundo.getTitle();
                    }

                    ((ActivityObvoVanBinding) owner.getBinding()).titleView.setText(title);
                    // Set before showMedia and updateContinueButton run; case 0 and
                    // DetailResultCallback later read defaultImageCount and sourceType from these
                    // fields.
                    owner.styleList = mundo.getDemoList();
                    owner.sourceType = mundo.getConfig().getJudgeNum();
                    owner.defaultImageCount = mundo.getConfig().getImage();
                    owner.loadBgImage(mundo.getMaskUrl());

                    // Only the exact value 1 turns sound on; 0, 2 or anything else mutes the
                    // animation view.
                    if (mundo.getConfig().isSound() == 1) {
                        ((ActivityObvoVanBinding) owner.getBinding()).animationView.setSoundEnabled(true);
                    } else {
                        ((ActivityObvoVanBinding) owner.getBinding()).animationView.setSoundEnabled(false);
                    }

                    owner.showMedia(mundo.getContentUrl());
                    owner.updateContinueButton();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
