package app.common;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import adapters.DensityAdapter;
*/

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import arrange.Arrangement;
import arrange.RenderImageRestart;

import assertions.Assertions;

import callbacks.RectCallback;

import channels.OverflowPolicy;
*/

import kotlin.jvm.internal.Intrinsics;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import collections.ArrayCopy;
import collections.ListAccess;
*/
import kotlin.collections.CollectionsKt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import continuations.SuspendContinuation;
*/

import kotlin.Pair;
import kotlin.Unit;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import coroutines.CoroutineContext;

import detection.FaceDetectorDelegate;
import detection.FaceDetectorFactory;
import detection.FaceDetectorWrapper;

import errors.NothingValueException;

import flows.FlowBuilders;
*/

import functions.Callback;
/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import functions.FlowBody;

import futures.CallbackEntry;
import futures.PendingResult;
import futures.ThreadEntry;

import geometry.BoundsProvider;

import graphics.AvatarResult;
import graphics.TintSpec;

import impl.ImageContent;
import impl.WorkEnqueueTask;
import impl.WorkManagerProvider;
*/

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import mapping.EventMapping;
import mapping.EventType;
import mapping.MappingMethod;
import mapping.PathNode;
import mapping.PathParameter;
*/

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import nodes.DelegatingNode;
import nodes.HeadNode;
import nodes.NodeHolder;
import nodes.NodeOwner;
import nodes.NodeUtils;
import nodes.TreeNode;

import ordinals.Ordinals;
*/

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import platform.Locals;

import registry.ComponentRegistry;

import relocation.AncestorHandler;

import runtime.ConfirmResultContinuation;
import runtime.GroupComposer;
import runtime.LocalKey;
import runtime.SentinelValue;
import runtime.Sentinels;

import scaling.StateHolder;

import sizing.Dimensions;

import specs.ScaledSpec;

import streams.FlowHandle;

import styling.StyleConfig;
import styling.StyleLocals;
import styling.StyleSpec;
*/

import kotlin.text.StringsKt;

/* Library copy (imports of library internals under invented names), not compiled: only the commented-out library members below use them.
import ui.ElementModifier;
import ui.Placement;
import ui.Placements;
import ui.UiNode;

import units.PackedBounds;
import units.ScaleInfo;

import vectors.NodeStack;

import vision.FaceDetectorOptions;
*/
import androidx.work.WorkRequest;

/**
 * Mostly static helpers. The instance methods cast this to WorkManagerProvider, so calling enqueue
 * on a concrete subclass that is not one fails with ClassCastException.
 */
public abstract class CommonUtils {
   /**
    * 0 maps to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6 to
    * CENTER_INSIDE. Any other value, including 4 and negatives, falls through to CENTER.
    */
   public static ImageView.ScaleType toScaleType(int type) {
      if(type != 0) {
         if(type != 1) {
            if(type != 2) {
               if(type != 3) {
                  if(type != 5) {
                     if(type != 6) {
                        return ImageView.ScaleType.CENTER;
                     }
                     return ImageView.ScaleType.CENTER_INSIDE;
                  }
                  return ImageView.ScaleType.CENTER_CROP;
               }
               return ImageView.ScaleType.FIT_END;
            }
            return ImageView.ScaleType.FIT_CENTER;
         }
         return ImageView.ScaleType.FIT_START;
      }
      return ImageView.ScaleType.FIT_XY;
   }

