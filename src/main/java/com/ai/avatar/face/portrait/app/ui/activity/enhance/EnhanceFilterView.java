package com.ai.avatar.face.portrait.app.ui.activity.enhance;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.animation.TypedHolder;
import app.dispatch3.DispatchTask;
import app.enhance.EnhanceFilterAdapter;
import app.enhance.EnhanceFilterItem;
import app.enhance.FilterViewClickListener;
import app.enhance.SliderChangeListener;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The filter panel of the enhance result screen: a GPUImage preview of the source image, the
 * list of filters, a strength slider with its percent label, and close / OK buttons. OK hands the
 * filtered bitmap to onResultListener; close calls onCloseListener.
 */
public final class EnhanceFilterView extends FrameLayout {
    /**
     * The neutral adjustment values, in the order brightness, contrast, saturation, sharpness.
     * A filter at 0% shows these; at 100% it shows its own values.
     */
    public static final float[] DEFAULT_VALUES = {0.0f, 1.0f, 1.0f, 0.0f};

    /** The filters of the list, each with its values at 100% in the order of DEFAULT_VALUES. */
    private static final String[] FILTER_NAMES = {"Original", "Vivid", "Bright", "Clear", "Soft", "Mono", "Dramatic"};
    private static final float[][] FILTER_VALUES = {
            DEFAULT_VALUES,
            {0.02f, 1.15f, 1.45f, 0.3f},
            {0.12f, 1.05f, 1.1f, 0.1f},
            {0.0f, 1.1f, 1.05f, 1.0f},
            {0.05f, 0.9f, 0.95f, -0.3f},
            {0.0f, 1.1f, 0.0f, 0.2f},
            {-0.05f, 1.4f, 1.2f, 0.5f}};
    private static final int THUMBNAIL_SIZE = 160;

    public GPUImageView gpuImageView;
    public RecyclerView filterRecyclerView;
    public EnhanceFilterAdapter filterAdapter;
    public TextView filterPercentTv;
    /** Holds the Function1 that sets the selected filter's strength from a percent. */
    public TypedHolder adjusterHolder;
    public Bitmap sourceImage;
    public Function0 onCloseListener;
    /** Gets the filtered bitmap (or the source for "Original", or null) and a success flag. */
    public Function2<Object, Object, Object> onResultListener;

    private final Slider slider;

    public EnhanceFilterView(Context context) {
        this(context, null);
    }

