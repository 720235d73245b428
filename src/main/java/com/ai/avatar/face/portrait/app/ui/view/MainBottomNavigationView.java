/*
 * Bottom navigation bar with Home, AI tools and Mine tabs. The constructor inflates the bar,
 * checks every child and wraps them in a NativeAdHolder binding. It adds the root at full width
 * and the dimension-defined height, and wires each tab's container to a TabClickListener with
 * index 0, 1 or 2. setSelectedTab restyles icons, label colours and selected states for the chosen
 * tab. Between attach and detach, the AI tools icon plays an animated GIF through Glide.
 */
package com.ai.avatar.face.portrait.app.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import databinding.NativeAdHolder;

import kotlin.jvm.functions.Function1;

import app.navigation.MainTab;
import navigation.TabClickListener;

import views.ViewFinder;

public final class MainBottomNavigationView extends FrameLayout {
    public static final int defaultCode = 0;

    /**
     * Starts as TAB_HOME, but the constructor sets it directly, so icons and colours stay as
     * inflated until setSelectedTab is called.
     */
    public MainTab selectedTab;

    /**
     * Stored and returned as-is; nothing in this class calls it directly.
     */
    public Function1 bottomTabClickListener;

    /**
     * Set in onAttachedToWindow and set back to null in onDetachedFromWindow, so it is non-null
     * only while the view is attached.
     */
    public RequestManager glideRequestManager;

    public final NativeAdHolder binding;

    public MainBottomNavigationView(Context context, AttributeSet attRS){
        super(context, attRS, 0);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent, so the root's own layout params are not applied; addView
        // below supplies width and height.
        View inflate = layoutInflater.inflate(R.layout.layout_main_bottom_navigation,  null, false);
        int missingId;
        ImageView imageView = (ImageView) ViewFinder.findView(R.id.iv_ai_tools, inflate);
        if (imageView != null) {
            ImageView ivHome = (ImageView) ViewFinder.findView(R.id.iv_home, inflate);
            if (ivHome != null) {
                ImageView ivMine = (ImageView) ViewFinder.findView(R.id.iv_mine, inflate);
                if (ivMine != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(R.id.rl_ai_tools, inflate);
                    if (relativeLayout != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(R.id.rl_home, inflate);
                        if (relativeLayout2 != null) {
                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(R.id.rl_mine, inflate);
                            if (relativeLayout3 != null) {
                                TextView tvAiTools = (TextView) ViewFinder.findView(R.id.tv_ai_tools, inflate);
                                if (tvAiTools != null) {
                                    TextView tvHome = (TextView) ViewFinder.findView(R.id.tv_home, inflate);
                                    if (tvHome != null) {
                                        TextView tvMine = (TextView) ViewFinder.findView(R.id.tv_mine, inflate);
                                        if (tvMine != null) {
                                            FrameLayout frameLayout = (FrameLayout) inflate;
                                            // Reached only when all nine children exist; the final
                                            // binding is built exactly once here.
                                            this.binding = new NativeAdHolder(frameLayout, imageView, ivHome, ivMine, relativeLayout, relativeLayout2, relativeLayout3, tvAiTools, tvHome, tvMine);
                                            this.selectedTab = MainTab.TAB_HOME;
                                            // -1 is MATCH_PARENT for the width; the height comes
                                            // from the main_bottom_navigation_height dimension.
                                            addView(frameLayout, -1, getResources().getDimensionPixelSize(R.dimen.main_bottom_navigation_height));
                                            MainBottomNavigationView mainBottomNavigationView = this;
                                            // Home maps to index 0, AI tools to 1 and Mine to 2,
                                            // and each listener is given this view.
                                            relativeLayout2.setOnClickListener(new TabClickListener(mainBottomNavigationView, 0));
                                            relativeLayout.setOnClickListener(new TabClickListener(mainBottomNavigationView, 1));
                                            relativeLayout3.setOnClickListener(new TabClickListener(mainBottomNavigationView, 2));
                                            return;
                                        }
                                        missingId = R.id.tv_mine;
                                    } else {
                                        missingId = R.id.tv_home;
                                    }
                                } else {
                                    missingId = R.id.tv_ai_tools;
                                }
                            } else {
                                missingId = R.id.rl_mine;
                            }
                        } else {
                            missingId = R.id.rl_home;
                        }
                    } else {
                        missingId = R.id.rl_ai_tools;
                    }
                } else {
                    missingId = R.id.iv_mine;
                }
            } else {
                missingId = R.id.iv_home;
            }
        } else {
            missingId = R.id.iv_ai_tools;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final MainTab getSelectedTab() {
        return this.selectedTab;
    }

    public final void setSelectedTab( MainTab selectedTab) {
        this.selectedTab = selectedTab;
        // Accent colour for the selected tab's label; unselected labels get -1, which is opaque
        // white.
        int color = Color.rgb(111, 85, 242);
        final boolean isSelected = selectedTab == MainTab.TAB_HOME;
        final boolean isSelected2 = selectedTab == MainTab.TAB_TOOLS;
        final boolean isSelected3 = selectedTab == MainTab.TAB_MINE;
        final NativeAdHolder binding = this.binding;
        // Home and Mine swap between a selected and an unselected drawable. The AI tools icon is
        // left alone because it shows the GIF loaded on attach.
        binding.ivHome.setImageResource(isSelected ? 2131231517 : 2131231518);
        binding.ivMine.setImageResource(isSelected3 ? 2131231514 : 2131231515);
        // For these three enum values exactly one flag is true, so one label gets the accent; a
        // null tab leaves all labels white and no container selected.
        binding.tvHome.setTextColor(isSelected ? color : -1);
        binding.tvAiTools.setTextColor(isSelected2 ? color : -1);
        NativeAdHolder binding2 = this.binding;
        // The shared colour variable is reused for the Mine label, so it is reset to white only
        // after the earlier labels have read it.
        if (!isSelected3) {
            color = -1;
        }
        binding2.tvMine.setTextColor(color);
        // Only the current tab's container is marked selected; the other two are cleared.
        binding.rlHome.setSelected(isSelected);
        binding.rlAiTools.setSelected(isSelected2);
        binding.rlMine.setSelected(isSelected3);
    }

    public final Function1 getBottomTabClickListener() {
        return this.bottomTabClickListener;
    }

    public final void setBottomTabClickListener( Function1 listener) {
        this.bottomTabClickListener = listener;
    }

    public final NativeAdHolder getBinding() {
        return binding;
    }

    @Override
    public final void onAttachedToWindow(){
        super.onAttachedToWindow();
        NativeAdHolder nativeAdHolder = this.binding;
        // Glide.with on the icon view scopes the request to that view. The manager is kept so the
        // load can be cleared on detach.
        RequestManager requestManager = Glide.with(nativeAdHolder.ivAiTools);
        this.glideRequestManager = requestManager;
        // plays the animated AI tools icon
        RequestBuilder<GifDrawable> builder = requestManager.asGif();
        builder.load(R.drawable.flash_home_retouch).into(nativeAdHolder.ivAiTools);
    }

    @Override
    public final void onDetachedFromWindow(){
        RequestManager requestManager = this.glideRequestManager;
        if (requestManager != null) {
            // Clearing the target stops the GIF load before the view leaves the window, and super
            // is called last.
            requestManager.clear(this.binding.ivAiTools);
        }
        this.glideRequestManager = null;
        super.onDetachedFromWindow();
    }
}