   /* Library copy (Compose's Constraints packing of min/max width and height), not compiled: it calls members Compose keeps internal, and no app code calls it.
   public static long packDimensions(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      // The default room for the width applies when the height needs few bits. Example: maxHeight
      // 1000 leaves the width up to 262142, maxHeight 40000 caps it at 32766, and maxHeight 100000
      // caps it at 8190.
      int limit = 262142;
      // The minimum is always capped. The maximum keeps Integer.MAX_VALUE as the unbounded marker
      // instead of being capped.
      int cappedMin = Math.min(minHeight, 262142);
      int unbounded = Integer.MAX_VALUE;
      int cappedMax;
      if(maxHeight == Integer.MAX_VALUE) {
         cappedMax = Integer.MAX_VALUE;
      } else {
         cappedMax = Math.min(maxHeight, 262142);
      }

      int size;
      // An unbounded maximum says nothing about size, so the capped minimum decides how many bits
      // the height takes.
      if(cappedMax == Integer.MAX_VALUE) {
         size = cappedMin;
      } else {
         size = cappedMax;
      }

      // The more bits the first dimension needs, the fewer remain for the other one
      if(size >= 8191) {
         if(size < 32767) {
            limit = 65534;
         } else if(size < 65535) {
            limit = 32766;
         } else {
            if(size >= 262143) {
               PackedBounds.failInvalidSize(size);
               throw new NothingValueException();
            }
            limit = 8190;
         }
      }

      // Width values above the limit are clamped, not rejected, so callers may get smaller bounds
      // than they asked for.
      int otherMax = maxWidth != Integer.MAX_VALUE ? Math.min(limit, maxWidth) : unbounded;
      // The argument order is always minWidth, maxWidth, minHeight, maxHeight, whichever dimension
      // was sized first.
      return PackedBounds.pack(Math.min(limit, minWidth), otherMax, cappedMin, cappedMax);
   }
   */

   /**
    * This uses the same scheme as packDimensions with the roles exchanged: the width is sized
    * first and the height is clamped to the remaining limit. Example: maxWidth 20000 caps the
    * height at 65534.
    */
   /* Library copy (Compose's Constraints packing with width and height swapped), not compiled: it calls members Compose keeps internal, and no app code calls it.
   public static long packDimensionsSwapped(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      int limit = 262142;
      int cappedMin = Math.min(minWidth, 262142);
      int unbounded = Integer.MAX_VALUE;
      int cappedMax;
      if(maxWidth == Integer.MAX_VALUE) {
         cappedMax = Integer.MAX_VALUE;
      } else {
         cappedMax = Math.min(maxWidth, 262142);
      }

      int size;
      if(cappedMax == Integer.MAX_VALUE) {
         size = cappedMin;
      } else {
         size = cappedMax;
      }

      // The more bits the first dimension needs, the fewer remain for the other one
      if(size >= 8191) {
         if(size < 32767) {
            limit = 65534;
         } else if(size < 65535) {
            limit = 32766;
         } else {
            if(size >= 262143) {
               PackedBounds.failInvalidSize(size);
               throw new NothingValueException();
            }
            limit = 8190;
         }
      }

      int otherMax = maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : unbounded;
      return PackedBounds.pack(cappedMin, cappedMax, Math.min(limit, minHeight), otherMax);
   }
   */

   /* Library copy (ML Kit's FaceDetection.getClient), not compiled: it calls members ML Kit keeps internal, and no app code calls it.
   public static FaceDetectorWrapper createFaceDetector(FaceDetectorOptions options) {
      // Options are checked before the registry lookup, so a null fails here with
      // NullPointerException.
      Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
      FaceDetectorFactory factory = (FaceDetectorFactory)ComponentRegistry.getInstance().get(FaceDetectorFactory.class);
      Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
      // The delegate comes from the factory's detectorCache, looked up by options, and the wrapper
      // shares the factory's executor.
      return new FaceDetectorWrapper((FaceDetectorDelegate)factory.detectorCache.get(options), factory.executor, options);
   }
   */

