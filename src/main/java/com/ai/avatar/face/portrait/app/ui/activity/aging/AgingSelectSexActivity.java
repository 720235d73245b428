/*
 * Shows a screen with three gender options, female, male and other, for the aging feature. When
 * the aging cost is positive, each option's text also shows that cost. Tapping an option
 * highlights it, sets selectedIndex and hands control to FeatureGate.launch with a follow-up
 * AgingSelectSexCallback. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, so only a live instance closes itself on AgingFinishPageEvent or shows a failure
 * dialog on CreateFailedEvent. Cost labels are built in initViews and rebuilt on every onResume.
 */
package com.ai.avatar.face.portrait.app.ui.activity.aging;

import app.animation.TaskDispatcher;

import android.os.Bundle;
import android.support.v4.media.session.o02z;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AgingFinishPageEvent;
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.callbacks.BaseInsetsListener;
import app.callbacks.AgingSelectSexCallback;

import app.premium.FeatureGate;

import app.network.RequestHandler;

import kotlin.Lazy;

import views.ViewFinder;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

import app.databinding.AgingSelectSexBinding;

import app.feedback.FeedbackHelper;
import kotlin.LazyKt;

public final class AgingSelectSexActivity extends BaseInsetsListener {
    public static final int DEFAULT_SEX_INDEX = 0;

