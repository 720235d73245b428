/*
 * Holds one style row: the TaggedDispatcher binding whose root is the item view, the two style
 * callbacks, the currently bound style, and a nested StyleDetailAdapter created per holder with a
 * LambdaDispatcher over this holder.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StyleSelectHandler;
import app.codec.TaggedDispatcher;
import app.enhance.LambdaDispatcher;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function3;

public final class FullPackStyleViewHolder extends RecyclerView.ViewHolder {
    public AIPhotosV3StyleBean style;
    public final TaggedDispatcher binding;
    public final Function5 onStyleSelected;
    public final Function5 onOpenFullPack;
    public final StyleDetailAdapter fullPackAdapter;

    public FullPackStyleViewHolder(TaggedDispatcher binding, StyleSelectHandler function2, StyleSelectHandler function22) {
        super((ConstraintLayout) binding.getRoot());
        // Both callbacks are checked for null before anything is stored, so a null one throws
        // before the holder is built.
        Intrinsics.checkNotNullParameter(function2, "onStyleSelected");
        Intrinsics.checkNotNullParameter(function22, "onOpenFullPack");
        this.binding = binding;
        this.onStyleSelected = function2;
        this.onOpenFullPack = function22;
        this.fullPackAdapter = new StyleDetailAdapter(new LambdaDispatcher(13, this));
    }
}
