package hug;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugResultActivity;

import databinding.ActivityHugGenerateBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the hug generate screen. Kind 0: the close button, which leaves the screen. Kind 1: the
 * end of the poll; a video url opens the result screen (url and requestId extras) in place of this one,
 * null shows the failed layout and the close button.
 */
public final class ResultCallback implements Function1<Object, Object>, View.OnClickListener {
    public final AiHugGenerateActivity activity;
    public final int kind;

    public ResultCallback(AiHugGenerateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            this.activity.finish();
            return Unit.INSTANCE;
        }
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        String url = value instanceof String ? (String) value : null;
        if (url != null && url.length() > 0) {
            Intent intent = new Intent(this.activity, AiHugResultActivity.class)
                    .putExtra("url", url)
                    .putExtra("requestId", this.activity.getIntent().getStringExtra("requestId"));
            this.activity.startActivity(intent);
            this.activity.finish();
            return Unit.INSTANCE;
        }
        ActivityHugGenerateBinding binding = (ActivityHugGenerateBinding) this.activity.getBinding();
        ((ConstraintLayout) binding.loadingLayout.container).setVisibility(View.GONE);
        if (this.activity.loadingAnimationView != null) {
            this.activity.loadingAnimationView.cancelAnimation();
        }
        ((ConstraintLayout) binding.failedLayout.container).setVisibility(View.VISIBLE);
        binding.closeImg.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
