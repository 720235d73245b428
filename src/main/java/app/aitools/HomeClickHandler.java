/*
 * Routes two kinds of home-screen clicks from AiToolsFragment, chosen by kind. Kind 0 takes a tool
 * list item, logs it and opens the matching function through a MundoBean built from the item's
 * type. Any other kind takes the clicked View, logs a pro click and launches the FeatureGate flow
 * from the top-right icon. Both paths need the fragment to be attached, since they call
 * requireContext or requireActivity.
 */
package app.aitools;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.MundoBean;

import com.bumptech.glide.o06f;

import app.ui.adapter.AiToolsListItem;
import app.ui.adapter.MundoHelpersKt;

import app.premium.FeatureGate;
import app.premium.HomeIconPosition;

import java.util.List;

import kotlin.Unit;

import functions.ClickFunction;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickHandler implements ClickFunction {
    public final int kind;
    public final AiToolsFragment fragment;

    public HomeClickHandler(AiToolsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Every kind other than 0 lands here, so the argument must be a View.
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                android.support.v4.media.session.o02z.t(null, "main_pro_click");
                List entries = FeatureGate.entries;
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                FeatureGate.launch(activity, HomeIconPosition.TOP_RIGHT_ICON, "Homeicon");
                return Unit.INSTANCE;
            }
            case 0: {
                final AiToolsListItem it = (AiToolsListItem) obj;
                Intrinsics.checkNotNullParameter(it, "item");
                AiToolsFragment aiToolsFragment = this.fragment;
                final Context context = aiToolsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                final int functionType = it.type;
                // Remove-object clicks get an extra event of their own before the per-type
                // tracking that every item goes through.
                if (functionType == MundoFunc.REMOVE_OBJECT.getValue()) {
                    android.support.v4.media.session.o02z.t(null, "aitools_remove_click");
                }
                MundoHelpersKt.trackFunctionClick(functionType);
                final MundoBean mundoBean = new MundoBean(it.type);
                // The bean is built from the item's type alone and is passed with the context to
                // o06f.p.
                o06f.p(context, mundoBean, null, null, null, 252);
                return Unit.INSTANCE;
            }
        }
    }
}
