/*
 * Base screen that loads the photo named by the intent's image_path extra into a preview and shows
 * a loading overlay with a Lottie animation. It runs its work as a coroutine, held in faceJob, on
 * the IO dispatcher inside the screen's lifecycle scope. The kind passed by a subclass changes
 * only small things: the ids given to the back-button and task objects, and which of two show and
 * cancel helpers is called. Each pair of helpers acts the same. saveImageFile moves a file into
 * the cache, passes its new path down a chain of overridable hooks and closes the screen. The job
 * is cancelled before each new launch and again in onDestroy.
 */
package app.callbacks;

import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.Set;

import app.animation.SwitchLambda;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import databinding.ActivityFaceRecognizeBinding;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import app.viewmodel.RequestTask;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

public abstract class BaseFaceActivity extends BaseActivity {
    public static final int MODE_DEFAULT = 0;
    /**
     * Set to 0 in the static block below, so it holds the same value as MODE_DEFAULT.
     */
    public static final int MODE_FIXED;
    /**
     * Null until initViews assigns it from the binding. getLottieView throws while it is null, so
     * code that may run earlier checks this field first.
     */
    public LottieAnimationView lottieView;
    /**
     * Copied from the image_path extra in initViews, and stays null when the extra is missing.
     */
    public String filePath;
    /**
     * The running recognition coroutine, which is null until initViews launches one.
     */
    public Job faceJob;
    /**
     * Set by the subclass: 0 takes the first branch of each switch, and every other value takes
     * the second.
     */
    public final int kind;

    static {
        MODE_FIXED = 0;
    }

