package app.animation;

import app.callbacks.BaseFaceActivity;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosImageCropActivity;
import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the crop, face-check and image screens; kind picks the behaviour and
 * the type that target must have: 12 keeps the style price of the AI photo crop, 13 and 14 are
 * the back icon of the face check, 15 the toolbar icon of the image preview.
 */
public final class SwitchLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object obj) {
        switch (this.kind) {
            case 12: {
                // A missing style or price leaves 0 as the style cost.
                AIPhotosV3StyleBean bean = (AIPhotosV3StyleBean) obj;
                Integer price = bean != null ? bean.getPrice() : null;
                ((AIPhotosImageCropActivity) this.target).cropCount = price != null ? price : 0;
                break;
            }
            case 13:
            case 14:
                // Goes through the back callback, so the press is ignored while the check runs.
                ((BaseFaceActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                ((ImageScaleActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        return Unit.INSTANCE;
    }
}
