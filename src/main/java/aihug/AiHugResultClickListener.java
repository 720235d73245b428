package aihug;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugResultActivity;

import databinding.ActivityAiHugResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The hug result screen's handlers. Kind 0: the toolbar's back click closes the screen. Kind 1: the
 * video download failed (it gets the error); the spinner gives way to the failure image.
 */
public final class AiHugResultClickListener implements View.OnClickListener, Function1<Object, Unit> {
    public final AiHugResultActivity activity;
    public final int kind;

    public AiHugResultClickListener(AiHugResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        }
    }

    @Override
    public Unit invoke(Object error) {
        if (kind == 1) {
            // Retrofit answers on the main thread, but the failure may come from the file copy too.
            activity.runOnUiThread(() -> {
                if (activity.isDestroyed()) {
                    return;
                }
                ActivityAiHugResultBinding binding = (ActivityAiHugResultBinding) activity.getBinding();
                binding.loadingImage.setVisibility(View.GONE);
                binding.playerView.setVisibility(View.GONE);
                binding.failedImage.setVisibility(View.VISIBLE);
            });
        }
        return Unit.INSTANCE;
    }
}
