/*
 * Shows a full-screen, transparent dialog with a two-column grid of tools parsed from the "tools"
 * argument, where a panel slides and a scrim fades. onCreateView builds the binding, onViewCreated
 * fills and wires the grid, and onStart styles the window edge to edge and attaches a pre-draw
 * listener to the panel. onDestroyView removes that listener, cancels animations and drops the
 * adapter and binding. The scrim, the panel, the collapse action, taps on empty grid space and
 * tool picks all call animateDismiss. That method plays the exit animation once per view and hands
 * an optional SwitchAction to the end-of-animation runnable.
 */
package app.dialog;


import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.k0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ComponentRegistry;
import app.decoration.PanelLayoutHelper;
import app.enhance.SwitchAction;
import app.lambda.EndActionRunnable;
import app.lambda.ViewCallback;
import app.lambda.ViewTransformHelper;
import app.callbacks.LayoutPreDrawListener;
import app.ui.adapter.HomeAllToolsAdapter;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.animation.Interpolators;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.view.HomeAllToolsPanelLayout;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.google.gson.Gson;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class AllToolsDialogFragment extends DialogFragment {
    /**
     * View references for the inflated layout: root is the FrameLayout, first the collapse action,
     * second the panel, third the RecyclerView and fourth the scrim. It is null outside the view's
     * lifetime.
     */
    public ComponentRegistry binding;
    /**
     * Set by the first animateDismiss call so that later calls do nothing, and reset whenever a
     * new view is created.
     */
    public boolean isDismissing;
    /**
     * onStart attaches the pre-draw listener only while this is false, and onCreateView resets it
     * for each new view.
     */
    public boolean preDrawAdded;
    public PanelLayoutHelper spacingDecoration;
    /**
     * Kept so that onDestroyView can detach the same listener instance that onStart registered.
     */
    public LayoutPreDrawListener preDrawListener;

    /**
     * Dismisses without the state-loss check, so it still works after state is saved, and then
     * runs the callback. If the fragment is no longer added, neither the dismissal nor the
     * callback happens.
     */
    public static void dismissAndRun(final AllToolsDialogFragment allToolsDialogFragment, final Function0 callback) {
        if (allToolsDialogFragment.isAdded()) {
            allToolsDialogFragment.dismissAllowingStateLoss();
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * Returns early when the view is gone or a dismissal is already running. An action passed
     * during that time is dropped. action may be null and is handed, with this fragment, to the
     * runnable that runs when the slide ends.
     */
    public final void animateDismiss(final SwitchAction action) {
        final ComponentRegistry binding = this.binding;
        if (binding == null) {
            return;
        }
        final View scrim = (View) binding.fourth;
        final HomeAllToolsPanelLayout homeAllToolsPanelLayout = (HomeAllToolsPanelLayout) binding.second;
        if (this.isDismissing) {
            return;
        }
        this.isDismissing = true;
        // Cancelling first keeps any running scrim or panel animation from fighting the exit
        // animation.
        scrim.animate().cancel();
        homeAllToolsPanelLayout.animate().cancel();
        scrim.animate().alpha(0.0f).setDuration(240L).start();
        // Moves the panel up by its own height over the same 240 ms as the fade. For example, a
        // 900 px panel ends at translationY -900, fully above its resting place.
        homeAllToolsPanelLayout.animate().translationY(homeAllToolsPanelLayout.getHeight() * (-1)).setDuration(240L).setInterpolator(Interpolators.SLIDE_OUT).withEndAction(new EndActionRunnable(5, this, action)).start();
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)requireContext, "requireContext(...)");
        final ComponentDialog dialog = new ComponentDialog(requireContext, R.style.HomeAllToolsDialogTheme);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before the dialog gets
        // content.
        dialog.requestWindowFeature(1);
        // Outside touches do not cancel the dialog; the scrim and the tap listeners turn them into
        // an animated dismissal instead.
        dialog.setCanceledOnTouchOutside(false);
        // Back presses go to a k0_2 callback built with this fragment, registered for as long as
        // the dialog's lifecycle lasts.
        dialog.getOnBackPressedDispatcher().addCallback(dialog, new k0_2(4, this, false));
        return dialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.dialog_home_all_tools, viewGroup, false);
        // id always holds the view currently being looked up. If recycler_view is missing, for
        // example, the exception below names recycler_view.
        int id = R.id.collapse_action;
        final LinearLayout collapseAction = (LinearLayout) ViewFinder.findChildViewById(R.id.collapse_action, inflate);
        if (collapseAction != null) {
            id = R.id.collapse_label;
            // collapse_label only has to exist, and it is not kept in the binding.
            if (ViewFinder.findChildViewById(R.id.collapse_label, inflate) != null) {
                id = R.id.panel;
                final HomeAllToolsPanelLayout homeAllToolsPanelLayout = (HomeAllToolsPanelLayout) ViewFinder.findChildViewById(R.id.panel, inflate);
                if (homeAllToolsPanelLayout != null) {
                    id = R.id.recycler_view;
                    final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, inflate);
                    if (recyclerView != null) {
                        id = R.id.scrim;
                        final View scrim = ViewFinder.findChildViewById(R.id.scrim, inflate);
                        if (scrim != null) {
                            final FrameLayout frameLayout = (FrameLayout) inflate;
                            this.binding = new ComponentRegistry(frameLayout, collapseAction, homeAllToolsPanelLayout, recyclerView, scrim, 27);
                            // A new view starts with no dismissal running and no pre-draw
                            // listener, even if an earlier view of this fragment was dismissed.
                            this.isDismissing = false;
                            this.preDrawAdded = false;
                            Intrinsics.checkNotNullExpressionValue((Object)frameLayout, "getRoot(...)");
                            return frameLayout;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        final LayoutPreDrawListener preDrawListener = this.preDrawListener;
        ComponentRegistry binding2;
        // Calling removeOnPreDrawListener on a dead ViewTreeObserver throws IllegalStateException,
        // so the listener is removed only while the panel's observer is alive.
        if (preDrawListener != null) {
            final ComponentRegistry binding = this.binding;
            Intrinsics.checkNotNull((Object)binding);
            if (((HomeAllToolsPanelLayout) binding.second).getViewTreeObserver().isAlive()) {
                binding2 = this.binding;
                Intrinsics.checkNotNull((Object)binding2);
                ((HomeAllToolsPanelLayout) binding2.second).getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
        }
        // Dropping these references, and the binding below, lets the old views be collected while
        // the fragment instance lives on.
        this.preDrawListener = null;
        this.spacingDecoration = null;
        binding2 = this.binding;
        Intrinsics.checkNotNull((Object)binding2);
        ((View) binding2.fourth).animate().cancel();
        // The panel's end action is cleared before cancelling, so the animator keeps no dismiss
        // runnable that points back at this fragment.
        binding2 = this.binding;
        Intrinsics.checkNotNull((Object)binding2);
        ((HomeAllToolsPanelLayout) binding2.second).animate().withEndAction(null).cancel();
        // Detaching the adapter unbinds the grid before its views are dropped.
        binding2 = this.binding;
        Intrinsics.checkNotNull((Object)binding2);
        ((RecyclerView) binding2.third).setAdapter(null);
        // From here on, animateDismiss returns at once because binding is null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        // Styling needs the dialog's window. A missing dialog or window skips the styling but not
        // the listener setup below.
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background and zero dim leave all darkening to the scrim view,
                // which animateDismiss fades out.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setDimAmount(0.0f);
                // Content draws behind the system bars, and the insets go to the root's listener
                // set in onViewCreated.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                window.setStatusBarColor(0);
                // The compat controller picks its implementation by API level.
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());

                // false asks for light bar icons, which suit dark content behind them.
                controller.setAppearanceLightStatusBars(false);
                controller.setAppearanceLightNavigationBars(false);

                // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
                window.setLayout(-1, -1);
                ViewTransformHelper.apply(window);
            }
        }
        // onStart runs on every return to the foreground, so the listener is created only while
        // preDrawAdded is false. It is kept in preDrawListener so it can be removed later.
        if (!this.preDrawAdded) {
            final ComponentRegistry binding = this.binding;
            Intrinsics.checkNotNull((Object)binding);
            final HomeAllToolsPanelLayout panel = (HomeAllToolsPanelLayout) binding.second;
            final LayoutPreDrawListener preDrawListener = new LayoutPreDrawListener(1, this, panel);
            this.preDrawListener = preDrawListener;
            panel.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        super.onViewCreated(view, bundle);
        // requireArguments throws if no arguments were set. A missing "tools" string makes Gson
        // return null, and the check below then throws.
        final Object fromJson = new Gson().fromJson(this.requireArguments().getString("tools"), MundoBean[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        final List list = ArraysKt.toList((Object[])fromJson);
        // Tool clicks go to ToolClickHandler kind 0, which starts the dismissal and carries the
        // chosen item along.
        final HomeAllToolsAdapter adapter = new HomeAllToolsAdapter(new ToolClickHandler(this, 0));
        final ComponentRegistry binding = this.binding;
        Intrinsics.checkNotNull((Object)binding);
        final RecyclerView recyclerView = (RecyclerView) binding.third;
        this.requireContext();
        // Two columns; ToolItemDecoration kind 0 relies on this when it treats even and odd
        // positions as left and right cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
        recyclerView.setAdapter(adapter);
        // With no item animator, list updates appear without change animations.
        recyclerView.setItemAnimator(null);
        final int dpToPx = CommonUtils.dpToPx(20);
        final PanelLayoutHelper spacingDecoration = new PanelLayoutHelper(dpToPx);
        this.spacingDecoration = spacingDecoration;
        // Gives each item 5 dp on its inner edge, so the two columns end up 10 dp apart.
        recyclerView.addItemDecoration(new ToolItemDecoration(0));
        recyclerView.addItemDecoration(spacingDecoration);
        final Context context = recyclerView.getContext();
        // The gesture detector picks out taps that land on empty grid space, not on a tool, and
        // ToolTapListener turns them into a dismissal.
        recyclerView.addOnItemTouchListener(new GestureTouchListener(new GestureDetector(context, new ToolTapListener(recyclerView, this))));
        adapter.submitList(list);
        // Clicks on the scrim and on the panel itself both animate the dialog away.
        final ComponentRegistry binding2 = this.binding;
        Intrinsics.checkNotNull((Object)binding2);
        ((View) binding2.fourth).setOnClickListener(new DismissClickListener(this, 0));
        final ComponentRegistry binding3 = this.binding;
        Intrinsics.checkNotNull((Object)binding3);
        ((HomeAllToolsPanelLayout) binding3.second).setOnClickListener(new DismissClickListener(this, 1));
        final ComponentRegistry binding4 = this.binding;
        Intrinsics.checkNotNull((Object)binding4);
        // The collapse action uses ToolClickHandler kind 1, which dismisses without passing an
        // action.
        CommonUtils.setOnClickAction((LinearLayout) binding4.first, new ToolClickHandler(this, 1));
        final ComponentRegistry binding5 = this.binding;
        Intrinsics.checkNotNull((Object)binding5);
        final FrameLayout root = (FrameLayout) binding5.root;
        final ViewCallback viewCallback = new ViewCallback(11, this);
        // With the window drawing edge to edge, ViewCallback kind 11 receives the root's insets.
        ViewCompat.setOnApplyWindowInsetsListener(root, viewCallback);
        final ComponentRegistry binding6 = this.binding;
        Intrinsics.checkNotNull((Object)binding6);
        // Asks for a new insets pass so the listener just set runs, even if insets were already
        // dispatched.
        ViewCompat.requestApplyInsets((FrameLayout) binding6.root);
    }
}
