package base;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.BaseActivity;
import app.ui.adapter.AvatarRequest;
import databinding.ActivityPhotoGuideBinding;

/**
 * The photo-guide page of the AI photos flows: the user adds selfies from the gallery (each copied
 * into the cache folder under getTempFileName() and handed to handlePhoto) or from the camera
 * (openCamera; the flow's screens send the photo back). Below minPhotoCount photos the button reads
 * how many are missing; onNextClick decides what it does. A screen sets itself up in onInit, which
 * calls initViews() to build the page.
 */
public abstract class BasePhotoGuideActivity extends BaseActivity<ActivityPhotoGuideBinding> {
    public int minPhotoCount = 8;
    public final ArrayList<CommonPhotoBean> photos = new ArrayList<>();
    public boolean started;

    public final ActivityResultLauncher<PickVisualMediaRequest> pickPhotosLauncher =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(20), this::addPickedPhotos);

    public abstract void onNextClick();

    public abstract void onInit();

    public abstract void openCamera();

    public abstract void handlePhoto(String path);

    public abstract String getTempFileName();

    @Override
    public ActivityPhotoGuideBinding createBinding() {
        return ActivityPhotoGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** The first call (from onCreate) runs the screen's onInit; the screen's own call builds the page. */
    @Override
    public void initViews() {
        if (!started) {
            started = true;
            onInit();
            return;
        }
        ActivityPhotoGuideBinding binding = getBinding();
        binding.mainToolbar.leftIcon1.setImageResource(R.drawable.ic_common_return);
        binding.mainToolbar.leftIcon1.setOnClickListener(v -> finish());
        binding.photoRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoRv.setAdapter(new PhotoAdapter());
        binding.cameraBtn.setOnClickListener(v -> openCamera());
        binding.nextBtn.setOnClickListener(v -> onNextClick());
        refreshPhotos();
    }

    public void openPhotoPicker() {
        pickPhotosLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /** Copies each picked photo into the cache folder; a photo already in the list is left out with a toast. */
    public void addPickedPhotos(List<Uri> uris) {
        for (Uri uri : uris) {
            boolean known = false;
            for (CommonPhotoBean photo : photos) {
                known |= photo.getOriginPath().equals(uri.toString());
            }
            if (known) {
                Toast.makeText(this, R.string.msg_add_same_photo, Toast.LENGTH_SHORT).show();
                continue;
            }
            File file = new File(getCacheDir(), getTempFileName() + "_" + photos.size() + ".jpeg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    continue;
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                continue;
            }
            handlePhoto(file.getPath());
            photos.add(new CommonPhotoBean(AvatarRequest.PHOTO, file.getPath(), uri.toString()));
        }
        refreshPhotos();
    }

    /** Redraws the grid and the button: "Add n more photos" below minPhotoCount, "Continue" from there. */
    public void refreshPhotos() {
        ActivityPhotoGuideBinding binding = getBinding();
        RecyclerView.Adapter<?> adapter = binding.photoRv.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int missing = minPhotoCount - photos.size();
        if (photos.isEmpty()) {
            binding.nextBtn.setText(R.string.pick_8_selfies);
        } else if (missing > 0) {
            binding.nextBtn.setText(missing == 1 ? getString(R.string.add_one_more_photo)
                    : getString(R.string.add_more_photos, String.valueOf(missing)));
        } else {
            binding.nextBtn.setText(R.string.continue_text);
        }
    }

    /** One square image a photo. */
    public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            int side = parent.getWidth() / 3;
            view.setLayoutParams(new ViewGroup.LayoutParams(side, side));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(photos.get(position).getImagePath()).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