    public EnhanceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        gpuImageView = new GPUImageView(context);
        column.addView(gpuImageView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));

        LinearLayout sliderRow = new LinearLayout(context);
        sliderRow.setGravity(Gravity.CENTER_VERTICAL);
        filterPercentTv = new TextView(context);
        sliderRow.addView(filterPercentTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        slider = new Slider(context);
        slider.setValueFrom(0.0f);
        slider.setValueTo(100.0f);
        slider.setStepSize(1.0f);
        SliderChangeListener sliderListener = new SliderChangeListener(this, 0);
        slider.addOnChangeListener(sliderListener::onValueChange);
        sliderRow.addView(slider, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        column.addView(sliderRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        filterRecyclerView = new RecyclerView(context);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new EnhanceFilterAdapter(item -> {
            selectFilter(item);
            return Unit.INSTANCE;
        });
        filterRecyclerView.setAdapter(filterAdapter);
        column.addView(filterRecyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout buttonRow = new LinearLayout(context);
        ImageView closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setOnClickListener(new FilterViewClickListener(this, 0));
        buttonRow.addView(closeButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        ImageView okButton = new ImageView(context);
        okButton.setImageResource(android.R.drawable.ic_menu_save);
        okButton.setOnClickListener(new FilterViewClickListener(this, 1));
        buttonRow.addView(okButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        column.addView(buttonRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the named filter at full strength: a group of brightness, contrast, saturation and
     * sharpen filters. An unknown name gives the neutral values, like "Original".
     */
    public static GPUImageFilter createEffect(String name) {
        int index = Arrays.asList(FILTER_NAMES).indexOf(name);
        float[] values = FILTER_VALUES[Math.max(index, 0)];
        List<GPUImageFilter> filters = new ArrayList<>();
        filters.add(new GPUImageBrightnessFilter(values[0]));
        filters.add(new GPUImageContrastFilter(values[1]));
        filters.add(new GPUImageSaturationFilter(values[2]));
        filters.add(new GPUImageSharpenFilter(values[3]));
        return new GPUImageFilterGroup(filters);
    }

    /**
     * Sets a filter made by createEffect to percent of its strength: each value moves from
     * DEFAULT_VALUES (0%) to the named filter's own value (100%).
     */
    public static void applyPercent(GPUImageFilter filter, String name, int percent) {
        if (!(filter instanceof GPUImageFilterGroup)) {
            return;
        }
        int index = Math.max(Arrays.asList(FILTER_NAMES).indexOf(name), 0);
        float[] target = FILTER_VALUES[index];
        float[] values = new float[DEFAULT_VALUES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = DEFAULT_VALUES[i] + (target[i] - DEFAULT_VALUES[i]) * percent / 100.0f;
        }
        List<GPUImageFilter> filters = ((GPUImageFilterGroup) filter).getFilters();
        ((GPUImageBrightnessFilter) filters.get(0)).setBrightness(values[0]);
        ((GPUImageContrastFilter) filters.get(1)).setContrast(values[1]);
        ((GPUImageSaturationFilter) filters.get(2)).setSaturation(values[2]);
        ((GPUImageSharpenFilter) filters.get(3)).setSharpness(values[3]);
    }

    /**
     * Opens the panel on bitmap: the preview shows it, and the filter list is rebuilt with
     * thumbnails rendered off the main thread.
     */
    public void show(Bitmap bitmap) {
        sourceImage = bitmap;
        gpuImageView.setImage(bitmap);
        List<EnhanceFilterItem> items = new ArrayList<>();
        for (int i = 0; i < FILTER_NAMES.length; i++) {
            // "Original" starts at 100%, the others at 80%.
            items.add(new EnhanceFilterItem(i, FILTER_NAMES[i], createEffect(FILTER_NAMES[i]), i == 0 ? 16 : 0));
        }
        filterAdapter.submitList(items);
        filterAdapter.clearSelection(false);
        selectFilter(items.get(0));
        setVisibility(View.VISIBLE);
        Context context = getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            float scale = (float) THUMBNAIL_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            GPUImage gpuImage = new GPUImage(context);
            for (EnhanceFilterItem item : items) {
                GPUImageFilter filter = createEffect(item.name);
                applyPercent(filter, item.name, item.filterPercent);
                gpuImage.setFilter(filter);
                Bitmap thumbnail = gpuImage.getBitmapWithFilterApplied(small);
                main.post(() -> {
                    // A thumbnail that arrives after the panel moved on to another image is dropped.
                    if (sourceImage == bitmap) {
                        item.filterBitmap = thumbnail;
                        filterAdapter.notifyItemChanged(items.indexOf(item));
                    }
                });
            }
        });
        // The queued rendering still runs; the thread ends after it.
        executor.shutdown();
    }

    /** Previews item: its filter at its percent, with the slider and label set to that percent. */
    private void selectFilter(EnhanceFilterItem item) {
        GPUImageFilter filter = createEffect(item.name);
        Function1<Integer, Unit> adjuster = percent -> {
            applyPercent(filter, item.name, percent);
            return Unit.INSTANCE;
        };
        adjusterHolder = new TypedHolder(0, adjuster);
        adjuster.invoke(item.filterPercent);
        gpuImageView.setFilter(filter);
        slider.setValue(item.filterPercent);
        filterPercentTv.setText(item.filterPercent + "%");
    }

    /**
     * Shows the preview in view, a GPU view that the screen placed itself, instead of the panel's
     * own.
     */
    public void setGPUImageView(GPUImageView view) {
        if (view == gpuImageView) {
            return;
        }
        gpuImageView.setVisibility(View.GONE);
        gpuImageView = view;
    }

    public void setOnFilterCloseListener(Function0 listener) {
        onCloseListener = listener;
    }

    public void setOnFilterApplyListener(Function2<Object, Object, Object> listener) {
        onResultListener = listener;
    }

    /** show under the name that the remove-object result screen uses. */
    public void setImage(Bitmap bitmap) {
        show(bitmap);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /** Drops the source image and goes back to the first filter of the list, scrolled to the start. */
    public void reset() {
        sourceImage = null;
        adjusterHolder = null;
        gpuImageView.setFilter(new GPUImageFilter());
        post(new DispatchTask(16, this));
    }
}
