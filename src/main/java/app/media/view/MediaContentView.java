/*
 * Shows one piece of media inside a bordered card: an image, a Lottie animation or a muted video,
 * chosen from the bean's mime type and URL. The constructor binds the card, failure icon, spinner
 * and mask, and styles them from XML attributes. setMediaUrl tears down the previous content, asks
 * the subclass for a fresh view of the right kind and starts its load. onLoadSucceeded and
 * onLoadFailed report the outcome to the finish block, switch the overlay and set shown. From then
 * on, window attach, detach and visibility changes pause and resume playback.
 */
package app.media.view;

import media.LoadState;
import app.animation.TypedHolder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;
import com.ai.avatar.face.portrait.app.utils.PlayerEventHandler;
import com.airbnb.lottie.LottieAnimationView;

import databinding.ViewMediaContentBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.StyleableAttrs;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import coil.Coil;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.request.Disposable;
import coil.request.ImageRequest;
import com.airbnb.lottie.LottieComposition;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;
import views.ViewFinder;
import kotlin.NoWhenBranchMatchedException;

/**
 * Subclasses create the three kinds of media view and receive hooks for the media's size and
 * aspect ratio.
 */
public abstract class MediaContentView extends FrameLayout {
   /**
    * Built on the first GIF any instance loads and then reused by every instance, since the field
    * is static.
    */
   public static ImageLoader sharedGifLoader;
   /**
    * False from the start of a new load until onLoadSucceeded or onLoadFailed runs. While false,
    * the attach, detach and visibility callbacks leave playback alone.
    */
   public boolean shown;
   /**
    * The last bean passed to setMediaUrl. It is compared against the next one to skip reloading
    * the same content, and it is handed to the finish block.
    */
   public MundoBean media;
   /**
    * Null when the bean's mime type is not 0, 1 or 2, which makes setMediaUrl fail at once.
    */
   public MediaType mediaType;
   public final ViewMediaContentBinding binding;
   public ImageView imageView;
   public LottieAnimationView lottieView;
   public PlayerView playerView;
   public ExoPlayer player;
   /**
    * When true, the next resume() rewinds the video to the start. releasePlayer, resume and
    * resumePlayer all clear it.
    */
   public boolean resumeOnAttach;
   /**
    * Invoked by setMediaUrl after the old content is torn down and before the new load begins.
    */
   public Function0 mediaStartLoadingBlock;
   /**
    * Receives Boolean.TRUE or Boolean.FALSE and the current bean when a load ends.
    */
   public Function2 mediaFinishLoadingBlock;
   public Function1 videoPlaybackCompletedBlock;
   /** The image request in flight; replacing or clearing it disposes it, so its result never reaches this view. */
   private Disposable loadTask;
   /** The listener of the image request in flight. */
   private ImageRequest.Listener loadCallback;

