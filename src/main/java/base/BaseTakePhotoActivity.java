package base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callbacks.BaseActivity;
import databinding.ActivityTakePhotoBinding;

/**
 * The camera screen of the photo flows: a preview, the shutter, the front/back switch and back.
 * A photo taken is saved under getTempFileName() in the cache folder, kept under getMaxFileSize()
 * bytes, reported to onPhotoCaptured and then to onPhotoTaken, which opens the flow's retake page.
 * The screen listens on the event bus, so each flow closes it when its photo is done.
 */
public abstract class BaseTakePhotoActivity extends BaseActivity<ActivityTakePhotoBinding> {
    public static final int REQUEST_CAMERA = 100;
    public boolean fromDeeplink;
    public CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
    public ImageCapture imageCapture;
    public ProcessCameraProvider cameraProvider;

    /** Screens name the file hook getTempFileName or getPhotoFileName. */
    public String getTempFileName() {
        return getPhotoFileName();
    }

    public String getPhotoFileName() {
        return "takePhotoTemp.jpeg";
    }

    /** The largest photo kept, in bytes; a larger capture is saved again at a lower quality. */
    public int getMaxFileSize() {
        return Integer.MAX_VALUE;
    }

    /** Screens name this hook onPhotoCaptured or onPathSelected: the photo was saved. */
    public void onPhotoCaptured(String path) {
        onPathSelected(path);
    }

    public void onPathSelected(String path) {
    }

    /** Screens name this hook onPhotoTaken, onPhotoConfirmed or openRetakePage: the next page. */
    public void onPhotoTaken(String path) {
        onPhotoConfirmed(path);
    }

    public void onPhotoConfirmed(String path) {
        openRetakePage(path);
    }

    public void openRetakePage(String path) {
    }

    /** A photo that the flow picked elsewhere, which skips the retake page. */
    public void onPhotoPicked(String path) {
    }

    @Override
    public ActivityTakePhotoBinding createBinding() {
        return ActivityTakePhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews() {
        fromDeeplink = getIntent().getBooleanExtra("from_deeplink", false);
        if (fromDeeplink) {
            setShouldAnimate(false);
        }
        ActivityTakePhotoBinding binding = getBinding();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.takePhoto.setOnClickListener(v -> takePhoto());
        binding.cameraFlip.setOnClickListener(v -> {
            cameraSelector = cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA
                    ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
            startCamera();
        });
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && hasCameraPermission()) {
            startCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unbinds the camera, so it is bound again on each resume.
        if (hasCameraPermission()) {
            startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(this.<ActivityTakePhotoBinding>getBinding().viewFinder.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder().build();
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            } catch (Exception e) {
                // No camera or none free: the preview stays empty and the shutter does nothing.
                imageCapture = null;
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public void takePhoto() {
        ImageCapture capture = imageCapture;
        if (capture == null) {
            return;
        }
        File file = new File(getCacheDir(), getTempFileName());
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        capture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults results) {
                limitFileSize(file);
                onPhotoCaptured(file.getPath());
                onPhotoTaken(file.getPath());
            }

            @Override
            public void onError(ImageCaptureException exception) {
                Toast.makeText(BaseTakePhotoActivity.this, "Could not take the photo, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Saves the photo again at lower JPEG qualities until it fits getMaxFileSize(). */
    public void limitFileSize(File file) {
        int max = getMaxFileSize();
        if (file.length() <= max) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return;
        }
        for (int quality = 90; quality >= 10 && file.length() > max; quality -= 10) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } catch (IOException e) {
                return;
            }
        }
    }
}
