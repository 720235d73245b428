/*
 * Confirmation dialog that shows a chosen photo above a generate button labelled with its cost.
 * All wiring happens in onCreate, which inflates the layout, checks the required views and builds
 * the binding. It then sizes and dims the window, loads the image at imagePath through a Coil
 * ImageLoader and computes the label from width and cost. Clicks go to two
 * ApplyDialogClickListener instances. Since binding is only set in onCreate, it stays null until
 * the dialog is created.
 */
package app.dialog;

import app.animation.LazyFactory;
import app.action.DispatchLambda;
import app.attribution.ActionButtonViewBinding;
import app.imagecache.ImageCacheProvider;
import coil.ImageLoader;
import coil.request.ImageRequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class ApplyPhotoDialog extends Dialog {
    public static final int DEFAULT_FLAG;
    public ActionButtonViewBinding binding;
    /**
     * Passed to Coil as the request data. The constructor rejects null.
     */
    public final String imagePath;
    /**
     * Despite its name, this value is used only as the count in the cost request.
     */
    public final int width;
    public final int cost;
    public final LazyFactory callback;
    /**
     * Run by the generate button, after the dialog has been dismissed.
     */
    public final DispatchLambda onConfirm;

    public ApplyPhotoDialog(Activity activity, String imagePath, int width, int cost, LazyFactory callback, DispatchLambda onConfirm) {
        super(activity);
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.imagePath = imagePath;
        this.width = width;
        this.cost = cost;
        this.callback = callback;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_apply_selected_photo, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.ivClose;
        // missingId is set before each lookup, so the exception at the end names the first view
        // that was not found. tvContent and tvTitle are only checked for presence and are not
        // kept.
        ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivClose, view);
        if (closeIcon != null) {
            missingId = R.id.ivPhoto;
            ImageFilterView photoView = (ImageFilterView) ViewFinder.findChildViewById(R.id.ivPhoto, view);
            if (photoView != null) {
                missingId = R.id.tvContent;
                if ((TextView) ViewFinder.findChildViewById(R.id.tvContent, view) != null) {
                    missingId = R.id.tvGenerate;
                    TextView generateText = (TextView) ViewFinder.findChildViewById(R.id.tvGenerate, view);
                    if (generateText != null) {
                        missingId = R.id.tvTitle;
                        if ((TextView) ViewFinder.findChildViewById(R.id.tvTitle, view) != null) {
                            CardView root = (CardView) view;
                            // In the binding, firstView is the close icon, secondView is the photo
                            // and thirdView is the generate text.
                            this.binding = new ActionButtonViewBinding(root, closeIcon, photoView, generateText, 17);
                            this.setContentView(root);
                            Window window = this.getWindow();
                            if (window != null) {
                                // Color 0 is fully transparent, so only the card itself shows
                                // against the dimmed background.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }

                            // Example: on a 1080-pixel-wide screen where dpToPx(50) returns 150,
                            // the window is 930 pixels wide. The height of -2 (WRAP_CONTENT)
                            // follows the content.
                            int width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(50);
                            window = this.getWindow();
                            if (window != null) {
                                window.setLayout(width, -2);
                            }

                            window = this.getWindow();
                            if (window != null) {
                                window.setDimAmount(0.8F);
                            }

                            ActionButtonViewBinding current = this.binding;
                            if (current == null) {
                                // binding was assigned just above, so this branch is not taken.
                                // throwUninitializedPropertyAccessException always throws, and the
                                // throw null only ends the path for the compiler.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ImageFilterView photo = (ImageFilterView) current.secondView;
                            ImageLoader loader = ImageCacheProvider.getInstance(photo.getContext());
                            Context photoContext = photo.getContext();
                            ImageRequest.Builder request = new ImageRequest.Builder(photoContext);
                            request.data(this.imagePath);
                            request.target(photo);
                            // enqueue loads the image asynchronously, so the photo appears after
                            // onCreate has returned.
                            loader.enqueue(request.build());

                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            TextView generate = (TextView) current.thirdView;
                            Context context = getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            String label = getContext().getString(R.string.generate);
                            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                            MundoFunc func = MundoFunc.AI_PHOTO;
                            Integer costValue = this.cost;
                            int count = this.width;
                            // The request carries AI_PHOTO, width as the count and cost boxed to
                            // an Integer. buildCostLabel joins the resulting cost with the
                            // localized "generate" text.
                            generate.setText(AvatarUtils.buildCostLabel(context,
                                    AvatarUtils.calculateCost(new CalculateCostRequest(func, count, costValue)), label));

                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The close icon gets action 0, which checks the callback and
                            // dismisses. The generate text below gets action 1, which dismisses
                            // and then calls onConfirm.
                            CommonUtils.setOnClickAction((ImageView) current.firstView, new ApplyDialogClickListener(this, 0));
                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            CommonUtils.setOnClickAction((TextView) current.thirdView, new ApplyDialogClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. The message uses the resource
        // name rather than the raw id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
