/*
 * Function1 for the tools dialog that starts animateDismiss. Kind 0 receives the tapped MundoBean
 * and passes a SwitchAction with it along, so the switch happens once the exit animation ends.
 * Every other kind receives a clicked View and dismisses with no action.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ai.avatar.face.portrait.app.model.MundoBean;

import app.enhance.SwitchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolClickHandler implements Function1 {
    public final int kind;
    public final AllToolsDialogFragment fragment;

    public ToolClickHandler(AllToolsDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                MundoBean mundoBeann = (MundoBean) obj;
                Intrinsics.checkNotNullParameter((Object) mundoBeann, "item");
                AllToolsDialogFragment fragment = this.fragment;
                // The parent FragmentManager is read now, while the fragment is still attached;
                // getParentFragmentManager throws IllegalStateException once the fragment is
                // detached.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");

                // If a dismissal is already running, animateDismiss ignores this call and the
                // picked item is lost.
                fragment.animateDismiss(new SwitchAction(21, parentFragmentManager, mundoBeann));
                return Unit.INSTANCE;

            default:
                Intrinsics.checkNotNullParameter((Object) ((View) obj), "it");

                // Used for the collapse action, closing the panel without opening any tool.
                this.fragment.animateDismiss(null);
                return Unit.INSTANCE;
        }
    }
}
