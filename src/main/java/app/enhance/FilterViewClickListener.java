/*
 * Handles the close and confirm clicks of an EnhanceFilterView, chosen by the mode set at
 * construction. Both paths first pass a click event name to o02z.t. Close hides the view and runs
 * its close callback if one is set. Confirm answers through the view's result listener, and for a
 * real filter it starts a coroutine running SuspendTask on the selected item.
 */
package app.enhance;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView;

import app.tasks3.SuspendTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FilterViewClickListener implements View.OnClickListener {
    public final int mode;
    public final EnhanceFilterView view;

    public FilterViewClickListener(EnhanceFilterView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EnhanceFilterView filterView = this.view;
    	// Mode 0 is close; every other mode is confirm.
    	switch (mode) {
            case 0: {
                float[] values = EnhanceFilterView.DEFAULT_VALUES;
                android.support.v4.media.session.o02z.t(null, "filter_edit_close_click");
                filterView.hide();
                Function0 callback = filterView.onCloseListener;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                float[] values = EnhanceFilterView.DEFAULT_VALUES;
                android.support.v4.media.session.o02z.t(null, "filter_edit_ok_click");
                EnhanceFilterAdapter filterAdapter = filterView.filterAdapter;
                if (filterAdapter == null) {
                    // filterAdapter must be set before a confirm click, or this throws an
                    // uninitialized-property exception; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                    throw null;
                }
                EnhanceFilterItem selectedItem = filterAdapter.getSelectedItem();
                if (selectedItem != null && filterView.sourceImage != null) {
                    // The "Original" item skips filtering and hands back sourceImage as it is,
                    // with false as the second argument.
                    if (selectedItem.name.equals("Original")) {
                        Function2 binaryFunction = filterView.onResultListener;
                        if (binaryFunction != null) {
                            binaryFunction.invoke(filterView.sourceImage, Boolean.FALSE);
                        }
                    } else {
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // A new scope on the main dispatcher is built for each click, so the task
                        // starts on the UI thread and is tied to no lifecycle owner.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(filterView, selectedItem, null, 2));
                    }
                } else {
                    // With no selection or no source image, the listener still gets an answer,
                    // null and false, so the caller learns that confirm produced no image.
                    Function2 binaryFunction2 = filterView.onResultListener;
                    if (binaryFunction2 != null) {
                        binaryFunction2.invoke(null, Boolean.FALSE);
                    }
                }
                return;
            }
        }
    }
}
