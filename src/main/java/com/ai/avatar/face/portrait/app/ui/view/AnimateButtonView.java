/*
 * Button that starts the animate-photos flow: it inflates its own layout, stays disabled until a
 * non-empty image path is set, and shows a cost badge computed for one image. Clicks on the
 * inflated root go to a ClickDispatcher built with this view and the context. The static
 * decodeAndCropPhoto reads a photo file downsampled towards 1920 pixels. It then hands the bitmap
 * to AvatarUtils.saveImageAsync, together with the crop folder, a timestamped file name and the 2
 * MiB limit taken from the private helpers.
 */
package com.ai.avatar.face.portrait.app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.ClickDispatcher;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ConfigManager;

import app.animation.AppHelper;

import app.viewmodel.DispatchingLambda;

import views.ViewFinder;

public final class AnimateButtonView extends FrameLayout {
    public static final int defaultCode = 0;

    /**
     * Never null: setImagePath stores an empty string in place of null.
     */
    public String imagePath = "";

    public MundoFunc sourceMundoFunc;

    /**
     * Each required child is looked up in turn, and the first one missing ends the constructor
     * with a NullPointerException naming its resource ID, so the layout and these IDs must stay in
     * step.
     */
    public AnimateButtonView(Context context, AttributeSet attributeSet){
        super(context, attributeSet, 0);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.view_animate_button,  this,false);
        addView(inflate);
        int missingId;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.ll_cost, inflate);
        if (linearLayout != null) {
            TextView textView = (TextView) ViewFinder.findView(R.id.tv_cost, inflate);
            if (textView != null) {
                if (((TextView) ViewFinder.findView(R.id.tv_text, inflate)) != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout linearLayout2 = (LinearLayout) inflate;
                    // Stays disabled until setImagePath receives a non-empty path, and setEnabled
                    // also dims the view.
                    setEnabled(false);
                    linearLayout2.setOnClickListener(new ClickDispatcher( 8, this, context));
                    int cost;
                    CalculateCostRequest calculateCostRequest = new CalculateCostRequest(MundoFunc.ANIMATE_PHOTOS, 1, null);
                    int imageCount = calculateCostRequest.getImageCount();
                    Number styleCost = calculateCostRequest.getStyleCost();
                    if (styleCost != null) {
                        // A per-style cost takes precedence when present, so a style cost of 3
                        // with the one image requested here gives 3. Otherwise the cost comes from
                        // MundoFunc.ANIMATE_PHOTOS for that image count.
                        cost = styleCost.intValue() * imageCount;
                    } else {
                        cost = calculateCostRequest.getMundoFunc().calculateCost(imageCount);
                    }
                    // the cost badge is only shown to subscribers
                    if (cost > 0) {
                        if (CommonUtils.isSubscribed()) {
                            textView.setText(String.valueOf(cost));
                            linearLayout.setVisibility(0);
                            return;
                        }
                        // Users who are not subscribed now but had a subscription before also see
                        // the badge.
                        UserInfoBean uUID = ConfigManager.getUserInfo();
                        if (uUID != null && uUID.getHadSub()) {
                            textView.setText(String.valueOf(cost));
                            linearLayout.setVisibility(0);
                            return;
                        }
                    }
                    // Reached when the cost is zero or less, or when the user is not subscribed
                    // and has no recorded past subscription; the badge is then GONE.
                    linearLayout.setVisibility(8);
                    return;
                }
                missingId = R.id.tv_text;
            } else {
                missingId = R.id.tv_cost;
            }
        } else {
            missingId = R.id.ll_cost;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);
        // The disabled state is shown at half opacity.
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    public final void setSourceMundoFunc(MundoFunc mundoFunc) {
        this.sourceMundoFunc = mundoFunc;
    }

    /**
     * Only a non-empty path enables the button: null or "" disables it, while "/a.jpg" enables it.
     */
    public final void setImagePath(String str) {
        boolean empty = true;
        this.imagePath = str == null ? "" : str;
        if (str != null) {
            if (str.length() != 0) empty = false;
        }
        setEnabled(!empty);
    }

    private String getCropPhotoDirName(){
        return "pic";
    }

    private  String getCropPhotoName(){
        return AppHelper.buildFileName(System.currentTimeMillis(),"animateCrop_", ".jpeg");
    }

    private int getCropMaxSizeBytes() {
        // 2 MiB (2,097,152 bytes), passed to saveImageAsync as the size limit.
        return 1024 * 1024 * 2;
    }

    /**
     * Static, and it uses the given button only for the crop folder, the file name and the size
     * limit.
     */
    public static void decodeAndCropPhoto(AnimateButtonView animateButtonView,String path,Context context){
        Bitmap bitmap = null;
        // read the bounds first to pick a sample size
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the dimensions are read and no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // If the file cannot be read as an image, the bounds stay non-positive and no decode
        // happens, so saveImageAsync still runs but receives a null bitmap.
        if (width > 0 && height > 0) {
            int sampleSize = 1;
            if (height > 1920 || width > 1920) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                // The power-of-two sample size doubles while both halved sides still reach 1920 at
                // the current size. For 8000x6000 the halves are 4000 and 3000: the check passes
                // at 1, then fails at 2 because 1500 is under 1920, so the image decodes at
                // 4000x3000. A 4000x3000 photo keeps 1 because its half height of 1500 is already
                // under 1920.
                while (halfHeight / sampleSize >= 1920 && halfWidth / sampleSize >= 1920) {
                    sampleSize *= 2;
                }
            }
            if (sampleSize < 1) {
                sampleSize = 1;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeFile(path, decodeOptions);
        }

        // The callback is built with the source path, the decoded bitmap (possibly null), the
        // context and code 22.
        AvatarUtils.saveImageAsync(
                context,
                bitmap,
                animateButtonView.getCropPhotoDirName(),
                animateButtonView.getCropPhotoName(),
                animateButtonView.getCropMaxSizeBytes(),
                new DispatchingLambda(path, bitmap, context, 22)
        );
    }
}
