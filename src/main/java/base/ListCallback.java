package base;

import android.view.View;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugGenerateActivity;

import databinding.ActivityHugGenerateBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A progress callback over a photo list. Kind 21: the hug upload; the count of photos done moves the
 * upload bar (count / size) and the "x of n" text. Other kinds are not used.
 */
public final class ListCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;
    public final List list;

    public ListCallback(int kind, Object owner, List list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind != 21) {
            throw new IllegalStateException("ListCallback kind " + this.kind);
        }
        AiHugGenerateActivity activity = (AiHugGenerateActivity) this.owner;
        int done = value instanceof Number ? ((Number) value).intValue() : 0;
        if (activity.isDestroyed() || this.list == null || this.list.isEmpty()) {
            return Unit.INSTANCE;
        }
        int size = this.list.size();
        int shown = Math.min(done, size);
        activity.updateProgress(shown / (float) size);
        TextView progressText = (TextView) ((ActivityHugGenerateBinding) activity.getBinding()).uploadingLayout.progressText;
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(activity.getString(R.string.x_of_xx, String.valueOf(shown), String.valueOf(size)));
        return Unit.INSTANCE;
    }
}
