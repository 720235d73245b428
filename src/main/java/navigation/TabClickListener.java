package navigation;

import android.view.View;

import app.navigation.MainTab;
import com.ai.avatar.face.portrait.app.ui.view.MainBottomNavigationView;

/**
 * A tab of the bottom bar: index 0 home, 1 AI tools, 2 mine (MainTab's order). The bar's listener
 * hears of the tap while the bar still shows the previous tab, then the tapped tab is selected.
 */
public final class TabClickListener implements View.OnClickListener {
    public final MainBottomNavigationView view;
    public final int index;

    public TabClickListener(MainBottomNavigationView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        MainTab tab = MainTab.values()[index];
        if (view.bottomTabClickListener != null) {
            view.bottomTabClickListener.invoke(tab);
        }
        view.setSelectedTab(tab);
    }
}
