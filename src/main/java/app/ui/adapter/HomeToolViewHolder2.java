/*
 * Holds one home tool row's binding and wires its views when the holder is built. The title click
 * goes to a HomeToolClickHandler built with the adapter, and the indicator's dot size comes from a
 * dimension resource. The nested RecyclerView gets scroll and layout-change listeners that each
 * receive this holder. A DispatchTask is also created around the holder and kept in pageRunnable.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.BannerIndicatorView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import app.dispatch3.DispatchTask;
import com.ai.avatar.face.portrait.app.databinding.ItemHomeCoreFuncBinding;
import listeners.LayoutChangeCallback;

public final class HomeToolViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemHomeCoreFuncBinding binding;
    public final DispatchTask pageRunnable;
    public String text;

    public HomeToolViewHolder2(HomeAdapter homeAdapter, ItemHomeCoreFuncBinding requestHandler) {
        super(requestHandler.rootView);
        ViewGroup linearLayout = requestHandler.rootView;
        this.binding = requestHandler;
        this.pageRunnable = new DispatchTask(26, this);
        TextView textView = requestHandler.tvTitle;
        CommonUtils.setOnClickAction(textView, new HomeToolClickHandler(homeAdapter, 3));
        // The size is read as pixels from resources, so it follows the device density.
        requestHandler.indicatorView.setDotSize(linearLayout.getResources().getDimensionPixelSize(R.dimen.home_tool_indicator_dot_size));
        RecyclerView recyclerView = requestHandler.rv;
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.q_2(5, this));
        recyclerView.addOnLayoutChangeListener(new LayoutChangeCallback(1, this));
    }
}
