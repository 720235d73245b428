/*
 * Backs a RecyclerView of SelectPhotoBean rows kept in the public items list. getItemViewType maps
 * each bean's uiType to a view type, onCreateViewHolder inflates the matching layout and checks
 * its required child views, and onBindViewHolder fills a holder by its class and attaches click
 * actions built from the adapter and the item. The static onItemClick reads the SelectPhotoDialog
 * from host.target and acts on the bean's type. A GALLERY bean opens an image picker and a CAMERA
 * bean starts a capture into a new cache file. A HISTORY bean loads its stored file, and any other
 * bean exports its drawable resource to a cache file on an IO coroutine. Every path of onItemClick
 * stores the tapped bean in the dialog's selectedPhoto before anything else can stop it.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.session.o02z;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.model.SelectPhotoUiType;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed;

import java.io.File;
import java.util.ArrayList;

import app.codec.TaggedDispatcher;
import app.databinding.CardItemBinding;
import app.databinding.TextPairBinding;
import app.dialog.LocationTaskWrapper;
import app.dialog.PhotoTypeSwitchMap;
import app.dialog.SelectPhotoDialog;
import app.imagecache.ImageCacheProvider;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.NoWhenBranchMatchedException;
import app.format.FormatNames;
import views.ViewFinder;
import app.viewmodel.DispatchingLambda;
import app.viewmodel.RefreshBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SelectPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its target is cast to SelectPhotoDialog in onItemClick, so any other target type fails there
     * with ClassCastException.
     */
    public final LocationTaskWrapper host;
    /**
     * Raw list whose elements must all be SelectPhotoBean, since the type and bind methods cast by
     * adapter position; it is filled from outside, so each change needs a matching notify call on
     * the adapter.
     */
    public final ArrayList items = new ArrayList();

    public SelectPhotoAdapter(LocationTaskWrapper host) {
        this.host = host;
    }

    @Override
    public final int getItemViewType(int position) {
        // A null uiType throws NullPointerException from the enum switch. A type with no case
        // throws NoWhenBranchMatchedException, so each new SelectPhotoUiType needs a view type here.
        SelectPhotoUiType uiType = ((SelectPhotoBean) this.items.get(position)).getUiType();
        // HISTORY and LATEST_GALLERY share view type 3 and one stored-image card layout, while
        // DEMO's type 2 reaches onCreateViewHolder through its default branch.
        switch (uiType) {
            case HEADER: {
                return 0;
            }
            case ACTION: {
                return 1;
            }
            case HISTORY:
            case LATEST_GALLERY: {
                return 3;
            }
            case DEMO: {
                return 2;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders are matched by class, not by view type; a holder of any class not tested below
        // is left as it was.
        SelectPhotoBean item = (SelectPhotoBean)this.items.get(position);
        if(viewHolder instanceof SimpleViewHolder) {
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(item, "item");
            simpleViewHolder.binding.textB.setText(item.getTitle());
            return;
        }

        if(viewHolder instanceof ToolPickViewHolder2) {

            ToolPickViewHolder2 holder = (ToolPickViewHolder2)viewHolder;
            Intrinsics.checkNotNullParameter(item, "item");
            int width = CommonUtils.getScreenWidth();
            int margin = CommonUtils.dpToPx(61);
            // Each cell is square, sized to a quarter of the screen width less 61dp of spacing,
            // with integer division flooring the result: a 1080 px screen where 61dp is 168 px
            // gives (1080 - 168) / 4 = 228 px.
            int width4 = (width - margin) / 4;
            CardItemBinding cardItemBinding = holder.binding;
            cardItemBinding.rootView.getLayoutParams().width = width4;
            cardItemBinding.rootView.getLayoutParams().height = width4;
            Number resId = item.getResId();
            // A null resId or textId skips its setter, so the view keeps whatever it last showed.
            if (resId != null) {
                cardItemBinding.imageView.setImageResource(resId.intValue());
            }
            Number textId = item.getTextId();
            if (textId != null) {
                cardItemBinding.textView.setText(textId.intValue());
            }
            View viewA = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(viewA, "itemView");
            // The trailing code differs by holder: 1 here, 0 for demo cells and 2 for stored-image
            // cards.
            CommonUtils.setOnClickAction(viewA, new SelectPhotoClickAction(holder.adapter, item, 1));
        }
        else if(viewHolder instanceof ToolPickViewHolder) {
            ToolPickViewHolder holder = (ToolPickViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(item, "item");
            int width = CommonUtils.getScreenWidth();
            int margin = CommonUtils.dpToPx(61);
            int width4 = (width - margin) / 4;
            CardItemBinding cardItemBinding = holder.binding;
            cardItemBinding.rootView.getLayoutParams().width = width4;
            cardItemBinding.rootView.getLayoutParams().height = width4;
            Number resId = item.getResId();
            if (resId != null) {
                cardItemBinding.imageView.setImageResource(resId.intValue());
            }
            Number textId = item.getTextId();
            if (textId != null) {
                cardItemBinding.textView.setText(textId.intValue());
            }
            View viewA = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(viewA, "itemView");
            CommonUtils.setOnClickAction(viewA, new SelectPhotoClickAction(holder.adapter, item, 0));
        }

        else if((viewHolder instanceof CardItemViewHolder)) {
            CardItemViewHolder holder = (CardItemViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(item, "item");
            int width = CommonUtils.getScreenWidth();
            int margin = CommonUtils.dpToPx(61);
            int width4 = (width - margin) / 4;
            TaggedDispatcher toolItemSubscribeDialogBinding = holder.binding;
            CardView cardView = (CardView)toolItemSubscribeDialogBinding.target;
            // helper is the view whose visibility follows HISTORY and which gets the second click
            // action; extra receives the loaded image.
            View view = (ImageView)toolItemSubscribeDialogBinding.helper;
            cardView.getLayoutParams().width = width4;
            ((CardView)toolItemSubscribeDialogBinding.target).getLayoutParams().height = width4;
            ImageView imageView = (ImageView)toolItemSubscribeDialogBinding.extra;
            String fLyout = item.getFilePath();
            // The image source is the file path, or the URI string when the path is empty; either
            // string is passed as Coil request data.
            if(fLyout.length() ==0) {
                fLyout =  item.getUriString();
            }
            ImageLoader requestManager = ImageCacheProvider.getInstance(imageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
            requestBuilder.data(fLyout);
            requestBuilder.target(imageView);
            // The request goes to the ImageLoader from ImageCacheProvider and completes
            // asynchronously into imageView.
            requestManager.enqueue(requestBuilder.build());
            // Visibility is set in both branches because holders are recycled: 0 (VISIBLE) for
            // HISTORY rows and 8 (GONE) otherwise, so a reused holder never carries the icon over
            // to a gallery row.
            if(item.getUiType() == SelectPhotoUiType.HISTORY) {
                view.setVisibility(0);
            }
            else {
                view.setVisibility(8);
            }
            View contentView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(contentView, "itemView");
            CommonUtils.setOnClickAction(contentView, new SelectPhotoClickAction(holder.adapter, item, 2));
            // The card and the icon get separate actions: the card gets SelectPhotoClickAction
            // with code 2, and the icon gets a DispatchingLambda built from the holder, adapter,
            // item and code 16.
            CommonUtils.setOnClickAction(view, new DispatchingLambda(holder,holder.adapter,item,16));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each branch returns a holder or throws; view type 2 and any unknown value fall through
        // to the demo layout.
        switch(viewType) {
            case 0: {
                View sectionHeaderView = FormatNames.inflate(parent, R.layout.dialog_select_photo_section_header_item, parent, false);
                // A null inflate result is reported as a missing rootView.
                if (sectionHeaderView == null) {
                    throw new NullPointerException("rootView");
                }

                // The header layout's root is itself the TextView, so it fills both TextView slots
                // of the binding.
                return new SimpleViewHolder(new TextPairBinding((TextView) sectionHeaderView, (TextView) sectionHeaderView, 0));
            }
            case 1: {
                View view = FormatNames.inflate(parent, R.layout.dialog_gallery_camera_list_item, parent, false);
                // id tracks the lookup in progress, so the exception names the first missing
                // child: camera_gallery_icon, then des.
                int id = R.id.camera_gallery_icon;
                ImageView imageView = (ImageView) ViewFinder.find(R.id.camera_gallery_icon, view);
                if (imageView != null) {
                    id = R.id.des;
                    TextView textView = (TextView) ViewFinder.find(R.id.des, view);
                    if (textView != null) {
                        return new ToolPickViewHolder2(this, new CardItemBinding((CardView) view, imageView, textView, 1));
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
            }
            case 3: {
                View filterStyleView =  FormatNames.inflate(parent, R.layout.dialog_user_custom_photo_list_item, parent, false);
                // As in the action layout, id names whichever child is missing: other_delete_img
                // first, then other_img.
                int id = R.id.other_delete_img;
                ImageView deleteImg = (ImageView) ViewFinder.find(R.id.other_delete_img, filterStyleView);
                if (deleteImg != null) {
                    id = R.id.other_img;
                    ImageView otherImg = (ImageView) ViewFinder.find(R.id.other_img, filterStyleView);
                    if (otherImg != null) {

                        return new CardItemViewHolder(this, new TaggedDispatcher((CardView) filterStyleView, deleteImg, otherImg, 20));
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(
                        filterStyleView.getResources().getResourceName(id)));
            }
            default: {
                View toolItemView = FormatNames.inflate(parent, R.layout.dialog_demo_list_item, parent, false);
                // The demo layout needs demo_img and then demo_text; the first one missing is
                // named in the exception.
                int id = R.id.demo_img;
                ImageView imageView = (ImageView) ViewFinder.find(R.id.demo_img, toolItemView);
                if (imageView != null) {
                    id = R.id.demo_text;
                    TextView textView = (TextView) ViewFinder.find(R.id.demo_text, toolItemView);
                    if (textView != null) {
                        return new ToolPickViewHolder(this, new CardItemBinding((CardView) toolItemView, imageView, textView,0));
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(
                        toolItemView.getResources().getResourceName(id)));
            }
        }

    }

    /**
     * Stores the bean in the dialog first, then branches on its type; the three branches log an
     * analytics event keyed by the dialog's photoType, except the HISTORY case, which logs nothing
     * here.
     */
    public static final void onItemClick(SelectPhotoAdapter adapter, SelectPhotoBean base) {
        SelectPhotoDialog dialog = (SelectPhotoDialog)adapter.host.target;

        switch (base.getType()) {
            case GALLERY: {
                dialog.selectedPhoto = base;
                // A null photoType logs the retake event, mapped values 1 to 6 pick the feature's
                // event name, and any other mapped value logs nothing.
                switch (dialog.photoType == null ? -1 : PhotoTypeSwitchMap.$SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[dialog.photoType.ordinal()]) {
                    case -1: {
                        o02z.t(null, "retake_photos_click");
                        break;
                    }
                    case 1: {
                        o02z.t(null, "aiphoto_photos_click");
                        break;
                    }
                    case 2: {
                        o02z.t(null, "hd_photos_click");
                        break;
                    }
                    case 3: {
                        o02z.t(null, "old_photos_click");
                        break;
                    }
                    case 4: {
                        o02z.t(null, "animate_photos_click");
                        break;
                    }
                    case 5: {
                        o02z.t(null, "video_photos_click");
                        break;
                    }
                    case 6: {
                        o02z.t(null, "filter_style_photos_click");
                        break;
                    }
                }

                try {
                    if(Build.VERSION.SDK_INT > 33) {
                        Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("image/*");

                        dialog.cameraLauncher.launch(intent);


                    }
                    else {
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setType("image/*");
                        dialog.cameraLauncher.launch(intent);


                    }
                }
                catch(Exception e) {
                    Context context = dialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String message = dialog.getString(R.string.failed);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtils.showToast(context, message);
                }
                break;
            }
            case CAMERA: {
                dialog.selectedPhoto = base;
                // Same photoType mapping as the gallery branch, with camera event names; a null
                // photoType again logs the retake event.
                switch (dialog.photoType == null ? -1 : PhotoTypeSwitchMap.$SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[dialog.photoType.ordinal()]) {
                    case -1: {
                        o02z.t(null, "retake_camera_click");
                        break;
                    }
                    case 1: {
                        o02z.t(null, "aiphoto_camera_click");
                        break;
                    }
                    case 2: {
                        o02z.t(null, "hd_camera_click");
                        break;
                    }
                    case 3: {
                        o02z.t(null, "old_camera_click");
                        break;
                    }
                    case 4: {
                        o02z.t(null, "animate_camera_click");
                        break;
                    }
                    case 5: {
                        o02z.t(null, "video_camera_click");
                        break;
                    }
                    case 6: {
                        o02z.t(null, "filter_style_camera_click");
                        break;
                    }
                }

                try {
                    Context context = dialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    File cacheDir = MediaFileUtils.getCacheDirectory(context);
                    File file = new File(cacheDir, "pic");
                    // Each capture gets a new file cacheDir/pic/<n>.jpeg, where n is the next
                    // value of UniqueIdSeed.lastTimestamp: a counter at 41 gives 42.jpeg.
                    File file2 = new File(file, UniqueIdSeed.lastTimestamp.incrementAndGet() + ".jpeg");
                    // Only the folder is created here; the camera app writes the JPEG itself
                    // through the output URI.
                    if(!file.exists()) {
                        file.mkdirs();
                    }

                    Uri uri;
                    if(Build.VERSION.SDK_INT >= 24) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);

                    }
                    else {
                        uri = Uri.fromFile(file2);

                    }

                    String path = file2.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                    // With an output URI the capture returns no image data, so this absolute path
                    // in demoJson is the only handle on the captured photo.
                    dialog.demoJson = path;
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    captureIntent.putExtra("output", uri);
                    // Capture goes through galleryLauncher, while the GALLERY branch uses
                    // cameraLauncher.
                    dialog.galleryLauncher.launch(captureIntent);
                }
                catch(Exception e) {
                    Context context = dialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String message = dialog.getString(R.string.failed);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtils.showToast(context, message);
                }
                break;
            }
            default: {
                // A HISTORY bean already points at a stored file. Its path becomes demoJson, the
                // click is tracked and loadDemoData reads the file, and the method returns before
                // the demo analytics and export below.
                switch (base.getUiType()) {
                    case HISTORY: {
                        LocationTaskWrapper selectPhotoDialog1 = adapter.host;
                        SelectPhotoDialog selectDialog = (SelectPhotoDialog) selectPhotoDialog1.target;
                        selectDialog.selectedPhoto= base;
                        selectDialog.demoJson =  base.getFilePath();
                        SelectPhotoDialog.trackPhotoSelectClick(selectDialog);
                        String dj = selectDialog.demoJson;
                        base.getId();
                        selectDialog.loadDemoData(dj);


                        return;
                    }
                }
                SelectPhotoDialog selectDialog = (SelectPhotoDialog) adapter.host.target;
                selectDialog.selectedPhoto = base;
                // Unlike the picker and camera branches, a null photoType maps to -1 here and logs
                // nothing.
                switch (selectDialog.photoType == null ? -1 : PhotoTypeSwitchMap.$SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[selectDialog.photoType.ordinal()]) {
                    case 1: {
                        o02z.t(null, "aiphoto_demo_click");
                        break;
                    }
                    case 2: {
                        o02z.t(null, "hd_demo_click");
                        break;
                    }
                    case 3: {
                        o02z.t(null, "old_demo_click");
                        break;
                    }
                    case 4: {
                        o02z.t(null, "animate_demo_click");
                        break;
                    }
                    case 5: {
                        o02z.t(null, "video_demo_click");
                        break;
                    }
                    case 6: {
                        o02z.t(null, "filter_demo_click");
                        break;
                    }
                }

                // sourceResId wins over resId; when both are null the tap ends here with
                // selectedPhoto already updated.
                Integer resDrawResId = base.getSourceResId();
                if(resDrawResId == null) {
                    Number resourceResId = base.getResId();
                    if(resourceResId == null) {
                        return;
                    }
                    else {
                        resDrawResId = resourceResId.intValue();
                    }

                }

                // A detached dialog has no context, and a dialog without a view has no view
                // lifecycle owner; in either case the method returns without exporting.
                Context contextLet = selectDialog.getContext();
                if(contextLet == null) {
                    return;
                }

                LifecycleOwner lifecycleOwner = selectDialog.getViewLifecycleOwnerLiveData().getValue();
                if(lifecycleOwner == null) {
                    return;
                }

                File cacheDir = MediaFileUtils.getCacheDirectory(contextLet);
                File picDir = new File(cacheDir, "pic");
                // The output name depends only on the resource id, so resource 2131231000 always
                // maps to pic/2131231000_v2.jpeg and repeated taps on one demo target the same
                // file.
                File outFile = new File(picDir, resDrawResId + "_v2.jpeg");
                if(!picDir.exists()) {
                    picDir.mkdirs();
                }

                // The drawable is resolved on the calling thread, while RefreshBlock runs on
                // Dispatchers.IO in the view's lifecycle scope, which is cancelled when the
                // dialog's view is destroyed.
                Drawable resImage = ContextCompat.getDrawable(contextLet, resDrawResId);
                LifecycleCoroutineScope uiScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
                BuildersKt.launch(uiScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new RefreshBlock(contextLet, resImage, outFile, selectDialog, base, null, 14));

                break;
            }
        }

    }
}
