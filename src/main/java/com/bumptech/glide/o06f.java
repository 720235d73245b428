package com.bumptech.glide;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.model.AdFormat2;
import app.navigation.AppNavigator;
import app.report2.ReportConstants;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosSelectSexActivity;
import com.ai.avatar.face.portrait.app.ui.activity.FeedbackActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterAllActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugMainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeUploadOriginActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoDetailActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectDetailActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.filter.callback.FilterCategoryLoadCoroutineKt;
import app.viewmodel.StyleViewModel2;
import com.ai.avatar.face.portrait.app.utils.SwapFaceLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's shared helpers: the tool router, common dialogs, remote-config getters, the premium
 * check, result feedback, navigation to result screens, recent photos, image files and purchase
 * events.
 */
public final class o06f {
    private static final Gson GSON = new Gson();
    private static final String KEY_HISTORY_PHOTOS = "history_photos";
    private static final String KEY_SWAP_PHOTOS = "pref_reface_select_file_path";
    private static final String KEY_RECENT_TAGS = "pref_recent_tags";
    private static final String KEY_OPEN_STORAGE_SETTING = "pref_should_open_storage_setting";

    private o06f() {
    }

    // ---- analytics ----

    /** Logs an analytics event by name. */
    public static void j(String name) {
        android.support.v4.media.session.o02z.t(null, name);
    }

