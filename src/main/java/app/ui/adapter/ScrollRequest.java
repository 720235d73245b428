package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap on a style section's title (kind 0) or its "see all" label (kind 1): both open the style's
 * full pack through the holder's onOpenFullPack with the style id, the shown name and the cover and
 * demo lists that the row was bound with.
 */
public final class ScrollRequest implements Function1<View, Object> {
    public final FullPackStyleViewHolder holder;
    public final AIPhotosV3StyleBean style;
    public final String name;
    public final List covers;
    public final List femaleDemos;
    public final List maleDemos;
    public final int kind;

    public ScrollRequest(FullPackStyleViewHolder holder, AIPhotosV3StyleBean style, String name, List covers,
                         List femaleDemos, List maleDemos, int kind) {
        this.holder = holder;
        this.style = style;
        this.name = name;
        this.covers = covers;
        this.femaleDemos = femaleDemos;
        this.maleDemos = maleDemos;
        this.kind = kind;
    }

    @Override
    public Object invoke(View view) {
        this.holder.onOpenFullPack.invoke(this.style.getStyleId(), this.name, this.covers, this.femaleDemos, this.maleDemos);
        return Unit.INSTANCE;
    }
}
