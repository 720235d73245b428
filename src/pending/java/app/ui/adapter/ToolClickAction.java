package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.MundoBean;

/**
 * Forwards the clicked tool and its adapter position to the owner's onToolClickListener. Both
 * variants do exactly the same.
 */
public final class ToolClickAction implements un.o03x {
    public final MundoBean tool;
    public final int position;
    public final RegisterForToolClicks owner;
    public final int variant;

    @Override // un.o03x
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                vn.d_2.p055((View)obj, "it");
                this.owner.onToolClickListener.invoke(this.tool, Integer.valueOf(this.position));
                break;
            default:
                vn.d_2.p055((View)obj, "it");
                this.owner.onToolClickListener.invoke(this.tool, Integer.valueOf(this.position));
                break;
        }
        return gn.m_2.p011;
    }

    public ToolClickAction(RegisterForToolClicks owner, MundoBean tool, int position, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.tool = tool;
        this.position = position;
    }
}
