/*
 * Tells the grid how many of its four columns each item takes by reading the item at that position
 * from the dialog's adapter. HEADER items take the whole row, and every other item takes one
 * column. It relies on optionAdapter being set and throws if it isn't.
 */
package app.dialog;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.model.SelectPhotoUiType;

import java.util.ArrayList;

import app.ui.adapter.SelectPhotoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPhotoSpanSizeLookup extends SpanSizeLookup {
    public final SelectPhotoDialog dialog;

    public SelectPhotoSpanSizeLookup(SelectPhotoDialog selectPhotoDialog) {
        this.dialog = selectPhotoDialog;
    }

    // Header items span the whole 4-column row
    @Override
    public final int getSpanSize(int i) {
        SelectPhotoAdapter selectPhotoAdapter = this.dialog.optionAdapter;
        if (selectPhotoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
            throw null;
        }
        ArrayList items = selectPhotoAdapter.items;
        // Positions outside the list fall back to 1; for example, position 10 with 8 items returns
        // 1.
        if (i >= 0 && i < items.size() && ((SelectPhotoBean) items.get(i)).getUiType() == SelectPhotoUiType.HEADER) {
            return 4;
        }
        return 1;
    }
}
