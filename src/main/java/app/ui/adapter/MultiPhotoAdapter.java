/*
 * Backs a square photo-picking grid of MultiPhotoBean entries kept in the public items list, which
 * nothing in this class adds to. Each bean type maps to a view type. Gallery and camera share one
 * tile layout, demos have their own, and custom photos get a tile with a delete icon. Binding
 * sizes each tile, fills it from the bean and installs a MultiPhotoClickListener built from this
 * adapter, the bean and a per-tile code. handleItemClick sends a tapped bean to the owner's
 * SelectFeaturePhotoActivity, which updates its selection fields and then opens the gallery or
 * camera, starts a demo capture or runs background work.
 */
package app.ui.adapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MultiPhotoBean;
import com.ai.avatar.face.portrait.app.model.SelectPhotoItemType;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.animation.BackgroundTaskLambda;
import app.attribution.ActionButtonViewBinding;
import app.codec.TaggedDispatcher;
import app.animation.DispatchHolder;
import app.feature.photo.FeatureIntroClickAction;
import app.feature.photo.SelectFeaturePhotoActivity;
import app.network.RequestHandler;
import views.ViewFinder;

import java.io.File;
import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.NoWhenBranchMatchedException;

public final class MultiPhotoAdapter extends RecyclerView.Adapter {
    public final DispatchHolder owner;
    /**
     * Tile side in pixels, computed once: the screen width minus a 40 dp margin, divided by four.
     * With a 1080-pixel screen and 40 dp equal to 110 pixels, (1080 - 110) / 4 = 242, since
     * integer division drops the half pixel. A later change in screen width is not picked up.
     */
    public final int itemWidth;
    public final ArrayList items;

