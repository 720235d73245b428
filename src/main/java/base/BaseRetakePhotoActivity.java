package base;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.bumptech.glide.Glide;

import app.callbacks.BaseActivity;
import databinding.ActivityRetakeBinding;

/**
 * The retake screen of the camera flows: shows the photo just taken, "retake" closes the screen
 * and returns to the camera, "confirm" hands the photo to the screen's flow (onPhotoConfirmed)
 * and closes it.
 */
public abstract class BaseRetakePhotoActivity extends BaseActivity<ActivityRetakeBinding> {
    public boolean fromDeeplink;

    public abstract void onPhotoConfirmed(String imagePath);

    @Override
    public ActivityRetakeBinding createBinding() {
        return ActivityRetakeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        fromDeeplink = intent.getBooleanExtra("from_deeplink", false);
        if (fromDeeplink) {
            setShouldAnimate(false);
        }
        String imagePath = intent.getStringExtra("image_path");
        // Without an image path there is nothing to confirm, so the screen is left unwired.
        if (imagePath == null) {
            return;
        }
        ActivityRetakeBinding binding = getBinding();
        binding.mainToolbar.leftIcon1.setImageResource(R.drawable.ic_common_return);
        binding.mainToolbar.leftIcon1.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.retakeView.setOnClickListener(v -> finish());
        binding.confirmView.setOnClickListener(v -> {
            onPhotoConfirmed(imagePath);
            finish();
        });
        Glide.with(this).load(imagePath).into(binding.imgView);
    }
}
