package app.handlers;

import android.view.View;

import app.aitools.HomeClickHandler;
import app.ui.adapter.AddPhotoAdapter;
import app.ui.adapter.AddPhotoAdapter2;
import app.ui.adapter.AiToolsAdapter;

import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;

import functions.ClickFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list row's action that keeps the row's position from bind time, picked by kind; owner is the
 * row's adapter. Kind 2: the delete icon of a face photo on the swap face screen drops that photo
 * from the screen's list (kept until the user taps done). Kind 3: a tap on an AI tools row hands
 * the row's item to the adapter's click helper. Kind 4: the delete icon of a face photo on the
 * multi swap face screen, as kind 2.
 */
public final class IndexedAction implements ClickFunction {
    public final int position;
    public final int kind;
    public final Object owner;

    public IndexedAction(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter((View) arg, "it");
                AddPhotoAdapter adapter = (AddPhotoAdapter) this.owner;
                SwapFaceActivity activity = (SwapFaceActivity) adapter.listener.context;
                // A position from an older bind that no longer indexes the list is ignored.
                if (this.position >= 0 && this.position < activity.selectedPhotos.size()) {
                    activity.selectedPhotos.remove(this.position);
                    activity.refreshPhotoState();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AiToolsAdapter adapter = (AiToolsAdapter) this.owner;
                HomeClickHandler helper = adapter.helper;
                // With no helper set the tap is dropped.
                if (helper != null) {
                    helper.invoke(arg);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) arg, "it");
                AddPhotoAdapter2 adapter = (AddPhotoAdapter2) this.owner;
                MultiSwapFaceActivity activity = (MultiSwapFaceActivity) adapter.listener.target;
                if (this.position >= 0 && this.position < activity.addPhotoList.size()) {
                    activity.addPhotoList.remove(this.position);
                    activity.refreshAddPhotoList();
                    activity.updateBottomUi();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
