package actions;

import android.view.View;

import app.ui.adapter.SwapFaceAdapter;

import com.ai.avatar.face.portrait.app.model.SwapFaceBean;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;

import functions.ClickFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on one face of the multi swap face screen (the adapter, the face's position and bean as of
 * the bind). While faces are selectable, the tapped face becomes the only selected one and the
 * screen redraws its faces (moving the pointer under the selection) and its photo list (whose
 * original-face entry follows the selected face). Taps during photo editing are ignored.
 */
public final class FaceItemClickAction implements ClickFunction {
    public final SwapFaceAdapter adapter;
    public final int position;
    public final SwapFaceBean item;

    public FaceItemClickAction(SwapFaceAdapter adapter, int position, SwapFaceBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter((View) arg, "it");
        SwapFaceAdapter adapter = this.adapter;
        if (!adapter.selectable || this.item.isSelected()) {
            return Unit.INSTANCE;
        }
        for (Object face : adapter.items) {
            ((SwapFaceBean) face).setSelected(face == this.item);
        }
        MultiSwapFaceActivity activity = (MultiSwapFaceActivity) adapter.listener.target;
        activity.refreshSwapFaceList();
        activity.refreshAddPhotoList();
        return Unit.INSTANCE;
    }
}
