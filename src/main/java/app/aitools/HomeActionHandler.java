/*
 * One Function1 class serves two HomeFragment callbacks, picked by the mode fixed at construction:
 * mode 0 takes a HomeCacheBean, stores it on the fragment and renders it, while any other mode
 * ignores its argument, calls o02z.t with "main_pro_click" and launches the feature gate for the
 * top-right home icon with the "Homeicon" tag.
 */
package app.aitools;

import androidx.fragment.app.FragmentActivity;

import app.premium.FeatureGate;
import app.premium.HomeIconPosition;

import com.ai.avatar.face.portrait.app.model.HomeCacheBean;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeActionHandler implements Function1 {
    public final int mode;
    public final HomeFragment host;

    public HomeActionHandler(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.host = homeFragment;
    }

    @Override
    public final Object invoke(Object p10) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.host;
        switch (i) {
            case 0:
                HomeCacheBean homeCacheBean = (HomeCacheBean) p10;
                // A detached fragment or a null bean leaves homeCache unchanged and renders
                // nothing; Unit is returned either way.
                if (!homeFragment.isDetached() && homeCacheBean != null) {
                    homeFragment.homeCache = homeCacheBean;
                    homeFragment.renderCache(homeCacheBean);
                    return unit;
                }
                return unit;
            default:
                android.support.v4.media.session.o02z.t(null, "main_pro_click");
                List featureList = FeatureGate.entries;
                FragmentActivity requireActivity = homeFragment.requireActivity();
                FeatureGate.launch(requireActivity, HomeIconPosition.TOP_RIGHT_ICON, "Homeicon");
                return unit;
        }
    }
}