    public BaseFaceActivity(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final ViewBinding createBinding() {
      switch(this.kind) {
       case 0: return ActivityFaceRecognizeBinding.inflate(this.getLayoutInflater());
       default: return ActivityFaceRecognizeBinding.inflate(this.getLayoutInflater());
      }
    }

    // Back presses are ignored while the loading overlay is shown
    @Override
    public final void dispatchBackPress() {
     // Visibility 0 is View.VISIBLE. When the overlay is gone (8) or invisible (4), the press goes
     // on to the normal back handling.
     switch(this.kind) {
        case 0: if (((ActivityFaceRecognizeBinding)this.getBinding()).loadingLayout.getVisibility() != 0) {
         super.dispatchBackPress();
        }

        return;
      default: if (((ActivityFaceRecognizeBinding)this.getBinding()).loadingLayout.getVisibility() != 0) {
         super.dispatchBackPress();
        }

        return;
     } 

    }


    @Override
    public void initViews() {
       int i = this.kind;
       // Together with skipMemoryCache below, NONE makes Glide read the file fresh each time
       // instead of using a memory or disk copy.
       DiskCacheStrategy cachePolicy = DiskCacheStrategy.NONE;
       switch(i) {
         case 0: {
        String imagePath = this.getIntent().getStringExtra("image_path");
        // With no image_path extra, the screen sets nothing, loads nothing and starts no job.
        if (imagePath != null) {
            this.filePath = imagePath;
            // Only the id given to SwitchLambda differs between the branches: 13 here and 14 in
            // the other one.
            CommonUtils.setOnClickAction((ImageView)((ActivityFaceRecognizeBinding)this.getBinding()).toolbar.backButton, new SwitchLambda(13, this));
            RequestManager requestManager = Glide.with(this);
            String path = this.filePath;
            if (path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filePath");
                throw null;
            }

            requestManager.load(path).skipMemoryCache(true).dontAnimate().diskCacheStrategy(cachePolicy).into(((ActivityFaceRecognizeBinding)this.getBinding()).previewImage);
            // Assigned before setLoadingVisible, so the overlay's animation starts on the first
            // call.
            this.lottieView = ((ActivityFaceRecognizeBinding)this.getBinding()).lottieView;
            String recognizePath = this.filePath;
            if (recognizePath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filePath");
                throw null;
            }

            // The start event is logged only for the reface subclass, and only on kind 0.
            if (this instanceof RefaceFaceRecognizeActivity) {
                android.support.v4.media.session.o02z.t(null, "swap_face_detact_start");
            }

            // The overlay is shown first. Then any job that is still active is cancelled before
            // the new launch replaces it in faceJob, and the new job is cancelled along with the
            // lifecycle scope.
            this.setLoadingVisible(true);
            this.cancelFaceJob();
           LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
           CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // The task gets the checked path, this screen and the id 4 (5 in the other branch).
            // The returned Job is kept so it can be cancelled later.
            this.faceJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestTask(recognizePath, this, null, 4));
        }
          return;
         }
       default: {
        String imagePath = this.getIntent().getStringExtra("image_path");
        if (imagePath != null) {
            this.filePath = imagePath;
            CommonUtils.setOnClickAction((ImageView)((ActivityFaceRecognizeBinding)this.getBinding()).toolbar.backButton, new SwitchLambda(14, this));
            RequestManager requestManager = Glide.with(this);
            String path = this.filePath;
            if (path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filePath");
                throw null;
            }

            requestManager.load(path).skipMemoryCache(true).dontAnimate().diskCacheStrategy(cachePolicy).into(((ActivityFaceRecognizeBinding)this.getBinding()).previewImage);
            this.lottieView = ((ActivityFaceRecognizeBinding)this.getBinding()).lottieView;
            String recognizePath = this.filePath;
            if (recognizePath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filePath");
                throw null;
            }

            // setProgressVisible and cancelRecognitionJob act the same as setLoadingVisible and
            // cancelFaceJob, which kind 0 uses.
            this.setProgressVisible(true);
            this.cancelRecognitionJob();
           LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
           CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            this.faceJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestTask(recognizePath, this, null, 5));
        } return;
       }
       } 

    }

    @Override
    public void onDestroy() {
     switch(this.kind) {
       // The job is cancelled before super.onDestroy. The field is tested before getLottieView is
       // called, because that getter would throw if initViews returned early without setting it.
       case 0: this.cancelFaceJob();
            super.onDestroy();
            if (this.lottieView != null) {
                this.getLottieView().cancelAnimation();
        }

            return;
      default: this.cancelRecognitionJob();
            super.onDestroy();
            if (this.lottieView != null) {
                this.getLottieView().cancelAnimation();
            }

            return;
     } 
    }

    /** Screens that take a result override it; the others take none. */
    public void handleResult(int i, String path) {
    }

    /** Screens that keep the checked photo name its file; the others keep it under a timestamp. */
    public File createOutputFile(File outputDir) {
        // For example, at 1234567 ms since the epoch this gives face_1234567.jpeg in the given
        // folder.
        return new File(outputDir, "face_" + System.currentTimeMillis() + ".jpeg");
    }

    /** Screens name this hook onImageSelected, onPhotoSelected or onPathSelected; each leads to the next. */
    public void onImageSelected(String imagePath) {
        // Overriding this method or onPhotoSelected without calling super stops the path from
        // reaching the later hooks. onPathSelected ends the chain and does nothing by default.
        onPhotoSelected(imagePath);
    }

    public void onPhotoSelected(String imagePath) {
        onPathSelected(imagePath);
    }

    public void onPathSelected(String imagePath) {
    }

    /** Screens name this hook onImagePathReady, onFaceRecognized or setResultPath; each leads to the next. */
    public void onImagePathReady(String imagePath) {
        // The same rule applies here: an override that skips super ends the forwarding, and
        // setResultPath does nothing by default.
        onFaceRecognized(imagePath);
    }

    public void onFaceRecognized(String imagePath) {
        setResultPath(imagePath);
    }

    public void setResultPath(String imagePath) {
    }

    /** How many faces the screen asks for; one unless a screen says otherwise. */
    public int getNeedDetectFaces() {
        return 1;
    }

    /**
     * Moves the file at path into the cache's pic folder under the name chosen by
     * createOutputFile. It then reports the new path, or the original path if the move
     * fails, and closes the screen.
     */
    public void saveImageFile(String path) {
        File cacheDir = MediaFileUtils.getCacheDirectory(this);
        File dir = new File(cacheDir, "pic");
        // The mkdirs result is not checked. If the folder cannot be made, the rename below fails
        // and the original path is reported.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File target = this.createOutputFile(dir);
        File source = new File(path);
        // renameTo returns false rather than throwing, for example when source and target are on
        // different file systems. The file then stays where it was and its own path is reported.
        if (!source.renameTo(target)) {
            target = source;
        }
        String targetPath = target.getPath();
        Intrinsics.checkNotNullExpressionValue(targetPath, "getPath(...)");
        // The path is reported before finish is called, so the hooks run while the screen is still
        // open.
        this.onImagePathReady(targetPath);
        this.finish();
    }

    public void setLoadingVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE. The isAnimating checks keep a repeated call from
        // restarting or re-cancelling the animation, and the field check keeps the call from
        // throwing before lottieView is set.
        if (visible) {
            ((ActivityFaceRecognizeBinding)this.getBinding()).loadingLayout.setVisibility(0);
            if (this.lottieView != null && !this.getLottieView().isAnimating()) {
                this.getLottieView().playAnimation();
            }
        } else {
            ((ActivityFaceRecognizeBinding)this.getBinding()).loadingLayout.setVisibility(8);
            if (this.lottieView != null && this.getLottieView().isAnimating()) {
                this.getLottieView().cancelAnimation();
            }
        }

    }

    /**
     * Both kinds return the field, or throw UninitializedPropertyAccessException naming
     * lottieAnimationView when it is null.
     */
    public final LottieAnimationView getLottieView() {
     switch(this.kind) {
       case 0: {
        LottieAnimationView view = this.lottieView;
        if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }

            return view;
       }
      default: {
        LottieAnimationView view = this.lottieView;
        if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }

            return view;
      }
     } 
    }

    public void setProgressVisible(boolean show) {
        if (show) {
            ((ActivityFaceRecognizeBinding)this.getBinding()).loadingLayout.setVisibility(0);
            if (this.lottieView != null && !this.getLottieView().isAnimating()) {
                this.getLottieView().playAnimation();
            }
        } else {
            ((ActivityFaceRecognizeBinding)this.getBinding()).loadingLayout.setVisibility(8);
            if (this.lottieView != null && this.getLottieView().isAnimating()) {
                this.getLottieView().cancelAnimation();
            }
        }        
    }

    public void cancelFaceJob() {
        Job job = this.faceJob;
        // Only a job that exists and is still active is cancelled. A null or finished job is left
        // as it is, and cancel gets no cause.
        if (job != null && job.isActive()) {
            Job activeJob = this.faceJob;
            if (activeJob == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faceRecognitionJob");
                throw null;
            }

            activeJob.cancel(null);
        }

    }

    public void cancelRecognitionJob() {
        Job job = this.faceJob;
        // Acts exactly like cancelFaceJob; the default kind calls this one.
        if (job != null && job.isActive()) {
            Job activeJob = this.faceJob;
            if (activeJob == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faceRecognitionJob");
                throw null;
            }

            activeJob.cancel(null);
        }

    }
}
