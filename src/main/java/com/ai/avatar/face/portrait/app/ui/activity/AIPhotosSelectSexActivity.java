/*
 * Lets the user choose a sex and passes that choice, with a category id, on to the style-picking
 * screen. initViews reads the category id from the launching intent. When the "from_ddl" flag is
 * set, it swaps the default header for a banner whose image depends on a type stored in MMKV, and
 * sets three option views to 58dp tall. onSexSelected stores the sex in MMKV and starts
 * AIPhotosPickStyleActivity through the launcher registered in the constructor. An EventBus
 * subscriber closes this screen when an AIPhotoFinishPageEvent is posted.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AIPhotoFinishPageEvent;
import com.facebook.appevents.c;
import com.tencent.mmkv.MMKV;

import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import databinding.ActivityAiPhotosSelectSexBinding;

import action.ActionCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.worker.ActivityResultCallback;

import support.ActivityActions;

import base.BaseSelectSexActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public final class AIPhotosSelectSexActivity extends BaseSelectSexActivity {

    public final ActivityResultLauncher pickStyleLauncher;
    public int sex;
    public Integer cateId;

    public static final int DEFAULT_CATE_ID;

    static {
        DEFAULT_CATE_ID = 0;
    }

    public AIPhotosSelectSexActivity() {
        super(0);
        final int handlerType = 20;
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // so the launcher is registered here in the constructor rather than in initViews.
        this.pickStyleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(handlerType, this));
    }

    @Override
    public final void initViews() {
        // If the extra is missing, the id falls back to DEFAULT_CATE_ID, which is 0.
        cateId = Integer.valueOf(getIntent().getIntExtra("cateId", DEFAULT_CATE_ID));
        if (getIntent().getBooleanExtra("from_ddl", false)) {
            String stringExtra = getIntent().getStringExtra("face_cate_name");
            CharSequence charSequence = stringExtra;
            // A null or empty name leaves the title set by the layout unchanged.
            if (charSequence != null && charSequence.length() != 0) {
                ((TextView) ((ActivityAiPhotosSelectSexBinding) getBinding()).titleBar.title).setText(stringExtra);
            }
            ((ActivityAiPhotosSelectSexBinding) getBinding()).defaultHeader.setVisibility(View.GONE);
            ((ActivityAiPhotosSelectSexBinding) getBinding()).ddlBanner.setVisibility(View.VISIBLE);
            String type = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
            // A missing stored value becomes "", so any value other than "birthdayPhoto",
            // including none, selects the Christmas image.
            if (type == null) {
                type = "";
            }
            int pic = type.equals("birthdayPhoto") ?
                    R.drawable.img_ddl_birthday : R.drawable.img_ddl_christmas;

            ((ActivityAiPhotosSelectSexBinding) getBinding()).ddlImage.setImageResource(pic);
            // 设置多个View的高度为58dp
            int height = CommonUtils.dpToPx(58);
            View[] views = {((ActivityAiPhotosSelectSexBinding) getBinding()).firstOption,
                    ((ActivityAiPhotosSelectSexBinding) getBinding()).secondOption,
                    ((ActivityAiPhotosSelectSexBinding) getBinding()).thirdOption};

            for (View view : views) {
                // The view's existing layout params are reused so that only the height changes,
                // and setLayoutParams makes the new height take effect.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        } else {
            ((ActivityAiPhotosSelectSexBinding) getBinding()).ddlBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSexSelected(int sex) {
        this.sex = sex;
        // The generation reads the chosen sex back from here (FeatureProvider.startPhotoGeneration).
        MMKV.defaultMMKV().encode("pref_ai_photos_reusable_sex", sex);
        c.g("aiphoto_select_sex_page_btn_click");
        Intent putCateIntent = new Intent(this, AIPhotosPickStyleActivity.class)
                .putExtra("cateId", cateId)
                .putExtra("sex", this.sex)
                .putExtra("pref_ai_photos_is_reusable_photo", false);
        pickStyleLauncher.launch(putCateIntent);
        ActivityActions.INSTANCE.perform(this, new ActionCallback(10));
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where calling finish() is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAIPhotoFinishPageEvent(AIPhotoFinishPageEvent event) {
        finish();
    }

}
