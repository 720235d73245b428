/*
 * Builds the feedback screen, which has a toolbar and two tappable rows. createBinding inflates
 * the layout, checks each required view in turn and throws with the name of the first missing one.
 * initViews sets the toolbar title and sends taps on the toolbar icon, the give-advice row and the
 * delete-data row to FeedbackClickListener cases 0, 1 and 2.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import app.callbacks.FeedbackClickListener;
import app.callbacks.BaseActivity;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import databinding.FeedbackBinding;

import views.ViewFinder;

import app.network.RequestHandler;

public final class FeedbackActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // i always holds the id being looked up, so a failed lookup leaves it naming the missing
        // view for the exception after the nested ifs.
        int i = R.id.delete_data;
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChild(R.id.delete_data, inflate);
        if (constraintLayout != null) {
            i = R.id.give_advice;
            final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChild(R.id.give_advice, inflate);
            if (constraintLayout2 != null) {
                i = R.id.toolbar_layout;
                final View child = ViewFinder.findChild(R.id.toolbar_layout, inflate);
                if (child != null) {
                    final RequestHandler bind = RequestHandler.bind(child);
                    i = R.id.top_layout;
                    // top_layout is only checked for presence and is not kept in the binding.
                    if (ViewFinder.findChild(R.id.top_layout, inflate) != null) {
                        return new FeedbackBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, bind);
                    }
                }
            }
        }
        // getResourceName turns the id left in i into its full resource name, so the message says
        // which view the layout lacks.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        final FeedbackBinding binding = (FeedbackBinding) this.getBinding();
        ((TextView) binding.toolbar.helper).setText(this.getString(R.string.feedback));
        final FeedbackBinding binding2 = (FeedbackBinding) this.getBinding();
        CommonUtils.setOnClickAction((ImageView) binding2.toolbar.state, new FeedbackClickListener(this, 0));
        final FeedbackBinding binding3 = (FeedbackBinding) this.getBinding();
        CommonUtils.setOnClickAction(binding3.giveAdvice, new FeedbackClickListener(this, 1));
        final FeedbackBinding binding4 = (FeedbackBinding) this.getBinding();
        CommonUtils.setOnClickAction(binding4.deleteData, new FeedbackClickListener(this, 2));
    }
}
