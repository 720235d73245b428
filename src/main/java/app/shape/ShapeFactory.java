package app.shape;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bitmap.BitmapProvider;
import app.collections.DefaultContainer;
import app.common.SharedUtils;
import app.crashlytics.EventListener;
import app.data.DataHolder;
import app.data.DataPresenter;
import app.datamatrix.ChunkDecoder;
import app.datamatrix.ChunkReader;
import androidx.core.util.Preconditions;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import app.frames.AnimationFrame;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.keyframes.KeyframeSource;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;
import app.reflect.InstanceFactory;
import com.google.android.material.R;
import kotlin.text.StringsKt;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import app.text.FormattedText;
import app.timing.Clock;
import app.util3.CommonUtils;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
/* Library copy imports (the measurement SDK's flag defaults), not compiled: only the library-copy zza below used them.
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagv;
import com.google.android.gms.internal.measurement.zzaii;
*/

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public class ShapeFactory
  implements ComponentFactory<Object>, com.facebook.o05v, KeyframeSource, BitmapProvider, MenuPresenter.Callback, EventListener, InstanceFactory, SupportSQLiteOpenHelper.Factory, ChunkDecoder, Clock
{
  public static final ShapeFactory ITEM_TYPE_6 = new ShapeFactory(6);
  public static final ShapeFactory ITEM_TYPE_7 = new ShapeFactory(7);
  public static final ShapeFactory ITEM_TYPE_8 = new ShapeFactory(8);
  public static final ShapeFactory ITEM_TYPE_9 = new ShapeFactory(9);
  public static final ShapeFactory ITEM_TYPE_10 = new ShapeFactory(10);
  public static final ShapeFactory ITEM_TYPE_11 = new ShapeFactory(11);
  public static final ShapeFactory ITEM_TYPE_12 = new ShapeFactory(12);
  public static final ShapeFactory ITEM_TYPE_13 = new ShapeFactory(13);
  public static final ShapeFactory ITEM_TYPE_14 = new ShapeFactory(14);
  public static final ShapeFactory ITEM_TYPE_15 = new ShapeFactory(15);
  // Selects which value zza() supplies.
  public final int type;

  public ShapeFactory(int paramInt)
  {
    this.type = paramInt;
  }

  /**
   * Reads graphObject.permissions.data. Entries with an empty name or the name "installed" are
   * skipped, and unknown statuses are ignored.
   */
/* Library copy (the Facebook SDK's parse of a granted/declined/expired permissions response), not compiled: its result type is a Facebook login internal that exists nowhere in the tree, and no app code calls it.
  public static final com.facebook.login.o08g parseGrantedPermissions(JSONObject graphObject)
    throws JSONException
  {
    JSONArray localJSONArray = graphObject.getJSONObject("permissions").getJSONArray("data");
    ArrayList<String> granted = new ArrayList<>();
    ArrayList<String> declined = new ArrayList<>();
    ArrayList<String> expired = new ArrayList<>();
    int i = localJSONArray.length();
    // An empty data array skips the loop, so the result holds three empty lists.
    if (i > 0) {
      for (int j = 0; ; j++) {
        JSONObject localJSONObject = localJSONArray.optJSONObject(j);
        String status = localJSONObject.optString("permission");
        Intrinsics.checkNotNullExpressionValue(status, "permission");
        if ((status.length() != 0) && (!status.equals("installed")))
        {
          String result = localJSONObject.optString("status");
          if (result != null)
          {
            // The hash code picks a branch, and equals() confirms it, so a colliding string is not
            // misfiled.
            int k = result.hashCode();
            if (k != -1309235419)
            {
              if (k != 280295099)
              {
                if ((k == 568196142) && (result.equals("declined"))) {
                  declined.add(status);
                }
              }
              else if (result.equals("granted")) {
                granted.add(status);
              }
            }
            else if (result.equals("expired")) {
              expired.add(status);
            }
          }
        }
        if (j + 1 >= i) {
          break;
        }
      }
    }
    // The order is granted into p011, declined into p022 and expired into p033.
    com.facebook.login.o08g permissions = new com.facebook.login.o08g();
    permissions.p011 = granted;
    permissions.p022 = declined;
    permissions.p033 = expired;
    return permissions;
  }
*/

  /**
   * styleResId must be non-zero, and the check below enforces that.
   */
  public static ShapeFactory fromStyleResource(Context context, int styleResId)
  {
    Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray attributeSet = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
    // Rect takes (left, top, right, bottom), so attribute indices 0, 2, 1, 3 map to those sides in
    // that order.
    Rect margins = new Rect(
      attributeSet.getDimensionPixelOffset(0, 0),
      attributeSet.getDimensionPixelOffset(2, 0),
      attributeSet.getDimensionPixelOffset(1, 0),
      attributeSet.getDimensionPixelOffset(3, 0));
    SharedUtils.readColorStateList(context, attributeSet, 4);
    SharedUtils.readColorStateList(context, attributeSet, 9);
    SharedUtils.readColorStateList(context, attributeSet, 7);
    attributeSet.getDimensionPixelSize(8, 0);
    ShapeAppearanceModel.builder(
      context,
      attributeSet.getResourceId(5, 0),
      attributeSet.getResourceId(6, 0))
      .build();
    // The array is recycled only after every attribute read, because a recycled TypedArray must
    // not be read again.
    attributeSet.recycle();
    // Type 16 has no case in zza(), so it gets the default value there.
    ShapeFactory shapeFactory = new ShapeFactory(16);
    Preconditions.checkArgumentNonnegative(margins.left);
    Preconditions.checkArgumentNonnegative(margins.top);
    Preconditions.checkArgumentNonnegative(margins.right);
    Preconditions.checkArgumentNonnegative(margins.bottom);
    return shapeFactory;
  }

  /**
   * When bit 2 of i is set, the passed factory is replaced by the activity's default factory, or
   * by DefaultFactory.INSTANCE. Extras come from the activity when it offers them, and otherwise
   * are EmptyExtras.INSTANCE.
   */
  public static ViewModelProvider obtainViewModel(ViewModelStoreOwner activity, Factory factory, int i)
  {
    Factory providerFactory = factory;
    if ((i & 2) != 0)
    {
      if ((activity instanceof HasDefaultViewModelProviderFactory)) {
        providerFactory = ((HasDefaultViewModelProviderFactory)activity).getDefaultViewModelProviderFactory();
      } else {
        providerFactory = DefaultViewModelProviderFactory.INSTANCE;
      }
    }
    CreationExtras extras;
    if ((activity instanceof HasDefaultViewModelProviderFactory)) {
      extras = ((HasDefaultViewModelProviderFactory)activity).getDefaultViewModelCreationExtras();
    } else {
      extras = CreationExtras.Empty.INSTANCE;
    }
    Intrinsics.checkNotNullParameter(providerFactory, "factory");
    Intrinsics.checkNotNullParameter(extras, "extras");
    return new ViewModelProvider(activity.getViewModelStore(), providerFactory, extras);
  }

  /**
   * Returns null for a null or blank originPath. rootToolType must be non-null, because unboxing
   * it throws NullPointerException.
   */
  public static Intent buildRetouchIntent(Context context, String originPath, String requestId, String mainRequestId, int selectedIndex, String rootPage, Integer rootToolType)
  {
    Intrinsics.checkNotNullParameter(context, "context");
    if ((originPath == null) || (StringsKt.isBlank(originPath))) {
      return null;
    }
    Intent intent = CommonUtils.newIntentWithExtra(context, "extra_origin_path", originPath, RetouchActivity.class).putExtra("extra_request_id", requestId).putExtra("extra_main_request_id", mainRequestId).putExtra("extra_selected_index", selectedIndex).putExtra("extra_root_page", rootPage);
    int rootToolTypeValue = rootToolType;
    intent.putExtra("extra_root_tool_type", rootToolTypeValue);
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs in order to
    // start an activity.
    if (!(context instanceof Activity)) {
      intent.addFlags(268435456);
    }
    return intent;
  }

  public static void startRetouchHistory(Context context, String requestId)
  {
    // requestId is checked before context, so a null requestId fails even when context is null. A
    // null context returns without starting anything.
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, RetouchActivity.class).putExtra("extra_history_request_id", requestId);
    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
    if (!(context instanceof Activity)) {
      intent.addFlags(268435456);
    }
    context.startActivity(intent);
  }

  @Override
  public String c()
  {
    return "oauth/access_token";
  }

  @Override
  public String b()
  {
    return "fb_extend_sso_token";
  }

