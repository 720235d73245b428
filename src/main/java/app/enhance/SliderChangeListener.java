package app.enhance;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.animation.TypedHolder;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectLayout;
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * kind picks the target cast: 0 an EnhanceFilterView, 1 a RemoveObjectActivity, anything else a
 * ResultRemoveActivity. A mismatched pair throws ClassCastException.
 */
public final class SliderChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public SliderChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only user-made changes act, so setting the slider from code does not feed back here. The
     * value is truncated to int, for example 79.9 becomes 79.
     */
    public final void onValueChange(Slider source, float value, boolean fromUser) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        Slider slider = (Slider) source;
    	switch (kind) {
            case 0: {
                EnhanceFilterView view = (EnhanceFilterView) target;
                float[] values = EnhanceFilterView.DEFAULT_VALUES;
                if (fromUser) {
                    int percent = (int) value;
                    EnhanceFilterAdapter adapter = view.filterAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                        throw null;
                    }
                    EnhanceFilterItem selectedItem = adapter.getSelectedItem();
                    if (selectedItem != null) {
                        // With no selected item, the label, adjuster and preview still change, but
                        // no percent is stored.
                        selectedItem.filterPercent = percent;
                    }
                    // The label and gpuImageView must be bound, or this throws.
                    TextView filterPercentTv = view.filterPercentTv;
                    if (filterPercentTv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterPercentTv");
                        throw null;
                    }
                    filterPercentTv.setText(percent + "%");
                    TypedHolder holder = view.adjusterHolder;
                    if (holder != null) {
                        kotlin.jvm.functions.Function1 adjuster = (kotlin.jvm.functions.Function1) holder.value;
                        if (adjuster != null) {
                            adjuster.invoke(percent);
                        }
                    }
                    jp.co.cyberagent.android.gpuimage.GPUImageView gpuImageView = view.gpuImageView;
                    if (gpuImageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gpuImageView");
                        throw null;
                    }
                    gpuImageView.requestRender();
                }
                return;
            }
            /* Not compiled: kinds that nothing in the tree builds (the brush-size sliders of another version of RemoveObjectActivity and ResultRemoveActivity: getRemoveViewModel, getRemoveLayout, REQUEST_CODE, brushPreview, onBrushSizeChanged, none of which exist here); both screens set their own slider listeners.
            case 1: {
                RemoveObjectActivity activity = (RemoveObjectActivity) target;
                int requestCode = RemoveObjectActivity.REQUEST_CODE;
                if (fromUser) {
                    MutableLiveData brushSizeData = activity.getRemoveViewModel().brushSizeData;
                    int size = (int) value;
                    // The truncated size goes to the view model first, then to the layout.
                    brushSizeData.setValue(size);
                    RemoveObjectLayout removeObjectLayout = activity.getRemoveLayout();
                    float current = removeObjectLayout.brushSize;
                    float i = size;
                    // Compared after truncation, so slider moves within one whole number, such as
                    // 12.2 to 12.8, skip the redraw and onBrushSizeChanged.
                    if (current != i) {
                        removeObjectLayout.brushSize = i;
                        View view = removeObjectLayout.brushPreview;
                        if (view != null) {
                            view.invalidate();
                        }
                        removeObjectLayout.onBrushSizeChanged();
                    }
                }
                return;
            }
            // Same steps as case 1, for ResultRemoveActivity. Keep both cases in step.
            default: {
                ResultRemoveActivity activity = (ResultRemoveActivity) target;
                int requestCode = ResultRemoveActivity.REQUEST_CODE;
                if (fromUser) {
                    MutableLiveData brushSizeData = activity.getRemoveViewModel().brushSizeData;
                    int size = (int) value;
                    brushSizeData.setValue(size);
                    RemoveObjectLayout removeObjectLayout = activity.getRemoveLayout();
                    float current = removeObjectLayout.brushSize;
                    float i = size;
                    if (current != i) {
                        removeObjectLayout.brushSize = i;
                        View view = removeObjectLayout.brushPreview;
                        if (view != null) {
                            view.invalidate();
                        }
                        removeObjectLayout.onBrushSizeChanged();
                    }
                }
                return;
            }
            */
        }
    }
}