   /**
    * Inflates the layout without attaching it, then adds it. Each required child is looked up in
    * turn, and missingId is set before each lookup, so the exception at the end names the first
    * one that is absent.
    */
   public MediaContentView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      View root = LayoutInflater.from(context).inflate(R.layout.view_media_content, this, false);
      this.addView(root);
      int missingId = R.id.cardBg;
      CardView cardBg = (CardView) ViewFinder.findChildViewById(R.id.cardBg, root);
      if (cardBg != null) {
         missingId = R.id.ivFailed;
         ImageView ivFailed = (ImageView) ViewFinder.findChildViewById(R.id.ivFailed, root);
         if (ivFailed != null) {
            missingId = R.id.pbLoading;
            RotatingLoadingView pbLoading = (RotatingLoadingView) ViewFinder.findChildViewById(R.id.pbLoading, root);
            if (pbLoading != null) {
               missingId = R.id.vMask;
               View vMask = ViewFinder.findChildViewById(R.id.vMask, root);
               if (vMask != null) {
                  CardView rootCard = (CardView) root;
                  this.binding = new ViewMediaContentBinding(rootCard, cardBg, ivFailed, pbLoading, vMask);
                  // Unit 1 is COMPLEX_UNIT_DIP, so the default radius is 10dp converted to pixels
                  // for this display.
                  float defaultRadius = TypedValue.applyDimension(1, 10.0F, this.getResources().getDisplayMetrics());
                  TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.mediaContentView, 0, 0);

                  try {
                     // Attributes are read by index into StyleableAttrs.mediaContentView. The
                     // defaults are: background shown, 10dp radius, no mask, the common border
                     // colour, the normal spinner and a margin of -1, meaning the layout's own
                     // margin is kept.
                     boolean showBackground = array.getBoolean(4, true);
                     float radius = array.getDimension(3, defaultRadius);
                     int maskHeight = array.getDimensionPixelSize(2, 0);
                     int borderColor = array.getColor(0, this.getContext().getColor(R.color.common_border));
                     boolean smallLoading = array.getBoolean(5, false);
                     int cardBgMargin = array.getDimensionPixelSize(1, -1);
                     rootCard.setRadius(radius);
                     // The inner card sits 1dp inside the outer one.
                     float innerRadius = radius - TypedValue.applyDimension(1, 1.0F, this.getResources().getDisplayMetrics());
                     // For example, a 10dp radius at density 2 gives 20px - 2px = 18px. A radius
                     // below 1dp would go negative and is clamped to 0.
                     cardBg.setRadius(innerRadius < 0.0F ? 0.0F : innerRadius);
                     // The outer card's background is the border colour, visible as the ring
                     // around the inner card.
                     rootCard.setCardBackgroundColor(borderColor);
                     if (!showBackground) {
                        // Colour 0 is fully transparent, so both cards lose their fill and the
                        // border disappears too.
                        rootCard.setCardBackgroundColor(0);
                        cardBg.setCardBackgroundColor(0);
                     }

                     ViewGroup.LayoutParams maskParams = vMask.getLayoutParams();
                     maskParams.height = maskHeight;
                     vMask.setLayoutParams(maskParams);
                     // 8 is GONE and 0 is VISIBLE, so a mask height of 0 (the default) removes the
                     // mask from layout.
                     vMask.setVisibility(maskHeight <= 0 ? 8 : 0);
                     // The spinner is a square of 20dp when smallLoading is set, otherwise 28dp.
                     int loadingSize = (int) TypedValue.applyDimension(1, smallLoading ? 20.0F : 28.0F, this.getResources().getDisplayMetrics());
                     ViewGroup.LayoutParams loadingParams = pbLoading.getLayoutParams();
                     loadingParams.width = loadingSize;
                     loadingParams.height = loadingSize;
                     pbLoading.setLayoutParams(loadingParams);
                     // Only a non-negative margin is applied; the default -1 leaves the inner
                     // card's layout margins untouched.
                     if (cardBgMargin >= 0) {
                        ViewGroup.LayoutParams cardParams = cardBg.getLayoutParams();
                        if (cardParams instanceof ViewGroup.MarginLayoutParams) {
                           ((ViewGroup.MarginLayoutParams) cardParams).setMargins(cardBgMargin, cardBgMargin, cardBgMargin, cardBgMargin);
                        }

                        cardBg.setLayoutParams(cardParams);
                     }
                  } finally {
                     // Recycled in finally so the TypedArray is returned even if reading an
                     // attribute throws.
                     array.recycle();
                  }

                  // Reached only when all four children were found. Falling through means one was
                  // missing.
                  return;
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final ImageView getIv() {
      return this.imageView;
   }

   public final void setIv(ImageView imageView) {
      this.imageView = imageView;
   }

   public final PlayerView getPv() {
      return this.playerView;
   }

   public final void setPv(PlayerView playerView) {
      this.playerView = playerView;
   }

   public final LottieAnimationView getLav() {
      return this.lottieView;
   }

   public final void setLav(LottieAnimationView lottieView) {
      this.lottieView = lottieView;
   }

   public final Function2 getMediaFinishLoadingBlock() {
      return this.mediaFinishLoadingBlock;
   }

   public final void setMediaFinishLoadingBlock(Function2 block) {
      this.mediaFinishLoadingBlock = block;
   }

   public final Function1 getVideoPlaybackCompletedBlock() {
      return this.videoPlaybackCompletedBlock;
   }

   public final void setVideoPlaybackCompletedBlock(Function1 block) {
      this.videoPlaybackCompletedBlock = block;
   }

   public final Function0 getMediaStartLoadingBlock() {
      return this.mediaStartLoadingBlock;
   }

   public final void setMediaStartLoadingBlock(Function0 block) {
      this.mediaStartLoadingBlock = block;
   }

   public final Disposable getLoadTask() {
      return this.loadTask;
   }

   /**
    * Disposes the previous request unless it is the same object being set again. Passing null
    * therefore cancels whatever image load is running.
    */
   public final void setLoadTask(Disposable task) {
      Disposable current = this.loadTask;
      if (current != null && current != task) {
         current.dispose();
      }
      this.loadTask = task;
   }

   public final ImageRequest.Listener getLoadCallback() {
      return this.loadCallback;
   }

   public final void setLoadCallback(ImageRequest.Listener callback) {
      this.loadCallback = callback;
   }

   public final ViewMediaContentBinding getBinding() {
      return this.binding;
   }

   public final void setImageUrl(String url) {
      // Builds a bean from the URL alone and loads it through the same path as any other media.
      this.setMediaUrl(new MundoBean(0, "", "", "", "", "", null, url));
   }

   public void setMediaUrl(MundoBean bean) {
      String resourceUrl = bean.getResourceUrl();
      MundoBean current = this.media;
      // Returns early when both the resource URL and the mime type match the current bean, so
      // nothing is torn down or reloaded. With no current bean this check never returns.
      if (Intrinsics.areEqual(resourceUrl, current != null ? current.getResourceUrl() : null)) {
         if (current != null && bean.getMimeType() == current.getMimeType()) {
            return;
         }
      }

      this.media = bean;
      // Mapping: 2 gives VIDEO; 1 with a URL ending in ".json" gives LOTTIE; 0 or any other 1
      // gives IMAGE; anything else gives null. For example, mime 1 with "a.json" is LOTTIE, mime 1
      // with "a.png" is IMAGE and mime 3 is null. The suffix test is case-sensitive, so "A.JSON"
      // is IMAGE.
      int mimeType = bean.getMimeType();
      MediaType type;
      if (mimeType == 2) {
         type = MediaType.VIDEO;
      } else if (mimeType == 1 && StringsKt.endsWith(resourceUrl, ".json", false)) {
         type = MediaType.LOTTIE;
      } else if (mimeType == 0 || mimeType == 1) {
         type = MediaType.IMAGE;
      } else {
         type = null;
      }

      this.mediaType = type;
      // The new load starts unshown. LOADING hides the old media views behind the spinner, and the
      // pending image request is cancelled before its target view is removed.
      this.shown = false;
      this.resumeOnAttach = false;
      this.showState(LoadState.LOADING);
      this.setLoadTask(null);
      // Old views are removed from whatever parent holds them. The fields still point at them
      // until a branch below replaces the one of its own type.
      ImageView oldImageView = this.imageView;
      ViewGroup group;
      if (oldImageView != null) {
         ViewParent parent = oldImageView.getParent();
         if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
         } else {
            group = null;
         }

         if (group != null) {
            group.removeView(oldImageView);
         }
      }

      LottieAnimationView oldLottieView = this.lottieView;
      if (oldLottieView != null) {
         ViewParent parent = oldLottieView.getParent();
         if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
         } else {
            group = null;
         }

         if (group != null) {
            group.removeView(oldLottieView);
         }
      }

      // The player is released before its view leaves the hierarchy.
      this.releasePlayer();
      PlayerView oldPlayerView = this.playerView;
      if (oldPlayerView != null) {
         ViewParent parent = oldPlayerView.getParent();
         if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
         } else {
            group = null;
         }

         if (group != null) {
            group.removeView(oldPlayerView);
         }
      }

      // Fires even for an unknown type, just before the failure below.
      Function0 startBlock = this.mediaStartLoadingBlock;
      if (startBlock != null) {
         startBlock.invoke();
      }

      MediaType currentType = this.mediaType;
      if (currentType == null) {
         // An unsupported mime type reports failure through the finish block and shows the failure
         // icon.
         this.onLoadFailed();
         return;
      }

      switch (currentType) {
         case VIDEO: {
            Integer[] wah = bean.getWah();
            PlayerView view = this.createPlayerView();
            this.playerView = view;
            // applyWah runs after the new view is stored, so a subclass override can size it.
            this.applyWah(wah);
            this.releasePlayer();
            view.setUseController(false);
            view.setControllerAutoShow(false);
            view.setKeepContentOnPlayerReset(true);
            view.setPlayer(null);
            BooleanRef playbackFlag = new BooleanRef();
            Context context = this.getContext();
            ExoPlayer newPlayer = new ExoPlayer.Builder(context).build();
            view.setPlayer(newPlayer);
            newPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            newPlayer.setVolume(0.0F);
            newPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(resourceUrl)));
            // Starts playing immediately only if the view is attached and shown right now.
            // Otherwise the player is prepared but paused until resume() is called.
            newPlayer.setPlayWhenReady(this.isAttachedToWindow() && this.isShown());
            // The listener is given a fresh boolean holder and this view to report back to.
            PlayerEventHandler handler = new PlayerEventHandler(3, playbackFlag, this);
            newPlayer.addListener(handler);
            newPlayer.prepare();
            // Held until the next setMediaUrl or onLoadFailed releases it through releasePlayer.
            this.player = newPlayer;
            return;
         }
         case IMAGE: {
            Integer[] wah = bean.getWah();
            ImageView view = this.createImageView();
            this.imageView = view;
            this.applyWah(wah);
            ImageLoader loader;
            // Only URLs ending in lowercase ".gif" take the animated path. Every other image uses
            // Coil's default loader.
            if (StringsKt.endsWith(resourceUrl, ".gif", false)) {
               // GIFs share one loader that has an animated decoder registered.
               loader = sharedGifLoader;
               if (loader == null) {
                  Context context = this.getContext();
                  ImageLoader.Builder builder = new ImageLoader.Builder(context);
                  ComponentRegistry.Builder decoders = new ComponentRegistry.Builder();
                  // API 28 and later decode through ImageDecoder; older versions use Coil's
                  // GifDecoder.
                  if (Build.VERSION.SDK_INT >= 28) {
                     decoders.add(new ImageDecoderDecoder.Factory(true));
                  } else {
                     decoders.add(new GifDecoder.Factory(true));
                  }

                  builder.components(decoders.build());
                  loader = builder.build();
                  sharedGifLoader = loader;
               }
            } else {
               Context context = this.getContext();
               loader = Coil.imageLoader(context);
            }

            Context context = view.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data(resourceUrl);
            requestBuilder.target(view);
            // The listener is kept in a field as well as passed to the request, and it is given
            // this view to report back to.
            this.loadCallback = new MediaImageLoadListener(this);
            requestBuilder.listener(this.loadCallback);
            // The returned Disposable is stored so the next setMediaUrl, or any setLoadTask call,
            // cancels this request.
            this.setLoadTask(loader.enqueue(requestBuilder.build()));
            return;
         }
         case LOTTIE: {
            Integer[] wah = bean.getWah();
            LottieAnimationView view = this.createLottieView();
            this.lottieView = view;
            this.applyWah(wah);
            // The failure listener is set before the URL so a failed download is reported to this
            // view.
            view.setFailureListener(new ErrorResultCallback(this));
            view.setAnimationFromUrl(resourceUrl);
            ResultCompletionCallback compositionListener = new ResultCompletionCallback(this);
            // If a composition is already present right after the URL is set, the listener is
            // called with it directly. It is also registered for compositions that load later.
            LottieComposition composition = view.getComposition();
            if (composition != null) {
               compositionListener.onCompositionLoaded(composition);
            }

            view.addLottieOnCompositionLoadedListener(compositionListener);
            view.playAnimation();
            return;
         }
         default:
            // Not reachable for the three enum values handled above.
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Restarts every kind of content this view holds: the Lottie animation, an animated image
    * drawable, and the video.
    */
   public final void resume() {
      LottieAnimationView lottie = this.lottieView;
      if (lottie != null) {
         lottie.resumeAnimation();
      }

      ImageView image = this.imageView;
      if (image != null) {
         Drawable drawable = image.getDrawable();
         if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
         }
      }