    /** Copies the picture at a content or file uri into the app's cache; its path, or null when it can't be read. */
    public static String j(Context context, String uri) {
        File target = new File(new File(context.getCacheDir(), "pic"), "copy_" + System.currentTimeMillis() + ".jpg");
        target.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri));
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) return null;
            o03x.p066(in, out);
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        }
    }

    /** Logs a failed face-swap request with its reason ("error_msg", "no_internet" or ""). */
    public static void z(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        android.support.v4.media.session.o02z.t(bundle, "swap_create_fail");
    }

    /** Logs a failed create request with its reason ("error_msg", "no_internet" or ""). */
    public static void x(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        android.support.v4.media.session.o02z.t(bundle, "create_fail");
    }

    /** Logs a failed create request of unknown reason. */
    public static void y() {
        x("");
    }

    /** Logs an ad impression's revenue (USD). */
    public static void A(double revenue) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", revenue);
        bundle.putString("currency", "USD");
        android.support.v4.media.session.o02z.t(bundle, "ad_impression_revenue");
    }

    /** Logs the product a purchase bought. */
    public static void f0(Purchase purchase) {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0));
        bundle.putString("order_id", purchase.getOrderId());
        android.support.v4.media.session.o02z.t(bundle, "purchase_success");
    }

    /** Logs the page a purchase was made from. */
    public static void q(Context context, String productId, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("source", source);
        android.support.v4.media.session.o02z.t(bundle, "purchase_source");
    }

    /** Logs the order of a purchase. */
    public static void e0(Context context, String productId, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("fb_order_id", orderId);
        android.support.v4.media.session.o02z.t(bundle, "purchase_order");
    }

    // ---- remote config ----

    /** A remote-config string, or def when it is not set. */
    public static String l(String key, String def) {
        String value = android.support.v4.media.session.o02z.k().getString(key);
        return value == null || value.isEmpty() ? def : value;
    }

    /** A remote-config int, or def when it is not set or not a number. */
    public static int i(String key, int def) {
        try {
            return Integer.parseInt(l(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A remote-config double, or def when it is not set or not a number. */
    public static double g(String key, double def) {
        try {
            return Double.parseDouble(l(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The ad load timeout in milliseconds; 0 or less means none. */
    public static long n() {
        return i("adsdk_load_timeout", 0);
    }

    /** A text size of value sp, as the coin shop's texts pass it (a packed TextUnit). */
    public static long k(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** Whether the ad format flag (1 banner, 2 MREC, 4 interstitial, 8 rewarded) is in the config's skip mask. */
    public static boolean s(int formatFlag) {
        return (i("adsdk_skip_event_formats", 0) & formatFlag) != 0;
    }

    /** Whether the app is too close to its memory limit to show a full-screen ad of this format. */
    public static boolean t(AdFormat2 format) {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        return used > runtime.maxMemory() * 0.9d;
    }

    // ---- premium and flags ----

    /** Whether an earlier storage request was denied for good, so the next one opens the settings page (see g0). */
    public static boolean O() {
        return MMKV.defaultMMKV().decodeBool(KEY_OPEN_STORAGE_SETTING, false);
    }

    /** Remembers that a storage request was denied, so the next one opens the settings page. */
    public static void g0(boolean shouldOpenSetting) {
        MMKV.defaultMMKV().encode(KEY_OPEN_STORAGE_SETTING, shouldOpenSetting);
    }

    /** The owned product ids of the purchased items in purchases. */
    public static ArrayList<String> d0(List<Purchase> purchases) {
        ArrayList<String> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                for (String product : purchase.getProducts()) {
                    if (!owned.contains(product)) owned.add(product);
                }
            }
        }
        return owned;
    }

    // ---- dialogs ----

    /**
     * A message dialog. cancelRes null shows no cancel button; mask is the unused default mask of
     * the callers.
     */
    public static AlertDialog R(Activity activity, int messageRes, int okRes, Integer cancelRes, Function0<?> onOk,
                                Function0<?> onCancel, int mask) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setPositiveButton(okRes, (d, which) -> {
                    if (onOk != null) onOk.invoke();
                });
        if (cancelRes != null) {
            builder.setNegativeButton(cancelRes, (d, which) -> {
                if (onCancel != null) onCancel.invoke();
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog R(Activity activity, int messageRes, int okRes) {
        return R(activity, messageRes, okRes, null, null, null, 120);
    }

    public static AlertDialog R(Activity activity, int messageRes, int okRes, Integer cancelRes, Function0<?> onOk) {
        return R(activity, messageRes, okRes, cancelRes, onOk, null, 96);
    }

    public static AlertDialog R(Activity activity, int messageRes, int okRes, Integer cancelRes, Function0<?> onOk,
                                Function0<?> onCancel) {
        return R(activity, messageRes, okRes, cancelRes, onOk, onCancel, 64);
    }

    /** The face-check error dialog: the message, then detail on its own line when given. */
    public static AlertDialog Q(Activity activity, int messageRes, String detail, int mask) {
        String message = activity.getString(messageRes);
        if (detail != null && !detail.isEmpty()) {
            message = message + "\n" + detail;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }

    /** Asks whether to keep waiting for a slow generation or leave. */
    public static AlertDialog S(Activity activity, Function0<Unit> onContinue, Function0<Unit> onExit) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.generate_wait_message)
                .setPositiveButton(R.string.generate_wait_continue, (d, which) -> onContinue.invoke())
                .setNegativeButton(R.string.generate_wait_exit, (d, which) -> onExit.invoke())
                .create();
        dialog.show();
        return dialog;
    }

    /** The "coming soon" dialog of a tool; its button asks to be notified. */
    public static AlertDialog P(Context context, MundoBean bean, Function0<Unit> onNotify) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(bean.getTitle())
                .setMessage(R.string.coming_soon_notify_message)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    if (onNotify != null) onNotify.invoke();
                })
                .create();
        dialog.show();
        return dialog;
    }

    /** Tells the user the points of a Play Points purchase were added. */
    public static void U(Activity activity) {
        R(activity, R.string.points_claimed_message, R.string.ok, null, null, null, 120);
    }

    /** Asks for the notification permission where the system needs one (Android 13+). */
    public static void T(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
        }
    }

    /** A repeating pulse of view, with the highlight view fading in and out over it. */
    public static AnimatorSet B(Context context, View view, View highlight) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.06f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.06f, 1f);
        ObjectAnimator glow = ObjectAnimator.ofFloat(highlight, View.ALPHA, 0f, 1f, 0f);
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY, glow}) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1200L);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY, glow);
        set.start();
        return set;
    }

    /** text with each of mentions coloured where it occurs. */
    public static SpannableStringBuilder r(Context context, String text, List<String> mentions) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (mentions != null) {
            int color = Color.parseColor("#FF9000");
            for (String mention : mentions) {
                if (mention == null || mention.isEmpty()) continue;
                int from = text.indexOf(mention);
                while (from >= 0) {
                    builder.setSpan(new ForegroundColorSpan(color), from, from + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    from = text.indexOf(mention, from + mention.length());
                }
            }
        }
        return builder;
    }

    // ---- tool router ----

    public static void p(Context context, MundoBean bean) {
        p(context, bean, null, null, null, 0);
    }

    public static void p(Context context, MundoBean bean, String source) {
        p(context, bean, source, null, null, 0);
    }

    /**
     * Opens the entry screen of bean's tool. source (a home section or "entrance") is passed on as
     * the hotspot source; mask is the callers' unused default mask. A tool without a screen opens
     * nothing.
     */
    public static void p(Context context, MundoBean bean, String source, List<MundoBean> templates, Bundle extras, int mask) {
        Intent intent = entryIntent(context, bean);
        if (intent == null) {
            return;
        }
        if (source != null) {
            intent.putExtra("is_from_hotspot", true).putExtra("hotspot_source", source);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent entryIntent(Context context, MundoBean bean) {
        MundoFunc func = MundoFunc.Companion.from(bean.getToolType());
        if (func == null) {
            return null;
        }
        String styleId = bean.getStyleId();
        String cateId = bean.getCateId();
        switch (func) {
            case AI_PHOTO:
                return new Intent(context, AIPhotosSelectSexActivity.class)
                        .putExtra("cateId", parseInt(cateId)).putExtra("face_cate_name", bean.getCateName());
            case SWAP:
                if (!styleId.isEmpty()) {
                    return new Intent(context, SwapFaceActivity.class).putExtra("face_sty_id", styleId)
                            .putExtra("face_cate_id", cateId).putExtra("face_cate_name", bean.getCateName());
                }
                if (!cateId.isEmpty()) {
                    return new Intent(context, RefaceDetailActivity.class).putExtra("face_cate_id", cateId)
                            .putExtra("face_cate_name", bean.getCateName()).putExtra("is_more", false);
                }
                return new Intent(context, RefaceActivity.class);
            case AI_FILTER:
                if (!styleId.isEmpty()) {
                    return new Intent(context, FilterDetailActivity.class).putExtra("filter_sty_id", styleId)
                            .putExtra("filter_cate_id", cateId).putExtra("filter_cate_name", bean.getCateName())
                            .putExtra("title", bean.getTitle());
                }
                if (!cateId.isEmpty()) {
                    return new Intent(context, FilterAllActivity.class).putExtra("filter_cate_id", cateId)
                            .putExtra("filter_cate_name", bean.getCateName());
                }
                return new Intent(context, FilterActivity.class);
            case ENHANCE:
                return new Intent(context, EnhanceActivity.class);
            case RESTORE:
                return new Intent(context, RestoreDetailActivity.class);
            case RETAKE:
                return new Intent(context, RetakeUploadOriginActivity.class);
            case REMOVE_OBJECT:
                return new Intent(context, RemoveObjectDetailActivity.class);
            case AGING:
                return new Intent(context, AgingPassPhotoGuideActivity.class);
            case FUTURE_BABY:
                return new Intent(context, FutureBabyMainActivity.class);
            case ANIMATE_PHOTOS:
                return new Intent(context, ObvoVanActivity.class).putExtra("content_url", bean.getContentUrl())
                        .putExtra("mask_url", bean.getMaskUrl());
            case AI_HUG:
                return new Intent(context, AiHugMainActivity.class);
            case VIDEO:
                return new Intent(context, VideoDetailActivity.class).putExtra("temp_id", bean.getTempId());
            default:
                return null;
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Opens the AI-photo pack of style. */
    public static void J(Context context, AIPhotosV3StyleBean style, boolean fromDdl, List<?> otherStyles) {
        List<String> covers = style.getCoverUrl() != null ? style.getCoverUrl() : Collections.emptyList();
        List<String> female = style.getDemoFemale() != null ? style.getDemoFemale() : Collections.emptyList();
        List<String> male = style.getDemoMale() != null ? style.getDemoMale() : Collections.emptyList();
        AppNavigator.startAiPhotosFullPack(context, style.getStyleId(), style.getName() != null ? style.getName() : "",
                covers, female, male, null, fromDdl);
    }

    /**
     * Opens the face-swap screen of one style: off the main thread, loadCategories reads the cached
     * categories (the "more" list when isMore) and tells whether the style's category lists faces;
     * SwapFaceLauncher then opens the multi-face screen if it does, the single-face screen if not.
     */
    public static void Z(Activity activity, String styleId, String cateId, String cateName, boolean isMore,
                         String swapFaceBeanListString, boolean fromSwapResult, boolean fromDdl, String hotspotSource,
                         Function0<?> onOpened, int mask) {
        if (o05v.p011 == null) {
            o05v.p011 = new StyleViewModel2(activity.getApplication());
        }
        StyleViewModel2 viewModel = o05v.p011;
        SwapFaceLauncher launcher = new SwapFaceLauncher(activity, styleId, cateId, cateName, isMore, fromSwapResult,
                hotspotSource != null, hotspotSource, fromDdl, onOpened, swapFaceBeanListString);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, cont) -> FilterCategoryLoadCoroutineKt.loadCategories(viewModel, isMore, cateId, launcher, cont));
    }

    /** Opens the enhance result of a finished job. */
    public static void X(Activity activity, String originalPath, String resultPath, String funcName, String requestId,
                         String resultUrl, boolean hasHumanFace, boolean isFromDemo) {
        String result = resultPath != null && !resultPath.isEmpty() ? resultPath : resultUrl;
        activity.startActivity(new Intent(activity, EnhanceResultActivity.class)
                .putExtra("original_image_path", originalPath)
                .putExtra("result_image_path", result)
                .putExtra("requestId", requestId)
                .putExtra("extra_func", funcName)
                .putExtra("extra_has_human_face", hasHumanFace)
                .putExtra("is_from_demo", isFromDemo));
        activity.finish();
    }

    // ---- result feedback ----

    /**
     * The link a result's feedback refers to: its path as the screen shows it (a suspend function
     * for Kotlin callers; it returns at once).
     */
    public static Object I(String requestId, String path, Continuation<? super String> continuation) {
        return path != null ? path : "";
    }

    /** The same link for Kotlin callers, which call I without a continuation. */
    public static String I(String requestId, String path) {
        return path != null ? path : "";
    }

    /** Logs a like or dislike tap of tool's result. */
    public static void p088(Activity activity, String tool) {
        Bundle bundle = new Bundle();
        bundle.putString("tool", tool);
        android.support.v4.media.session.o02z.t(bundle, "result_feedback_click");
    }

    /** Asks Google Play for its in-app review card; nothing happens where Play can't show it. */
    public static void showReviewDialog(Activity activity) {
        com.google.android.play.core.review.ReviewManager manager =
                com.google.android.play.core.review.ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful() && !activity.isFinishing()) {
                manager.launchReviewFlow(activity, task.getResult());
            }
        });
    }

    /** A like: thanks the user and invites a store rating. */
    public static void c0(Activity activity, String tool, String requestId, String imageUrl, String styleId,
                          String styleName, boolean canShare, int mask) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_rate_us_title)
                .setMessage(R.string.dialog_rate_us_content)
                .setPositiveButton(R.string.ok, (d, which) -> CommonUtils.INSTANCE.openAppStore(activity, null))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void c0(Activity activity, String tool, String requestId, String imageUrl) {
        c0(activity, tool, requestId, imageUrl, null, null, false, 112);
    }

    public static void c0(Activity activity, String tool, String requestId, String imageUrl, String styleId, String styleName) {
        c0(activity, tool, requestId, imageUrl, styleId, styleName, false, 112);
    }

    /** A like of an enhance result: childRequestId is the edit shown, requestId its session. */
    public static void c0(Activity activity, String requestId, String childRequestId, String imagePath, boolean canShare) {
        c0(activity, "Enhance", childRequestId != null && !childRequestId.isEmpty() ? childRequestId : requestId, imagePath,
                null, null, canShare, 112);
    }

    /** A dislike: opens the report form for the result. */
    public static void W(Activity activity, String tool, String requestId, String imageUrl, String styleId,
                         String styleName, boolean canShare, Function0<Unit> onDone, int mask) {
        ReportConstants.startResultReport(activity, tool, requestId);
        if (onDone != null) {
            onDone.invoke();
        }
    }

    public static void W(Activity activity, String tool, String requestId, String imageUrl) {
        W(activity, tool, requestId, imageUrl, null, null, false, null, 240);
    }

    public static void W(Activity activity, String tool, String requestId, String imageUrl, String styleId, String styleName) {
        W(activity, tool, requestId, imageUrl, styleId, styleName, false, null, 240);
    }

    /** A dislike of an enhance result: childRequestId is the edit shown, requestId its session. */
    public static void W(Activity activity, String requestId, String childRequestId, String imagePath, boolean canShare) {
        W(activity, "Enhance", childRequestId != null && !childRequestId.isEmpty() ? childRequestId : requestId, imagePath,
                null, null, canShare, null, 240);
    }

    /** General feedback from a tool page: opens the feedback screen. */
    public static void V(Context context, String from, String requestId, String imageUrl, String styleId,
                         String styleName, boolean canShare, Function0<Unit> onDone, Function1<?, ?> onResult) {
        Intent intent = new Intent(context, FeedbackActivity.class).putExtra("from", from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (onDone != null) {
            onDone.invoke();
        }
    }

    /** Sends the feedback form's text for a result as an analytics event, then calls back. */
    public static void a0(Context context, String sourcePath, String displayName, String jobId, String modelId,
                          String requestId, String tag, boolean sendToServer, String feedbackText, String extraText,
                          Function1<? super Boolean, Unit> callback) {
        Bundle bundle = feedbackBundle(displayName, jobId, modelId, requestId, tag);
        bundle.putString("text", feedbackText);
        bundle.putString("extra", extraText);
        android.support.v4.media.session.o02z.t(bundle, "result_feedback_submit");
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }

    /** Records a feedback popup closed without text. */
    public static void b0(Context context, String sourcePath, String displayName, String jobId, String modelId,
                          String requestId, String tag, boolean sendToServer) {
        android.support.v4.media.session.o02z.t(feedbackBundle(displayName, jobId, modelId, requestId, tag), "result_feedback_close");
    }

    private static Bundle feedbackBundle(String displayName, String jobId, String modelId, String requestId, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tool", displayName);
        bundle.putString("job_id", jobId);
        bundle.putString("model_id", modelId);
        bundle.putString("request_id", requestId);
        bundle.putString("tag", tag);
        return bundle;
    }

    /** After a result was saved: tells the user where it went. */
    public static void p099(Activity activity) {
        android.support.v4.media.session.o02z.t(null, "result_save_success");
    }

    // ---- push ----

    /** Keeps the newest push token. */
    public static void H(Application application, String token) {
        MMKV.defaultMMKV().encode("pref_fcm_token", token);
    }

    // ---- recent photos and tags ----

    /** The user's recent photos, newest first. */
    public static List<AddPhotoBean> f() {
        String json = MMKV.defaultMMKV().decodeString(KEY_HISTORY_PHOTOS, "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<AddPhotoBean> list = GSON.fromJson(json, new TypeToken<List<AddPhotoBean>>() {
        }.getType());
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    /** Puts a photo first in the recent photos, once. */
    public static void L(AddPhotoBean bean) {
        List<AddPhotoBean> list = f();
        for (int index = list.size() - 1; index >= 0; index--) {
            if (list.get(index).getImagePath().equals(bean.getImagePath())) {
                list.remove(index);
            }
        }
        list.add(0, bean);
        MMKV.defaultMMKV().encode(KEY_HISTORY_PHOTOS, GSON.toJson(list));
    }

    /** Adds a saved result to the recent photos (as L). */
    public static void K(AddPhotoBean bean) {
        L(bean);
    }

    /** Stores the face-swap photo list. */
    public static void D(List<?> photos) {
        MMKV.defaultMMKV().encode(KEY_SWAP_PHOTOS, GSON.toJson(photos));
    }

    /** The recent search tags, newest first. */
    public static ArrayList<String> m() {
        String json = MMKV.defaultMMKV().decodeString(KEY_RECENT_TAGS, "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> tags = GSON.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return tags != null ? tags : new ArrayList<>();
    }

    // ---- images and files ----

    /** The view drawn into a bitmap of its size. */
    public static Bitmap p077(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The file Uri of a photo for the face check, or null when the file is gone. */
    public static Uri p033(Context context, String path) {
        if (path == null) return null;
        File file = new File(path);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    /** {width, height} of an image file, or null when it can't be read. */
    public static int[] h(String path) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        return new int[]{options.outWidth, options.outHeight};
    }

    /** (width, height) of an image file, or null when it can't be read. */
    public static Pair<Integer, Integer> o(String path) {
        int[] size = h(path);
        return size == null ? null : new Pair<>(size[0], size[1]);
    }

    /** Writes drawable as a PNG to file; null when that fails. */
    public static File c(Context context, Drawable drawable, File file) {
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null;
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies an image into dirName/fileName under the app's files as a JPEG of at most maxBytes,
     * lowering the quality as needed; returns the new path, or srcPath when it can't be read.
     */
    public static String Y(Context context, String srcPath, String dirName, String fileName, int maxBytes) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        File dir = new File(context.getFilesDir(), dirName);
        dir.mkdirs();
        File target = new File(dir, fileName);
        int quality = 95;
        try {
            while (true) {
                try (OutputStream out = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
                if (target.length() <= maxBytes || quality <= 10) break;
                quality -= 10;
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return srcPath;
        }
    }

    /**
     * The local file of an image to edit: the path itself when it is a local file, else the image
     * downloaded into the cache under event/page (null when the download fails).
     */
    public static Object a(Context context, CoroutineScope scope, String path, String event, String page,
                           Continuation<? super String> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (coroutineScope, cont) -> resolveLocal(context, path, event, page), continuation);
    }

    private static String resolveLocal(Context context, String path, String event, String page) {
        if (path == null || path.isEmpty()) return null;
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            return new File(path).exists() ? path : null;
        }
        File dir = new File(context.getCacheDir(), (event + "/" + page).replaceAll("[^A-Za-z0-9_/]", "_"));
        dir.mkdirs();
        File target = new File(dir, Integer.toHexString(path.hashCode()) + ".jpg");
        if (target.exists() && target.length() > 0) return target.getAbsolutePath();
        return download(path, target) ? target.getAbsolutePath() : null;
    }

    /** Downloads url to targetPath in scope, then calls onDone with the path, or onError. */
    public static void p100(Activity activity, CoroutineScope scope, String url, String targetPath, Function0<Unit> onError,
                            Function1<? super String, Unit> onDone) {
        File target = new File(targetPath);
        BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, cont) -> {
            boolean ok = download(url, target);
            activity.runOnUiThread(() -> {
                if (ok) onDone.invoke(target.getAbsolutePath());
                else onError.invoke();
            });
            return Unit.INSTANCE;
        });
    }

    private static boolean download(String url, File target) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(60_000);
            if (connection.getResponseCode() / 100 != 2) return false;
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                o03x.p066(in, out);
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