   /* Library copy (the Facebook SDK's codeless event-mapping parser), not compiled: it calls members the Facebook SDK keeps internal, and no app code calls it.
   public static EventMapping parseMapping(JSONObject mapping) throws JSONException {
      // event_name, method, event_type, app_version and path are required. getString and
      // getJSONArray throw JSONException when a key is missing.
      String eventName = mapping.getString("event_name");
      String methodName = mapping.getString("method");
      Intrinsics.checkNotNullExpressionValue(methodName, "mapping.getString(\"method\")");
      // A fixed English locale keeps a lowercase i from becoming a dotted capital under a Turkish
      // default locale, which would make valueOf fail.
      Locale locale = Locale.ENGLISH;
      Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
      String upperMethod = methodName.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperMethod, "(this as java.lang.String).toUpperCase(locale)");
      // valueOf throws IllegalArgumentException for a name not in MappingMethod, and it is not
      // caught here.
      MappingMethod method = MappingMethod.valueOf(upperMethod);
      String eventTypeName = mapping.getString("event_type");
      Intrinsics.checkNotNullExpressionValue(eventTypeName, "mapping.getString(\"event_type\")");
      String upperEventType = eventTypeName.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperEventType, "(this as java.lang.String).toUpperCase(locale)");
      EventType eventType = EventType.valueOf(upperEventType);
      String appVersion = mapping.getString("app_version");
      JSONArray pathArray = mapping.getJSONArray("path");
      // Path nodes keep the JSON array order; an empty array yields an empty list.
      ArrayList path = new ArrayList<>();
      int pathLength = pathArray.length();
      if(pathLength > 0) {
         int index = 0;
         while(true) {
            int next = index + 1;
            JSONObject jsonPath = pathArray.getJSONObject(index);
            Intrinsics.checkNotNullExpressionValue(jsonPath, "jsonPath");
            path.add(new PathNode(jsonPath));
            if(next >= pathLength) {
               break;
            }
            index = next;
         }
      }

      // path_type defaults to absolute and a missing parameters array gives an empty list.
      // optString gives an empty string for an absent component_id or activity_name.
      String pathType = mapping.optString("path_type", "absolute");
      JSONArray parameterArray = mapping.optJSONArray("parameters");
      int index = 0;
      ArrayList parameters = new ArrayList<>();
      if(parameterArray != null) {
         int parameterLength = parameterArray.length();
         if(parameterLength > 0) {
            while(true) {
               int next = index + 1;
               JSONObject jsonParameter = parameterArray.getJSONObject(index);
               Intrinsics.checkNotNullExpressionValue(jsonParameter, "jsonParameter");
               parameters.add(new PathParameter(jsonParameter));
               if(next >= parameterLength) {
                  break;
               }
               index = next;
            }
         }
      }

      String componentId = mapping.optString("component_id");
      String activityName = mapping.optString("activity_name");
      Intrinsics.checkNotNullExpressionValue(eventName, "eventName");
      Intrinsics.checkNotNullExpressionValue(appVersion, "appVersion");
      Intrinsics.checkNotNullExpressionValue(componentId, "componentId");
      Intrinsics.checkNotNullExpressionValue(pathType, "pathType");
      Intrinsics.checkNotNullExpressionValue(activityName, "activityName");
      return new EventMapping(eventName, method, eventType, appVersion, path, parameters, componentId, pathType, activityName);
   }
   */

   /**
    * ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and any other action maps to 0.
    */
   public static final int keyActionType(KeyEvent event) {
      int action = event.getAction();
      if(action != 0) {
         if(action != 1) {
            return 0;
         }
         return 1;
      }
      return 2;
   }

   /**
    * This extracts a 5-bit field, always in 0..31 even for negative input, because the mask drops
    * sign-extended bits. Example: value 320 with shift 5 gives 10.
    */
   public static final int getBitField(int value, int shift) {
      return value >> shift & 31;
   }

   /* Library copy (kotlinx.coroutines' callback-flow builder), not compiled: it calls members kotlinx.coroutines keeps internal, and no app code calls it.
   public static FlowHandle createFlow(CoroutineContext context, FlowBody block) {
      // The overflow policy is fixed to DEFAULT, and callers cannot choose another one here.
      OverflowPolicy policy = OverflowPolicy.DEFAULT;
      Intrinsics.checkNotNullParameter(context, "context");
      return FlowBuilders.wrap(new ContextFlow(context, policy, block));
   }
   */