    /**
     * The binding object is created lazily through kotlin's lazy, on first access rather than at
     * construction.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new TaskDispatcher(23, this));
    /**
     * The option that currently has the selected background, or null before the first tap;
     * onOptionSelected reads it to reset the old highlight.
     */
    public TextView selectedView;
    /**
     * Holds 1 after male is picked and 0 after female, other or an unmatched view.
     */
    public int selectedIndex;

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent, and its root is later cast to ConstraintLayout
        // for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_ai_photos_select_sex, null, false);
        // Tracks the view that is checked, for the error message if it is missing
        int missingId = R.id.genderCl;
        // Required views are checked in a fixed order, and missingId is updated before each check
        // so the exception names the first absent one. For example, if genderCl and imgCl exist
        // but ivCover does not, the message names ivCover.
        if (ViewFinder.findView(R.id.genderCl, view) != null) {
            missingId = R.id.imgCl;
            if (ViewFinder.findView(R.id.imgCl, view) != null) {
                missingId = R.id.ivCover;
                if (ViewFinder.findView(R.id.ivCover, view) != null) {
                    missingId = R.id.main_toolbar;
                    View toolbarView = ViewFinder.findView(R.id.main_toolbar, view);
                    if (toolbarView != null) {
                        // Only the toolbar binding and the three option TextViews go into the
                        // binding; the other views are checked for presence but not kept.
                        RequestHandler toolbarBinding = RequestHandler.bind(toolbarView);
                        missingId = R.id.tvDes;
                        if (ViewFinder.findView(R.id.tvDes, view) != null) {
                            missingId = R.id.tv_female;
                            TextView tvFemale = (TextView) ViewFinder.findView(R.id.tv_female, view);
                            if (tvFemale != null) {
                                missingId = R.id.tv_male;
                                TextView tvMale = (TextView) ViewFinder.findView(R.id.tv_male, view);
                                if (tvMale != null) {
                                    missingId = R.id.tv_other;
                                    TextView tvOther = (TextView) ViewFinder.findView(R.id.tv_other, view);
                                    if (tvOther != null) {
                                        missingId = R.id.tvPick;
                                        if (ViewFinder.findView(R.id.tvPick, view) != null) {
                                            return new AgingSelectSexBinding((ConstraintLayout) view, toolbarBinding,
                                                    tvFemale, tvMale, tvOther);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The check holds for every instance of this final class, so the event name is passed and
        // the labels are filled on each initViews.
        if (this instanceof AgingSelectSexActivity) {
            o02z.t(null, "aging_select_sex_page_show");
            updateCostLabels();
        }
        // Each control gets its own AgingSelectSexCallback, told apart by the integer 0 to 3.
        CommonUtils.setOnClickAction((ImageView) ((AgingSelectSexBinding) getBinding()).toolbar.state,
                new AgingSelectSexCallback(this, 0));
        CommonUtils.setOnClickAction(((AgingSelectSexBinding) getBinding()).tvFemale, new AgingSelectSexCallback(this, 1));
        CommonUtils.setOnClickAction(((AgingSelectSexBinding) getBinding()).tvMale, new AgingSelectSexCallback(this, 2));
        CommonUtils.setOnClickAction(((AgingSelectSexBinding) getBinding()).tvOther, new AgingSelectSexCallback(this, 3));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAgingFinishPageEvent(AgingFinishPageEvent event) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate and is paired with unregister in onDestroy, so
        // the Subscribe methods receive events only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCreateFailedEvent(CreateFailedEvent event) {
        // The failure dialog is shown with the feature key "AIaging", the same key that
        // onOptionSelected passes to FeatureGate.launch.
        FeedbackHelper.showCreateFailedDialogDefault(this, event, "AIaging", null, 12);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilding on every resume, not just at creation, means a different cost is picked up
        // when the user returns to this screen.
        updateCostLabels();
    }

    public final void onOptionSelected(TextView option) {
        // The old view is saved before the field is overwritten so its highlight can be cleared.
        // Tapping the same option twice clears its background and then sets it again, so it ends
        // up selected.
        View previous = selectedView;
        selectedView = option;
        if (previous != null) {
            previous.setBackgroundResource(R.drawable.shape_bg_r12_unselected);
        }
        View current = selectedView;
        if (current != null) {
            current.setBackgroundResource(R.drawable.shape_bg_r12_selected);
        }
        Bundle bundle = new Bundle();
        TextView selected = selectedView;
        // Example: tvMale gives type "male" and index 1; tvFemale gives "female" and index 0;
        // tvOther or any other view gives "other" and index 0.
        boolean isFemale = Objects.equals(selected, ((AgingSelectSexBinding) getBinding()).tvFemale);
        int index = 0;
        if (isFemale) {
            bundle.putString("type", "female");
        } else if (Objects.equals(selected, ((AgingSelectSexBinding) getBinding()).tvMale)) {
            bundle.putString("type", "male");
            index = 1;
        } else if (Objects.equals(selected, ((AgingSelectSexBinding) getBinding()).tvOther)) {
            bundle.putString("type", "other");
        } else {
            bundle.putString("type", "other");
        }
        selectedIndex = index;
        o02z.t(bundle, "aging_select_sex_page_btn_click");
        // Callback index 4 is the continuation that FeatureGate.launch receives for this screen.
        FeatureGate.launch(this, MundoFunc.AGING, "AIaging", null, new AgingSelectSexCallback(this, 4), 20);
    }

    public final void updateCostLabels() {
        if (this instanceof AgingSelectSexActivity) {
            // The cost is for one unit of AGING. If it is zero or negative, the options keep the
            // text from the layout.
            int cost = AvatarUtils.calculateCost(new CalculateCostRequest(MundoFunc.AGING, 1, null));
            if (cost > 0) {
                TextView tvFemale = ((AgingSelectSexBinding) getBinding()).tvFemale;
                String female = getString(R.string.female);
                // All three labels are formatted with the same cost value.
                tvFemale.setText(AvatarUtils.formatCostText(this, female, cost));
                TextView tvMale = ((AgingSelectSexBinding) getBinding()).tvMale;
                String male = getString(R.string.male);
                tvMale.setText(AvatarUtils.formatCostText(this, male, cost));
                TextView tvOther = ((AgingSelectSexBinding) getBinding()).tvOther;
                String other = getString(R.string.other);
                tvOther.setText(AvatarUtils.formatCostText(this, other, cost));
                return;
            }
        }
    }
}
