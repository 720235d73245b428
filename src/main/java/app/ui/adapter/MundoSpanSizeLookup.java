/*
 * Tells a GridLayoutManager how many columns each MundoGridAdapter item spans, reading the item's
 * layout config from the adapter's current list.
 */
package app.ui.adapter;

import com.ai.avatar.face.portrait.app.model.LayoutConfig;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

public final class MundoSpanSizeLookup extends SpanSizeLookup {
    public final MundoGridAdapter adapter;

    public MundoSpanSizeLookup(MundoGridAdapter mundoGridAdapter) {
        super();
        this.adapter = mundoGridAdapter;
    }

    // Big layouts take two spans, all others one.
    @Override
    public final int getSpanSize(int i) {
        // get throws if the position is outside the current list, and a null config counts as one
        // span.
        LayoutConfig layoutConfig = ((MundoBean) this.adapter.getCurrentList().get(i)).getLayoutConfig();
        return (layoutConfig == null || !layoutConfig.isBig()) ? 1 : 2;
    }
}
