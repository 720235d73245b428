package aihug;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugImageCropActivity;
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugMainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugRecognizeActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.dialog.PhotoSelectCallback;

/**
 * The clicks of the hug upload screen, one kind per view, and (kind 2) the photo dialog's answer.
 * Kinds: 0 back; 3/5 the left person (solo), 4/6 the right person (solo), 10/11 the duo photo, each
 * opening the photo dialog for its slot (selectedIndex 0, 1, 2); 7 generate; 8 solo tab; 9 duo tab.
 * A picked photo is cropped (AiHugImageCropActivity), then face-checked (AiHugRecognizeActivity, one
 * face for a solo slot, two for the duo photo); the checked file fills the slot.
 */
public final class AiHugClickListener implements View.OnClickListener, PhotoSelectCallback {
    public final AiHugMainActivity activity;
    public final int kind;

    public AiHugClickListener(AiHugMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 3:
            case 5:
                pick(0);
                break;
            case 4:
            case 6:
                pick(1);
                break;
            case 7:
                generate();
                break;
            case 8:
                activity.updateShotType(AiHugShotType.TWO_SOLO_SHOT);
                break;
            case 9:
                activity.updateShotType(AiHugShotType.ONE_DUO_SHOT);
                break;
            case 10:
            case 11:
                pick(2);
                break;
            default:
                break;
        }
    }

    private void pick(int index) {
        activity.selectedIndex = index;
        activity.showSelectPhotoDialog();
    }

    /** Solo mode sends both persons' photos, duo mode the one photo; the generate screen takes them as a JSON list. */
    private void generate() {
        List<String> paths = new ArrayList<>();
        if (activity.shotType == AiHugShotType.ONE_DUO_SHOT) {
            paths.add(activity.duoPhotoPath);
        } else {
            paths.add(activity.firstPhotoPath);
            paths.add(activity.secondPhotoPath);
        }
        for (String path : paths) {
            if (path == null || path.isEmpty()) {
                return;
            }
        }
        Intent intent = new Intent(activity, AiHugGenerateActivity.class);
        intent.putExtra("image_path", new Gson().toJson(paths));
        activity.startActivity(intent);
    }

    @Override
    public void onPhotoAdded(String path, SelectPhotoBean photo) {
        if (path == null || path.isEmpty()) {
            return;
        }
        final int index = activity.selectedIndex;
        Intent crop = new Intent(activity, AiHugImageCropActivity.class).putExtra("image_path", path);
        launch(crop, cropped -> {
            Intent recognize = new Intent(activity, AiHugRecognizeActivity.class)
                    .putExtra("image_path", cropped)
                    .putExtra("need_detect_faces", index == 2 ? 2 : 1);
            launch(recognize, checked -> setPhoto(index, checked));
        });
    }

    @Override
    public void onPhotoRemoved(String path, SelectPhotoBean photo) {
    }

    @Override
    public int getMaxUploadBytes() {
        return 1;
    }

    /** Starts the screen and hands the "image_path" of an OK answer on; any other answer ends the flow. */
    private void launch(Intent intent, Consumer<String> onPath) {
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = registry.register("ai_hug_" + System.nanoTime(), new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    holder[0].unregister();
                    Intent data = result.getData();
                    String path = data == null ? null : data.getStringExtra("image_path");
                    if (result.getResultCode() == -1 && path != null && !path.isEmpty()) {
                        onPath.accept(path);
                    }
                });
        holder[0].launch(intent);
    }

    /** Fills the slot, shows the photo in place of its add button and refreshes the generate button. */
    private void setPhoto(int index, String path) {
        View add;
        android.widget.ImageView pic;
        databinding.ActivityAiHugMainBinding binding = (databinding.ActivityAiHugMainBinding) activity.getBinding();
        if (index == 0) {
            activity.firstPhotoPath = path;
            add = binding.ivPersonLeftAdd;
            pic = binding.ivPersonLeftPic;
        } else if (index == 1) {
            activity.secondPhotoPath = path;
            add = binding.ivPersonRightAdd;
            pic = binding.ivPersonRightPic;
        } else {
            activity.duoPhotoPath = path;
            add = binding.iv1DuoShotAdd;
            pic = binding.iv1DuoShotPic;
        }
        add.setVisibility(View.GONE);
        pic.setVisibility(View.VISIBLE);
        Glide.with(activity).load(path).into(pic);
        // updateShotType returns at once for the current type, so it is entered from no type to
        // redo the button state for the current one.
        AiHugShotType current = activity.shotType;
        activity.shotType = null;
        activity.updateShotType(current);
    }
}
