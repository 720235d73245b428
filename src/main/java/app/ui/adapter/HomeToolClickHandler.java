/*
 * One Function1 class serves six home click actions, chosen by variant. Variant 0 records the tool
 * click and opens the tool through the host HomeFragment. Variants 1 and 2 both pass the tool to
 * onToolSelected. Variant 3 opens the all-tools dialog, and variant 4 calls onToolOpen. Any other
 * value handles a View click using the listener's context. Variants 0, 1, 2 and 4 expect a
 * MundoBean argument, variant 3 and the default expect a View, and every branch returns Unit.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.google.gson.Gson;

import app.aitools.HomeFragment;
import app.dialog.AllToolsDialogFragment;
import app.home.ToolClickListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class HomeToolClickHandler implements Function1 {
    public final int variant;
    public final HomeAdapter adapter;

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((MundoBean)obj, "it");
                // listener.host is cast to HomeFragment, so this branch requires the listener's
                // host to be one.
                ToolClickListener listener = this.adapter.sectionListener;
                MundoHelpersKt.trackFunctionClick(((MundoBean)obj).getToolType());
                ((HomeFragment)listener.host).onToolClick((MundoBean)obj);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((MundoBean)obj, "it");
                this.adapter.sectionListener.onToolSelected((MundoBean)obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((MundoBean)obj, "it");
                this.adapter.sectionListener.onToolSelected((MundoBean)obj);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View)obj, "it");
                ToolClickListener seeAllListener = this.adapter.sectionListener;
                seeAllListener.getClass();
                android.support.v4.media.session.o02z.t(null, "tools_seeall_click");
                HomeFragment homeFragment = (HomeFragment)seeAllListener.host;
                // Logs the all-tools entrance with id -101 and the localized all_tools title.
                HomeFragment.logContentClickAll(homeFragment, "-101", (String)homeFragment.getString(R.string.all_tools), "entrance");
                androidx.fragment.app.FragmentManager fragmentManager = homeFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                // The tool list comes from the fragment's pendingItems, and an empty list opens
                // nothing.
                Object toolList = homeFragment.pendingItems;
                Intrinsics.checkNotNullParameter(toolList, "tools");
                if (!((List)toolList).isEmpty()) {
                    // No dialog is shown once the fragment manager has saved its state.
                    if (!fragmentManager.isStateSaved()) {
                        // showNow adds the fragment synchronously. A quick second tap therefore
                        // finds the tag, and no duplicate dialog is created.
                        if (fragmentManager.findFragmentByTag("HomeAllToolsDialog") == null) {
                            AllToolsDialogFragment dialogFragment = new AllToolsDialogFragment();
                            // The dialog receives the whole list as one JSON string under the
                            // tools argument key.
                            String json = new Gson().toJson(toolList);
                            dialogFragment.setArguments(BundleKt.bundleOf(new Pair("tools", json)));
                            dialogFragment.showNow(fragmentManager, "HomeAllToolsDialog");
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((MundoBean)obj, "it");
                Bundle mundoBundle = new Bundle();
                mundoBundle.putInt("toolType", ((MundoBean)obj).getToolType());
                mundoBundle.putString("cateId", ((MundoBean)obj).getCateId());
                mundoBundle.putString("styleId", ((MundoBean)obj).getStyleId());
                this.adapter.sectionListener.onToolOpen((MundoBean)obj);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View)obj, "it");
                ToolClickListener feedbackListener = this.adapter.sectionListener;
                feedbackListener.getClass();
                android.support.v4.media.session.o02z.t(null, "home_tellus_click");
                com.bumptech.glide.o06f.V((Context)feedbackListener.context, "Home", "", "", "", "", false, null, null);
                return Unit.INSTANCE;
        }
    }

    /**
     * variant fixes which branch invoke runs for as long as this handler exists.
     */
    public HomeToolClickHandler(HomeAdapter adapter, int variant) {
        this.variant = variant;
        this.adapter = adapter;
    }
}
