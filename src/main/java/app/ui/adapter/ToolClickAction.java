/*
 * Click callback for one HomeBannerAdapter item. It holds the tool and its position and, when
 * invoked with a non-null View, forwards both to the owner's onToolClickListener, with the
 * position boxed as an Integer. The two variant branches run identical code, so variant does not
 * change the outcome. invoke always returns Unit.
 */
package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.MundoBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolClickAction implements Function1 {
    public final MundoBean tool;
    public final int position;
    public final HomeBannerAdapter owner;
    public final int variant;

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((View)obj, "it");
                this.owner.onToolClickListener.invoke(this.tool, Integer.valueOf(this.position));
                break;
            default:
                Intrinsics.checkNotNullParameter((View)obj, "it");
                this.owner.onToolClickListener.invoke(this.tool, Integer.valueOf(this.position));
                break;
        }
        return Unit.INSTANCE;
    }

    public ToolClickAction(HomeBannerAdapter owner, MundoBean tool, int position, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.tool = tool;
        this.position = position;
    }
}
