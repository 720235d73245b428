/*
 * Opens a photo picker dialog, then sends the chosen photo to RetakeImageCropActivity. onStart
 * shows SelectPhotoDialog as a child fragment. The dialog reports the chosen photo through
 * onPhotoAdded, which launches the crop activity through cropLauncher. The cropStarted flag
 * ensures that at most one crop is launched and that the picker is not shown again after that. The
 * flag survives recreation through the saved instance state. A lifecycle callback watches child
 * fragments from onCreate until onDestroy.
 */
package app.retouch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeImageCropActivity;

import com.google.gson.Gson;

import app.dialog.PhotoSelectCallback;
import app.dialog.SelectPhotoDialog;
import app.network.RequestDispatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;

public final class RetouchPhotoFragment extends Fragment implements PhotoSelectCallback {

    public final ActivityResultLauncher cropLauncher;

    public final RetouchFragmentDetachCallback fragmentCallback;

    public boolean cropStarted;

    public RetouchPhotoFragment() {
        // The launcher is registered in the constructor because AndroidX allows registering only
        // before the fragment is created. The result goes to a RequestDispatcher built with this
        // fragment.
        ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RequestDispatcher(18, this));

        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.cropLauncher = registerForActivityResult;
        // Kept in a field so the same instance that onCreate registers can be unregistered in
        // onDestroy.
        this.fragmentCallback = new RetouchFragmentDetachCallback(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start has no saved state, so the flag is false. After recreation it comes back
        // as saved, so a crop already under way does not bring the picker back.
        this.cropStarted = savedInstanceState != null && savedInstanceState.getBoolean("retouch_crop_started");
        // Passing false watches only fragments added directly to this child manager, not their
        // nested children.
        this.getChildFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallback, false);
    }


    @Override
    public void onDestroy() {
        this.getChildFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallback);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or the flag resets on recreation.
        outState.putBoolean("retouch_crop_started", this.cropStarted);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!this.cropStarted) {
            Fragment existing = this.getChildFragmentManager().findFragmentByTag("RetouchSelectPhotoDialog");
            // The tag lookup avoids stacking a second dialog when a restored one already exists.
            // The isStateSaved check matters because showNow commits a transaction, which throws
            // once state has been saved.
            if (existing == null && this.isAdded() && !this.getChildFragmentManager().isStateSaved()) {
                SelectPhotoDialog dialog = new SelectPhotoDialog();
                Gson gson = new Gson();
                Bundle args = new Bundle();
                args.putSerializable("demo_type", null);
                // Gson writes the empty list as "[]", so the dialog gets an empty list string
                // rather than a missing key.
                args.putString("demo_new_list", gson.toJson(CollectionsKt.emptyList()));
                args.putBoolean("auto_dismiss", true);
                dialog.setArguments(args);
                // showNow commits at once, so a later onStart finds the dialog by this tag.
                dialog.showNow(this.getChildFragmentManager(), "RetouchSelectPhotoDialog");
            }
        }

    }

    @Override
    public int getMaxUploadBytes() {
        // 10485760 bytes is 10 × 1024 × 1024.
        return 10485760;
    }

    @Override
    public void onPhotoAdded(String photoPath, SelectPhotoBean bean) {
        // Blank paths, whether empty or whitespace only, are ignored. Once a crop has started,
        // later picks are ignored too, because nothing in this class sets cropStarted back to
        // false.
        if (!StringsKt.isBlank(photoPath) && !this.cropStarted) {
            this.cropStarted = true;
            int code = RetakeImageCropActivity.DEFAULT_PAGE_CODE;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Number photoId = null;
            // A null bean leaves both proportion and photoId null; then img_proportion is put as
            // null and history_photo_id is left out.
            String proportion = bean != null ? bean.getProportion() : null;
            if (bean != null) {
                photoId = bean.getId();
            }

            ActivityResultLauncher launcher = this.cropLauncher;
            Intrinsics.checkNotNullParameter(launcher, "launcher");
            Intent intent = new Intent(context, RetakeImageCropActivity.class).putExtra("image_path", photoPath)
                    .putExtra("img_proportion", proportion).putExtra("ai_retake_page_code", 2);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");

            if (photoId != null) {
                // Widened to long, so Integer 7 and Long 7 both give the extra value 7L.
                intent.putExtra("history_photo_id", photoId.longValue());
            }

            launcher.launch(intent);
        }

    }

    @Override
    public void onPhotoRemoved(String photoPath, SelectPhotoBean bean) {
    }
}