   public static final void trackHomeContentImpression(String id, String cateName, String source) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(cateName, "cateName");
      Intrinsics.checkNotNullParameter(source, "source");
      // Keys are sent exactly as written, so receivers see the lowercase catename key, not
      // cateName. All three values must be non-null.
      Bundle bundle = new Bundle();
      bundle.putString("id", id);
      bundle.putString("catename", cateName);
      bundle.putString("source", source);
      android.support.v4.media.session.o02z.t(bundle, "home_content_imp");
   }

   /* Library copy (Compose's BlendMode to PorterDuff.Mode mapping), not compiled: it calls members Compose keeps internal, and no app code calls it.
   public static PorterDuff.Mode toPorterDuffMode(int mode) {
      // Zero means no mode and yields null. Other values go through Ordinals.indexOf, and an index
      // outside 0..17 also yields null, so callers must handle null.
      if(mode != 0) {
         switch(Ordinals.indexOf(mode)) {
         case 0:
            return PorterDuff.Mode.CLEAR;
         case 1:
            return PorterDuff.Mode.SRC;
         case 2:
            return PorterDuff.Mode.DST;
         case 3:
            return PorterDuff.Mode.SRC_OVER;
         case 4:
            return PorterDuff.Mode.DST_OVER;
         case 5:
            return PorterDuff.Mode.SRC_IN;
         case 6:
            return PorterDuff.Mode.DST_IN;
         case 7:
            return PorterDuff.Mode.SRC_OUT;
         case 8:
            return PorterDuff.Mode.DST_OUT;
         case 9:
            return PorterDuff.Mode.SRC_ATOP;
         case 10:
            return PorterDuff.Mode.DST_ATOP;
         case 11:
            return PorterDuff.Mode.XOR;
         case 12:
            return PorterDuff.Mode.ADD;
         case 13:
            return PorterDuff.Mode.MULTIPLY;
         case 14:
            return PorterDuff.Mode.SCREEN;
         case 15:
            return PorterDuff.Mode.OVERLAY;
         case 16:
            return PorterDuff.Mode.DARKEN;
         case 17:
            return PorterDuff.Mode.LIGHTEN;
         default:
            break;
         }
      }

      return null;
   }
   */

   public static String pickPath(List paths, int firstWeight, int secondWeight, String fallback) {
      Intrinsics.checkNotNullParameter(paths, "paths");
      // The first weight goes to the first non-blank path and the second to the next one.
      return pickPathByWeight(paths, CollectionsKt.listOf(new Integer[]{firstWeight, secondWeight}), fallback);
   }

   /**
    * Returns the non-blank path with the highest weight, or the fallback when no path is non-blank.
    */
   public static String pickPathByWeight(List paths, List weights, String fallback) {
      Intrinsics.checkNotNullParameter(paths, "paths");
      Iterable iterable = (Iterable)paths;
      ArrayList nonBlank = new ArrayList<>();
      for(Object path : iterable) {
         if(!StringsKt.isBlank((String)path)) {
            nonBlank.add(path);
         }
      }

      // A null or blank fallback gives null here, not an empty string.
      if(nonBlank.isEmpty()) {
         if(fallback != null && !StringsKt.isBlank(fallback)) {
            return fallback;
         }
      } else {
         ArrayList weighted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlank, 10));
         int size = nonBlank.size();
         int index = 0;
         int position = 0;
         while(position < size) {
            Object item = nonBlank.get(position);
            position++;
            int nextIndex = index + 1;
            if(index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String path = (String)item;
            // Weights are matched by position among the non-blank paths, and a path with no weight
            // counts as 0. Example: paths ["", "a", "b"] with weights [5, 1] pair a with 5 and b
            // with 1, so a is returned.
            Integer weight = (Integer)CollectionsKt.getOrNull(weights, index);
            Integer weightValue = weight != null ? weight.intValue() : 0;
            weighted.add(new Pair(path, weightValue));
            index = nextIndex;
         }

         Iterator iterator = weighted.iterator();
         Object best;
         if(!iterator.hasNext()) {
            best = null;
         } else {
            best = iterator.next();
            if(iterator.hasNext()) {
               int bestWeight = ((Number)((Pair)best).getSecond()).intValue();
               do {
                  Object candidate = iterator.next();
                  int candidateWeight = ((Number)((Pair)candidate).getSecond()).intValue();
                  // The strict comparison keeps the earliest path on ties, so list order decides
                  // between equal weights.
                  if(bestWeight < candidateWeight) {
                     best = candidate;
                     bestWeight = candidateWeight;
                  }
               } while(iterator.hasNext());
            }
         }

         Pair bestEntry = (Pair)best;
         if(bestEntry != null) {
            return (String)bestEntry.getFirst();
         }
      }

      return null;
   }

   /* Library copy (Compose's Image composable), not compiled: it calls members Compose keeps internal, and no app code calls it.
   public static final void renderImage(ElementModifier modifier, Arrangement arrangement, AvatarResult painter, TintSpec colorFilter, Placement alignment, StateHolder contentScale, boolean enabled, StyleSpec style, Callback onClick, GroupComposer composer, int changed) {
      composer.beginRestartGroup(53695811);
      int flags = changed | (composer.hasChanged(arrangement) ? 32 : 16) | 0x2cb0c00 | (composer.hasInstanceChanged(onClick) ? 536870912 : 268435456);
      Placement placement;
      StateHolder stateHolder;
      StyleSpec styleSpec;
      if(composer.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
         composer.beginDefaults();
         int defaultsFlags;
         // Caller values are kept only when bit 0 of changed is set and the composer reports valid
         // defaults. Otherwise alignment, contentScale, style and enabled are all replaced by
         // defaults.
         if((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
            defaultsFlags = flags & 0xf1c7ffff;
            placement = alignment;
            stateHolder = contentScale;
            styleSpec = style;
         } else {
            // Default values: placement, a scale-dependent state holder and the style from the composition
            placement = Placements.DEFAULT_PLACEMENT;
            float defaultSize = Dimensions.DEFAULT;
            ScaleInfo scaleInfo = (ScaleInfo)composer.read(Locals.LOCAL_SCALE);
            float factor = scaleInfo.getFactor();
            // Slots and remembered values are read positionally, so these reads must happen in
            // this order on every composition.
            Object slot = composer.nextSlot();
            int scaleChanged;
            if(slot instanceof Float && factor == ((Number)slot).floatValue()) {
               scaleChanged = 0;
            } else {
               composer.updateSlot(factor);
               scaleChanged = 1;
            }

            Object remembered = composer.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            // The spec is rebuilt when the scale factor differs from the stored one or nothing is
            // remembered yet. The holder below is rebuilt whenever the spec changes.
            if(scaleChanged != 0 || remembered == empty) {
               DensityAdapter adapter = new DensityAdapter(scaleInfo);
               remembered = new ScaledSpec(adapter);
               composer.updateRememberedValue(remembered);
            }

            ScaledSpec spec = (ScaledSpec)remembered;
            boolean specChanged = composer.hasChanged(spec);
            Object rememberedHolder = composer.rememberedValue();
            if(specChanged || rememberedHolder == empty) {
               rememberedHolder = new StateHolder(spec);
               composer.updateRememberedValue(rememberedHolder);
            }

            stateHolder = (StateHolder)rememberedHolder;
            LocalKey styleKey = StyleLocals.LOCAL_STYLE;
            // Both branches end this replace group, so it stays balanced whether or not a style is
            // present.
            composer.beginReplaceGroup(282942128);
            StyleConfig config = (StyleConfig)composer.read(StyleLocals.LOCAL_STYLE);
            if(config == null) {
               composer.endReplaceGroup(false);
               styleSpec = null;
            } else {
               boolean configChanged = composer.hasChanged(config);
               Object rememberedStyle = composer.rememberedValue();
               if(configChanged || rememberedStyle == empty) {
                  StyleSpec newSpec = new StyleSpec(config.first, config.second, config.third, config.fourth);
                  composer.updateRememberedValue(newSpec);
                  rememberedStyle = newSpec;
               }

               styleSpec = (StyleSpec)rememberedStyle;
               composer.endReplaceGroup(false);
            }

            defaultsFlags = flags & 0xf1c7ffff;
            enabled = true;
         }

         composer.endDefaults();
         ImageContent.render(modifier, arrangement, painter, stateHolder, enabled, styleSpec, placement, colorFilter, onClick, composer, defaultsFlags & 0x70 | 0x30186d86, 6 | defaultsFlags >> 18 & 0x1c00);
      } else {
         composer.skipToGroupEnd();
         placement = alignment;
         stateHolder = contentScale;
         styleSpec = style;
      }

      ConfirmResultContinuation scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart captures the resolved values, not the original arguments, together with the
         // original changed bits.
         scope.restart = new RenderImageRestart(modifier, arrangement, painter, colorFilter, placement, stateHolder, enabled, styleSpec, onClick, changed);
      }
   }
   */

   /**
    * This returns a new array two elements longer. first and second land at index and index + 1,
    * and later elements move up by two. index must be within 0..array.length.
    */
   /* Library copy (Compose runtime's array insert and remove helpers), not compiled: it calls members the Compose runtime keeps internal, and no app code calls it.
   public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
      Object[] result = new Object[array.length + 2];
      ArrayCopy.copyIntoDefault(0, index, 6, array, result);
      ArrayCopy.copyInto(index + 2, index, array.length, array, result);
      result[index] = first;
      result[index + 1] = second;
      return result;
   }

   public static final Object[] removeTwoAt(int index, Object[] array) {
      // The input needs at least two elements; otherwise the negative size throws
      // NegativeArraySizeException. The input array itself is not changed.
      Object[] result = new Object[array.length - 2];
      ArrayCopy.copyIntoDefault(0, index, 6, array, result);
      ArrayCopy.copyInto(index, index + 2, array.length, array, result);
      return result;
   }

   public static final Object[] removeAt(int index, Object[] array) {
      // An empty input throws NegativeArraySizeException because of the negative size.
      Object[] result = new Object[array.length - 1];
      ArrayCopy.copyIntoDefault(0, index, 6, array, result);
      ArrayCopy.copyInto(index, index + 1, array.length, array, result);
      return result;
   }
   */

   public static void applyTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList, PorterDuff.Mode mode) {
      Drawable drawable = button.getDrawable();
      if(drawable != null) {
         // mutate() gives this drawable its own state, so the tint does not spread to other
         // drawables loaded from the same resource.
         drawable = drawable.mutate();
         if(tintList != null && tintList.isStateful()) {
            // For a stateful list the color is resolved once from the layout's and the button's
            // combined states, so the icon follows the layout's state too. It does not follow
            // later state changes until this runs again.
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int length = layoutState.length;
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
         } else {
            drawable.setTintList(tintList);
         }

         // A null mode leaves the drawable's current tint mode in place.
         if(mode != null) {
            drawable.setTintMode(mode);
         }
      }

      // The drawable is set again only when mutate() returned a different instance.
      if(button.getDrawable() != drawable) {
         button.setImageDrawable(drawable);
      }
   }

   /**
    * Walks up from the given node to the nearest ancestor handler and lets it handle the request.
    */
   /* Library copy (Compose's modifier-node ancestor traversal for bring-into-view), not compiled: it calls members Compose keeps internal, and no app code calls it.
   public static final Object visitAncestors(NodeHolder holder, BoundsProvider boundsProvider, SuspendContinuation continuation) {
      UiNode start = (UiNode)holder;
      // An unattached node visits nothing and returns Unit at once.
      boolean attached = start.self.attached;
      if(attached) {
         if(!attached) {
            Assertions.fail("visitAncestors called on an unattached node");
         }

         UiNode current = start.self.parent;
         TreeNode treeNode = NodeUtils.requireTreeNode(holder);
         while(true) {
            UiNode found = null;
            search: {
               if(treeNode != null) {
                  // A tree node whose chain holds no node of this kind anywhere is skipped as a
                  // whole.
                  if((((UiNode)treeNode.chain.g).aggregateKinds & 0x80000) != 0) {
                     for(; current != null; current = current.parent) {
                        if((current.kinds & 0x80000) != 0) {
                           found = current;
                           NodeStack stack = null;
                           while(found != null) {
                              if(found instanceof AncestorHandler) {
                                 break search;
                              }

                              // A delegating node is searched through its delegates. A single
                              // match is followed directly; several are pushed on a stack and
                              // tried one at a time.
                              if((found.kinds & 0x80000) != 0 && found instanceof DelegatingNode) {
                                 UiNode delegate = ((DelegatingNode)found).delegate;
                                 int count = 0;
                                 for(; delegate != null; delegate = delegate.next) {
                                    if((delegate.kinds & 0x80000) != 0) {
                                       if(++count == 1) {
                                          found = delegate;
                                       } else {
                                          if(stack == null) {
                                             stack = new NodeStack(new UiNode[16]);
                                          }

                                          if(found != null) {
                                             stack.add(found);
                                             found = null;
                                          }

                                          stack.add(delegate);
                                       }
                                    }
                                 }

                                 if(count == 1) {
                                    continue;
                                 }
                              }

                              found = NodeUtils.popLast(stack);
                           }
                        }
                     }
                  }

                  // When nothing is found in this tree node, the search continues from the head of
                  // the parent's chain.
                  treeNode = treeNode.getParent();
                  if(treeNode != null) {
                     v7_2 chain = treeNode.chain;
                     if(chain != null) {
                        current = (HeadNode)chain.f;
                        continue;
                     }
                  }

                  current = null;
                  continue;
               }
            }

            AncestorHandler handler = (AncestorHandler)found;
            if(handler == null) {
               break;
            }

            NodeOwner owner = NodeUtils.requireOwner(holder);
            // Only the nearest handler is asked, and only once.
            Object result = handler.handle(owner, new RectCallback(6, boundsProvider, owner), continuation);
            // A suspended result is passed up so the caller resumes later. Any other result ends
            // with Unit.
            if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
   */

   public static void checkZoomLevels(float minimum, float medium, float maximum) {
      // Levels must be strictly increasing, so equal levels are rejected. NaN passes both checks
      // because comparisons with NaN are false.
      if(minimum >= medium) {
         throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
      }
      if(medium >= maximum) {
         throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
      }
   }

   public static void setClickableState(CheckableImageButton button, View.OnLongClickListener listener) {
      // Click state is read from the button, so click listeners must be set before this call.
      boolean hasOnClickListeners = button.hasOnClickListeners();
      boolean focusable = false;
      int important = 1;
      boolean longClickable;
      if(listener != null) {
         longClickable = true;
      } else {
         longClickable = false;
      }

      // A long-click listener alone makes the button focusable but neither clickable nor
      // pressable.
      if(hasOnClickListeners || longClickable) {
         focusable = true;
      }

      button.setFocusable(focusable);
      button.setClickable(hasOnClickListeners);
      button.setPressable(hasOnClickListeners);
      button.setLongClickable(longClickable);
      // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so a button
      // with no listeners is hidden from accessibility services.
      button.setImportantForAccessibility(!focusable ? 2 : important);
   }

   public static void applyStateTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList) {
      Drawable drawable = button.getDrawable();
      // Only a stateful tint list is applied; a null or plain list leaves the drawable untouched.
      if(button.getDrawable() != null && tintList != null && tintList.isStateful()) {
         int[] layoutState = layout.getDrawableState();
         int[] buttonState = button.getDrawableState();
         int length = layoutState.length;
         int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
         System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
         int colorForState = tintList.getColorForState(mergedState, tintList.getDefaultColor());
         // The drawable is mutated before tinting so the fixed color does not reach other
         // drawables that share its state.
         Drawable mutated = drawable.mutate();
         mutated.setTintList(ColorStateList.valueOf(colorForState));
         button.setImageDrawable(mutated);
      }
   }

   // Murmur3-style mixing of a single int
   public static int mixHash(int value) {
      // Multiplying as long and then casting keeps the same low 32 bits as wrapping int
      // multiplication. Zero maps to zero.
      return (int)(Integer.rotateLeft((int)(value * -862048943L), 15) * 461845907L);
   }

   /* Library copy (WorkManager's enqueue on WorkManagerImpl and Guava AbstractFuture's atomic helper), not compiled: it calls members WorkManager and Guava keeps internal, and no app code calls it.
   public void enqueue(WorkRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      List requests = CollectionsKt.listOf(request);
      WorkManagerProvider provider = (WorkManagerProvider)this;
      if(requests.isEmpty()) {
         throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
      }
      // Plain enqueue passes no name and uses KEEP.
      new WorkEnqueueTask(provider, null, ExistingPolicy.KEEP, requests, 0).execute();
   }

   public void enqueueUnique(String name, WorkRequest request) {
      // Unique work under the same name is replaced, not kept.
      ExistingPolicy policy = ExistingPolicy.REPLACE;
      Intrinsics.checkNotNullParameter(request, "request");
      List requests = CollectionsKt.listOf(request);
      WorkManagerProvider provider = (WorkManagerProvider)this;
      new WorkEnqueueTask(provider, name, policy, requests, 0).execute();
   }

   public abstract CallbackEntry findNode(PendingResult result);

   public abstract ThreadEntry getNodeInfo(PendingResult result);

   public abstract void assignOwner(ThreadEntry entry, Thread thread);

   public abstract boolean valuesEqual(PendingResult result, Object expected, Object update);

   public abstract boolean shouldMerge(PendingResult result, CallbackEntry expected, CallbackEntry update);

   public abstract boolean isCompatible(PendingResult result, ThreadEntry expected, ThreadEntry update);

   public abstract void link(ThreadEntry entry, ThreadEntry next);
   */
}