    public MultiPhotoAdapter(DispatchHolder owner) {
        this.owner = owner;
        this.itemWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(40)) / 4;
        this.items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder classes follow from onCreateViewHolder. View types 1 and 2 arrive as
        // PhotoGridViewHolder, 3 as DemoSectionViewHolder and all others as MultiPhotoViewHolder.
        MultiPhotoBean multiPhotoBean = (MultiPhotoBean) this.items.get(position);
        if (viewHolder instanceof PhotoGridViewHolder) {
            PhotoGridViewHolder photoGridViewHolder = (PhotoGridViewHolder) viewHolder;
            MultiPhotoAdapter multiPhotoAdapter = photoGridViewHolder.owner;
            applyItemSize(multiPhotoAdapter, photoGridViewHolder);
            RequestHandler requestHandler = photoGridViewHolder.binding;
            ImageView imageView = (ImageView) requestHandler.extra;
            Integer resId = multiPhotoBean.getResId();
            // Icon, text, background and click action are applied only when the bean has a
            // resource id. With none, the tile's views are left as they were.
            if (resId != null) {
                imageView.setImageResource(resId.intValue());
                Number textId = multiPhotoBean.getTextId();
                if (textId != null) {
                    ((TextView) requestHandler.helper).setText(textId.intValue());
                }
                ((ConstraintLayout) requestHandler.state).setBackgroundResource(multiPhotoBean.getType() == MultiPhotoBean.ItemType.CAMERA ? R.drawable.filter_add_photo_camera_bg : R.drawable.filter_add_photo_gallery_bg);
                ConstraintLayout constraintLayout = (ConstraintLayout) requestHandler.payload;
                // Each tile kind passes its own code to MultiPhotoClickListener: 3 here, 2 for
                // demos, 0 for a custom photo and 1 for its delete icon.
                CommonUtils.setOnClickAction(constraintLayout, new MultiPhotoClickListener(multiPhotoAdapter, multiPhotoBean, 3));
            }
        } else if (viewHolder instanceof DemoSectionViewHolder) {
            DemoSectionViewHolder demoSectionViewHolder = (DemoSectionViewHolder) viewHolder;
            TaggedDispatcher taggedDispatcher = demoSectionViewHolder.binding;
            MultiPhotoAdapter multiPhotoAdapter = demoSectionViewHolder.owner;
            applyItemSize(multiPhotoAdapter, demoSectionViewHolder);
            // The demo image and label are each set only when present, but the click action is
            // installed in every case.
            Number resId = multiPhotoBean.getResId();
            if (resId != null) {
                ((ImageFilterView) taggedDispatcher.helper).setImageResource(resId.intValue());
            }
            Number textId = multiPhotoBean.getTextId();
            if (textId != null) {
                ((TextView) taggedDispatcher.extra).setText(textId.intValue());
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) taggedDispatcher.target;
            CommonUtils.setOnClickAction(constraintLayout, new MultiPhotoClickListener(multiPhotoAdapter, multiPhotoBean, 2));
        } else if (viewHolder instanceof MultiPhotoViewHolder) {
            MultiPhotoViewHolder multiPhotoViewHolder = (MultiPhotoViewHolder) viewHolder;
            MultiPhotoAdapter multiPhotoAdapter = multiPhotoViewHolder.owner;
            applyItemSize(multiPhotoAdapter, multiPhotoViewHolder);
            ActionButtonViewBinding actionButtonViewBinding = multiPhotoViewHolder.binding;
            ImageFilterView imageFilterView = (ImageFilterView) actionButtonViewBinding.imageView;
            // Coil loads the bean's image path into the view asynchronously, and this layout's
            // label is hidden (8 is View.GONE).
            String imagePath = multiPhotoBean.getImagePath();
            ImageLoader imageCacheRequester = Coil.imageLoader(imageFilterView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
            imageRequestBuilder.data(imagePath);
            imageRequestBuilder.target(imageFilterView);
            imageCacheRequester.enqueue(imageRequestBuilder.build());
            ((TextView) actionButtonViewBinding.textView).setVisibility(8);
            ConstraintLayout constraintLayout = (ConstraintLayout) actionButtonViewBinding.rootView;
            CommonUtils.setOnClickAction(constraintLayout, new MultiPhotoClickListener(multiPhotoAdapter, multiPhotoBean, 0));
            // The delete icon has its own listener, so a tap on it is handled apart from a tap on
            // the tile.
            CommonUtils.setOnClickAction((ImageView) actionButtonViewBinding.deleteView, new MultiPhotoClickListener(multiPhotoAdapter, multiPhotoBean, 1));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Maps GALLERY to 1, CAMERA to 2, DEMO to 3 and CUSTOM to 4, and onCreateViewHolder relies on
     * these numbers. A null type fails at the switch with a NullPointerException.
     */
    @Override
    public final int getItemViewType(int position) {
        MultiPhotoBean.ItemType type = ((MultiPhotoBean) this.items.get(position)).getType();
        int viewType = 1;
        switch (type) {
            case GALLERY:
                break;
            case CAMERA:
                viewType = 2;
                break;
            case DEMO:
                viewType = 3;
                break;
            case CUSTOM:
                return 4;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Types 1 and 2 use the shared gallery/camera layout at the end and 3 uses the demo
        // layout. Every other value, 4 included, uses the custom photo layout.
        if (viewType != 1 && viewType != 2) {
            if (viewType != 3) {
                View view = inflater.inflate(R.layout.item_square_other_photo, viewGroup, false);
                // missingId names the lookup in progress, so the exception reports the first view
                // missing from the layout. img_layout is checked but not passed to the binding.
                int missingId = R.id.img_layout;
                if (((ConstraintLayout) ViewFinder.find(R.id.img_layout, view)) != null) {
                    missingId = R.id.other_delete_img;
                    ImageView deleteView = (ImageView) ViewFinder.find(R.id.other_delete_img, view);
                    if (deleteView != null) {
                        missingId = R.id.other_img;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(R.id.other_img, view);
                        if (imageFilterView != null) {
                            missingId = R.id.other_text;
                            TextView textView = (TextView) ViewFinder.find(R.id.other_text, view);
                            if (textView != null) {
                                return new MultiPhotoViewHolder(this, new ActionButtonViewBinding((ConstraintLayout) view, deleteView, imageFilterView, textView, 20));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            View view = inflater.inflate(R.layout.item_square_demo, viewGroup, false);
            int missingId = R.id.demo_img;
            ImageFilterView demoImageView = (ImageFilterView) ViewFinder.find(R.id.demo_img, view);
            if (demoImageView != null) {
                missingId = R.id.demo_text;
                TextView demoTextView = (TextView) ViewFinder.find(R.id.demo_text, view);
                if (demoTextView != null) {
                    return new DemoSectionViewHolder(this, new TaggedDispatcher((ConstraintLayout) view, demoImageView, demoTextView, 28));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        View view = inflater.inflate(R.layout.item_square_gallery_camera, viewGroup, false);
        int missingId = R.id.bg;
        ConstraintLayout bgLayout = (ConstraintLayout) ViewFinder.find(R.id.bg, view);
        if (bgLayout != null) {
            missingId = R.id.camera_gallery_icon;
            ImageView iconView = (ImageView) ViewFinder.find(R.id.camera_gallery_icon, view);
            if (iconView != null) {
                missingId = R.id.des;
                TextView desView = (TextView) ViewFinder.find(R.id.des, view);
                if (desView != null) {
                    return new PhotoGridViewHolder(this, new RequestHandler((ConstraintLayout) view, bgLayout, iconView, desView, 20));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Writes itemWidth into both width and height of the existing layout params, which makes the
     * tile square. Those params exist because every layout here is inflated against the parent
     * with attachToRoot false.
     */
    public static final void applyItemSize(MultiPhotoAdapter multiPhotoAdapter, RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int size = multiPhotoAdapter.itemWidth;
        layoutParams.height = size;
        layoutParams.width = size;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The owner's target must be a SelectFeaturePhotoActivity, or the cast fails. Gallery and
     * camera taps clear selectedId and reset selectedIndex to 0 before opening the picker or
     * camera.
     */
    public static final void handleItemClick(MultiPhotoAdapter multiPhotoAdapter, MultiPhotoBean multiPhotoBean) {
        DispatchHolder dispatchHolder = multiPhotoAdapter.owner;
        MultiPhotoBean.ItemType type = multiPhotoBean.getType();
        switch (type) {
            case GALLERY: {
                SelectFeaturePhotoActivity activity = (SelectFeaturePhotoActivity) dispatchHolder.target;
                activity.selectedId = null;
                activity.selectedIndex = 0;
                activity.pickImageFromGallery();
                return;
            }
            case CAMERA: {
                SelectFeaturePhotoActivity activity = (SelectFeaturePhotoActivity) dispatchHolder.target;
                activity.selectedId = null;
                activity.selectedIndex = 0;
                activity.launchCamera(activity);
                return;
            }
            case DEMO: {
                SelectFeaturePhotoActivity activity = (SelectFeaturePhotoActivity) dispatchHolder.target;
                activity.selectedId = null;
                Integer resId = multiPhotoBean.getResId();
                // Collects, in entry order, the item types that are demos of the activity's
                // current photo type. The tapped demo's position in this list becomes the
                // selection.
                Iterable entries = SelectPhotoItemType.getEntries();
                ArrayList list = new ArrayList();
                for (Object entry : entries) {
                    if (((SelectPhotoItemType) entry).isDemoOf(activity.getPhotoType())) {
                        list.add(entry);
                    }
                }
                // Position of the tapped demo among the demos of the current photo type, or -1.
                int size = list.size();
                // index counts the entries passed over while next walks the list. A match leaves
                // index at that position, and running off the end sets -1. With demos whose picRes
                // are A, B and C and a tap on B, index ends at 1. A null resId never matches and
                // gives -1.
                int index = 0;
                int next = 0;
                while (true) {
                    if (next >= size) {
                        index = -1;
                        break;
                    }
                    Object entry = list.get(next);
                    next++;
                    int picRes = ((SelectPhotoItemType) entry).getPicRes();
                    if (resId != null && picRes == resId.intValue()) {
                        break;
                    }
                    index++;
                }
                Integer matchedIndex = null;
                if (index >= 0) {
                    matchedIndex = index;
                }
                // The position is stored plus one, which leaves 0 for no match, the same 0 the
                // other branches set. The B example stores 2.
                activity.selectedIndex = matchedIndex != null ? matchedIndex.intValue() + 1 : 0;
                Integer demoResId = multiPhotoBean.getResId();
                if (demoResId != null) {
                    int intValue = demoResId.intValue();
                    // Demo output goes in a subfolder named by getBaseName under getOutputFile,
                    // created if absent.
                    File file = new File(activity.getOutputFile(), activity.getBaseName());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The millisecond timestamp gives each capture its own file name. startCapture
                    // receives the demo's resource id, that file and a FeatureIntroClickAction for
                    // the activity.
                    activity.startCapture(intValue, new File(file, activity.getFilePrefix() + "Demo_" + System.currentTimeMillis() + ".jpeg"),
                            new FeatureIntroClickAction(activity, 1));
                }
                break;
            }
            case CUSTOM: {
                SelectFeaturePhotoActivity activity = (SelectFeaturePhotoActivity) dispatchHolder.target;
                activity.selectedIndex = 0;
                // A custom photo is tracked by its id, and selectedIndex goes back to 0. A blank
                // path stops here after setting those fields.
                activity.selectedId = multiPhotoBean.getId();
                String imagePath = multiPhotoBean.getImagePath();
                if (StringsKt.isBlank(imagePath)) {
                    break;
                }
                Context applicationContext = activity.getApplicationContext();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Runs on the IO dispatcher in the activity's lifecycle scope, so the work is
                // cancelled when that lifecycle is destroyed.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundTaskLambda(imagePath, applicationContext, activity, multiPhotoBean, null, 28));
                return;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