/* Library copy (the measurement SDK's flag defaults, types 6 to 14), not compiled: it calls members the measurement SDK keeps internal, and no app code builds these types.
  @Override
  public Object zza()
  {
    // Types 6 to 14 each map to one getter. Any other type, including 15, 16 and 0, falls through
    // to zzaii.zza().
    switch (this.type)
    {
      case 7:
      {
        List list = CollectionsKt.emptyList();
        return zzags.zzp();
      }
      case 8:
      {
        List list2 = CollectionsKt.emptyList();
        return zzags.zzU();
      }
      case 9:
      {
        List list3 = CollectionsKt.emptyList();
        return zzags.zzA();
      }
      case 10:
      {
        List list4 = CollectionsKt.emptyList();
        return zzags.zzI();
      }
      case 11:
      {
        List list5 = CollectionsKt.emptyList();
        // The cast makes the boxed result an Integer.
        return (int) zzags.zzs();
      }
      case 12:
      {
        List list6 = CollectionsKt.emptyList();
        return zzags.zzF();
      }
      case 13:
      {
        List list7 = CollectionsKt.emptyList();
        return zzags.zzE();
      }
      case 14:
      {
        List list8 = CollectionsKt.emptyList();
        return (int) zzagv.zza();
      }
      case 6:
      {
        List list1 = CollectionsKt.emptyList();
        return zzags.zze();
      }
    }
    List list = CollectionsKt.emptyList();
    return zzaii.zza();
  }
*/

  public boolean isCutCorner()
  {
    // True only for the triangle subclass.
    return this instanceof TriangleCornerTreatment;
  }

  @Override
  public Bitmap createBitmap(int width, int height, Bitmap.Config config)
  {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public float getScale()
  {
    return 1.0F;
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration source)
  {
    return new FrameworkSQLiteOpenHelper(source.context, source.name, source.callback, source.useNoBackupDirectory, source.allowDataLossOnRecovery);
  }

  @Override
  public Object create(ComponentContainer registry)
  {
    return new DataPresenter(registry.get(DataHolder.class));
  }

  @Override
  public boolean supportsAlpha(float value)
  {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public AnimationFrame getHighlight()
  {
    throw new IllegalStateException("not implemented");
  }

  public void addEdgePath(float rectF, float radius, float angle, ShapePath cornerPath)
  {
    // The default edge is a straight line to x = rectF at y = 0.
    cornerPath.lineTo(rectF, 0.0F);
  }

  @Override
  public boolean isZeroSized(float corner)
  {
    return false;
  }

  @Override
  public boolean isEmpty()
  {
    return true;
  }

  public boolean isFormatted(CharSequence source)
  {
    return source instanceof FormattedText;
  }

  @Override
  public Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config)
  {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public float getDefaultAlpha()
  {
    return 0.0F;
  }

  @Override
  public long getTimeMillis()
  {
    return System.currentTimeMillis();
  }

  @Override
  public void recycleBitmap(Bitmap source)
  {
    source.recycle();
  }

  // Collects characters in mode 5 until the look-ahead picks another mode, then writes
  // the length header and the codewords with the 255-state randomisation applied.
  @Override
  public void process(ChunkReader reader)
  {
    StringBuilder sb = new StringBuilder();
    // Placeholder for the length header. It stays 0 when the segment ends the message and exactly
    // fills the symbol capacity.
    sb.append('\000');
    StringBuilder codewords;
    while (true)
    {
      boolean hasMore = reader.hasMoreCharacters();
      codewords = reader.codewords;
      if (!hasMore) {
        break;
      }
      sb.append(reader.currentChar());
      int i = reader.position + 1;
      reader.position = i;
      // Stays in mode 5 only while the look-ahead returns 5. Any other result sets nextMode to 0
      // and stops collecting.
      if (SharedUtils.countSameChars(reader.message, i, 5) != 5)
      {
        reader.newEncoding = 0;
        break;
      }
    }
    // Counts the data characters without the header slot, so "abc" gives sb length 4 and i = 3.
    int i = sb.length() - 1;
    // Adds the codewords already written, the data characters and one header byte.
    int j = codewords.length() + i + 1;
    reader.updateSymbolInfo(j);
    // k is 1 when the symbol still has room after this segment.
    int k = reader.symbolInfo.getDataCapacity() - j > 0 ? 1 : 0;
    if ((reader.hasMoreCharacters()) || (k != 0)) {
      if (i <= 249)
      {
        // A single-byte header covers lengths 0 to 249, so 100 is written as 100.
        sb.setCharAt(0, (char)i);
      }
      else
      {
        // 1555 is the largest length whose first header byte, 1555 / 250 + 249, still fits in 255.
        if (i > 1555) {
          throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(i)));
        }
        // Two-byte header. For example, 300 becomes 250, then 50.
        sb.setCharAt(0, (char)(i / 250 + 249));
        sb.insert(1, (char)(i % 250));
      }
    }
    int m = sb.length();
    char c;
    for (i = 0; i < m; i++)
    {
      c = sb.charAt(i);
      // Adds ((p * 149) % 255) + 1 to the character, where p = codewords.length() + 1, and wraps
      // above 255. For p = 1 the offset is 150, so c = 10 gives 160.
      j = (codewords.length() + 1) * 149 % 255 + 1 + c;
      k = j;
      if (j > 255) {
        k = j - 256;
      }
      reader.write((char)k);
    }
  }

  @Override
  public void logCrashlyticsEvent(Bundle event)
  {
    // Writes only when DEBUG logging is enabled, and the event itself is dropped.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
  }

  @Override
  public void onStateChanged(int newState) {}

  @Override
  public Object createHelper()
  {
    return new DefaultContainer();
  }

  @Override
  public void onCloseMenu(MenuBuilder item, boolean selected) {}

  @Override
  public boolean onOpenSubMenu(MenuBuilder gestureTransform)
  {
    return false;
  }

  @Override
  public void onReset() {}
}
