/*
 * Presents a vertical list of languages under a toolbar whose title follows the selected item.
 * createBinding requires the list, the toolbar and six children inside the toolbar, throwing with
 * the id of the first one missing. initViews creates the adapter with click handler variant 1 and
 * posts a task onto the list, which runs on the UI thread after initViews returns. setItemTitle is
 * the path by which a chosen LanguageItem shows its name in the toolbar.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.support.v4.media.session.o02z;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.dispatch3.DispatchTask;

import app.callbacks.LanguageSelectClickHandler;
import app.callbacks.BaseActivity;

import views.ViewFinder;

import app.ui.adapter.LanguageItem;
import app.ui.adapter.LanguageAdapter;

import androidx.viewbinding.ViewBinding;

import app.databinding.ToolbarBinding;
import app.databinding.LanguageBinding;

/** 语言选择页，提供语言列表。 */
public final class LanguageActivity extends BaseActivity {
    /**
     * Null until initViews assigns it; the posted task and the click handlers run later and may
     * read it.
     */
    public LanguageAdapter adapter;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // The list is checked first, then the toolbar, so missingId names whichever outer view
        // failed.
        int missingId = R.id.languageRecycler;
        RecyclerView languageRecycler = (RecyclerView) ViewFinder.findView(R.id.languageRecycler, view);
        if (languageRecycler != null) {
            missingId = R.id.main_toolbar;
            View toolbarView = ViewFinder.findView(R.id.main_toolbar, view);
            if (toolbarView != null) {
                // Toolbar children are tracked separately and reported through toolbarView's
                // resources by the inner exception.
                int missingToolbarId = R.id.left_icon1;
                if ((ImageView) ViewFinder.findView(R.id.left_icon1, toolbarView) != null) {
                    missingToolbarId = R.id.right_icon1;
                    ImageView rightIcon = (ImageView) ViewFinder.findView(R.id.right_icon1, toolbarView);
                    if (rightIcon != null) {
                        missingToolbarId = R.id.right_icon2;
                        if ((ImageView) ViewFinder.findView(R.id.right_icon2, toolbarView) != null) {
                            missingToolbarId = R.id.right_layout;
                            if ((ConstraintLayout) ViewFinder.findView(R.id.right_layout, toolbarView) != null) {
                                ConstraintLayout toolbarLayout = (ConstraintLayout) toolbarView;
                                missingToolbarId = R.id.tv_right;
                                if ((TextView) ViewFinder.findView(R.id.tv_right, toolbarView) != null) {
                                    missingToolbarId = R.id.tv_title;
                                    TextView title = (TextView) ViewFinder.findView(R.id.tv_title, toolbarView);
                                    if (title != null) {
                                        // Only the toolbar root, the right icon and the title go
                                        // into ToolbarBinding variant 2; left_icon1, right_icon2,
                                        // right_layout and tv_right are only required to exist.
                                        ToolbarBinding toolbar = new ToolbarBinding(toolbarLayout, rightIcon, title, 2);
                                        return new LanguageBinding((LinearLayout) view, languageRecycler, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown for a missing toolbar child; the outer exception below covers a missing
                // list or toolbar.
                String resourceName = toolbarView.getResources().getResourceName(missingToolbarId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        o02z.t(null, "select_language_show");
        ((LanguageBinding) getBinding()).languageRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Variant 1 of the click handler is what the adapter calls for item clicks; variant 0 is
        // used for the toolbar icon below.
        LanguageSelectClickHandler helper = new LanguageSelectClickHandler(this, 1);
        adapter = new LanguageAdapter(helper);
        ((LanguageBinding) getBinding()).languageRecycler.setAdapter(adapter);
        ((LanguageBinding) getBinding()).languageRecycler.post(new DispatchTask(2, this));
        ((LanguageBinding) getBinding()).toolbar.imageView.setImageResource(2131231297);
        // The right icon gets a fixed drawable and a click action from handler variant 0.
        CommonUtils.setOnClickAction(((LanguageBinding) getBinding()).toolbar.imageView, new LanguageSelectClickHandler(this, 0));
    }

    /**
     * nameRes must be a valid string resource id, otherwise getString throws
     * Resources.NotFoundException.
     */
    public final void setItemTitle(LanguageItem item) {
        ((LanguageBinding) getBinding()).toolbar.textView.setText(getString(item.nameRes));
    }

}