      ExoPlayer player = this.player;
      if (player != null) {
         PlayerView view = this.playerView;
         if (view != null) {
            view.setPlayer(player);
            // Rewinds when asked to or when playback has ended. A finished clip therefore replays
            // from 0, while a paused one continues from its position.
            if (this.resumeOnAttach || player.getPlaybackState() == Player.STATE_ENDED) {
               player.seekTo(0L);
               this.resumeOnAttach = false;
            }

            player.setPlayWhenReady(true);
            player.play();
         }
      }
   }

   /**
    * The player is detached from the view before it is released. With no player, only the view and
    * the flag are cleared.
    */
   public final void releasePlayer() {
      PlayerView view = this.playerView;
      if (view != null) {
         view.setPlayer(null);
      }

      ExoPlayer player = this.player;
      if (player != null) {
         player.release();
      }

      this.player = null;
      this.resumeOnAttach = false;
   }

   /**
    * Unlike resume(), always rewinds the video to 0 and touches nothing but the video.
    */
   public final void resumePlayer() {
      ExoPlayer player = this.player;
      if (player != null) {
         PlayerView view = this.playerView;
         if (view != null) {
            view.setPlayer(player);
            player.seekTo(0L);
            this.resumeOnAttach = false;
            player.setPlayWhenReady(true);
            player.play();
         }
      }
   }

   /**
    * Runtime counterpart of the margin attribute read in the constructor. Params without margins
    * are set back unchanged.
    */
   public final void setCardBgMargin(int margin) {
      View cardBg = this.binding.cardBg;
      ViewGroup.LayoutParams params = cardBg.getLayoutParams();
      if (params instanceof ViewGroup.MarginLayoutParams) {
         ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
      }

      cardBg.setLayoutParams(params);
   }

   /**
    * setMediaUrl only stores the returned views and never adds them to a parent, so each
    * implementation must place its view in the layout itself.
    */
   public abstract ImageView createImageView();

   public abstract LottieAnimationView createLottieView();

   public abstract PlayerView createPlayerView();

   /**
    * Receives the bean's wah array right after the new view is created. The default does nothing.
    */
   public void applyWah(Integer[] wah) {
   }

   /**
    * Called with width divided by height of the loaded size. For example, 1080×1920 gives 0.5625.
    */
   public void onAspectRatioChanged(float ratio) {
   }

   /**
    * Visibility 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. LOADING and FAILURE hide the media
    * views while keeping their space. SUCCESS shows only the view that matches mediaType and
    * removes the rest from layout.
    */
   public final void showState(LoadState state) {
      ViewMediaContentBinding binding = this.binding;
      switch (state) {
         case LOADING: {
            binding.pbLoading.setVisibility(0);
            binding.ivFailed.setVisibility(8);
            ImageView image = this.imageView;
            if (image != null) {
               image.setVisibility(4);
            }

            View lottie = this.lottieView;
            if (lottie != null) {
               lottie.setVisibility(4);
            }

            PlayerView video = this.playerView;
            if (video != null) {
               video.setVisibility(4);
            }
            break;
         }
         case SUCCESS: {
            binding.pbLoading.setVisibility(8);
            binding.ivFailed.setVisibility(8);
            View image = this.imageView;
            if (image != null) {
               image.setVisibility(this.mediaType == MediaType.IMAGE ? 0 : 8);
            }

            View lottie = this.lottieView;
            if (lottie != null) {
               lottie.setVisibility(this.mediaType == MediaType.LOTTIE ? 0 : 8);
            }

            PlayerView video = this.playerView;
            if (video != null) {
               video.setVisibility(this.mediaType == MediaType.VIDEO ? 0 : 8);
            }
            break;
         }
         case FAILURE: {
            binding.pbLoading.setVisibility(8);
            binding.ivFailed.setVisibility(0);
            ImageView image = this.imageView;
            if (image != null) {
               image.setVisibility(4);
            }

            View lottie = this.lottieView;
            if (lottie != null) {
               lottie.setVisibility(4);
            }

            PlayerView video = this.playerView;
            if (video != null) {
               video.setVisibility(4);
            }
            break;
         }
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * The finish block hears about the failure first. Then the view is marked shown, the failure
    * icon appears and any player is freed.
    */
   public final void onLoadFailed() {
      Function2 finishBlock = this.mediaFinishLoadingBlock;
      if (finishBlock != null) {
         finishBlock.invoke(Boolean.FALSE, this.media);
      }

      this.shown = true;
      this.showState(LoadState.FAILURE);
      this.releasePlayer();
   }

   public final void onLoadSucceeded(Rect drawableSize) {
      // The ratio is reported only when both sides are positive, so a null or empty rect never
      // divides by zero.
      if (drawableSize != null && drawableSize.height() > 0 && drawableSize.width() > 0) {
         this.onAspectRatioChanged((float) drawableSize.width() / drawableSize.height());
      }

      Function2 finishBlock = this.mediaFinishLoadingBlock;
      if (finishBlock != null) {
         finishBlock.invoke(Boolean.TRUE, this.media);
      }

      // Once shown, attach and visibility callbacks take over pausing and resuming.
      this.shown = true;
      this.showState(LoadState.SUCCESS);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Nothing is resumed before a load has finished.
      if (this.shown) {
         this.resume();
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Pauses the Lottie animation and the player without releasing them, so a later attach can
      // resume.
      if (this.shown) {
         LottieAnimationView lottie = this.lottieView;
         if (lottie != null) {
            lottie.pauseAnimation();
         }

         ExoPlayer player = this.player;
         if (player != null) {
            player.setPlayWhenReady(false);
            player.pause();
         }
      }
   }

   @Override
   public final void onVisibilityAggregated(boolean isVisible) {
      super.onVisibilityAggregated(isVisible);
      // Becoming visible resumes through resume(), which also replays a finished video. Becoming
      // hidden pauses the animation and the player.
      if (this.shown) {
         if (isVisible) {
            this.resume();
         } else {
            LottieAnimationView lottie = this.lottieView;
            if (lottie != null) {
               lottie.pauseAnimation();
            }

            ExoPlayer player = this.player;
            if (player != null) {
               player.setPlayWhenReady(false);
               player.pause();
            }
         }
      }
   }
}
