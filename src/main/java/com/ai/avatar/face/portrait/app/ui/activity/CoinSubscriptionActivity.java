package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;


import app.animation.TypedHolder;

import com.bumptech.glide.o05v;
import com.tencent.mmkv.MMKV;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ComposeView;

import androidx.core.view.WindowInsetsControllerCompat;

import app.lambda.ViewTransformHelper;

/* Library copy imports (WindowInsetsControllerCompat's implementations per API level), not compiled: only the library copy below used them.
import insets.Api26Controller;
import insets.Api30Controller;
import insets.Api35Controller;
import insets.BaseController;
*/

import app.span.LocaleUtils;

import routes.RouteHolder;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Hosts the coin and subscription Compose UI. The start routes come from intent extras.
 */
public final class CoinSubscriptionActivity extends ComponentActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * A stored language code wraps the base context before the activity uses it. No stored code
     * keeps the system locale.
     */
    @Override
    public final void attachBaseContext(final Context context) {
        Context applyLanguage;
        if (MMKV.defaultMMKV().decodeString("key_code_language") != null) {
            applyLanguage = LocaleUtils.applyLanguage(context, MMKV.defaultMMKV().decodeString("key_code_language"), false);
        }
        else {
            applyLanguage = context;
        }
        super.attachBaseContext(applyLanguage);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        final Window window = this.getWindow();
/* Library copy (WindowInsetsControllerCompat's keyboard controller and its choice of implementation by API level, inlined), not compiled: the public constructor above does the same.
        final TypedHolder typedHolder = new TypedHolder(this.getWindow().getDecorView());
*/
        final WindowInsetsControllerCompat typedStyleController = new WindowInsetsControllerCompat(window, window.getDecorView());
/* Library copy (WindowInsetsControllerCompat's choice of implementation by API level, inlined), not compiled: it names implementation classes the library keeps private; the public constructor above makes the same choice.
        // The controller is chosen by API level: 35 and up, 30 and up, 26 and up, then a base
        // fallback. Each branch receives the same window and holder.
        if (Build.VERSION.SDK_INT >= 35) {
            typedStyleController = new Api35Controller(window, typedHolder);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            typedStyleController = new Api30Controller(window, typedHolder);
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            typedStyleController = new Api26Controller(window, typedHolder);
        }
        else {
            typedStyleController = new BaseController(window, typedHolder);
        }
*/
        typedStyleController.setAppearanceLightStatusBars(false);
        typedStyleController.setAppearanceLightNavigationBars(false);
        String stringExtra;
        // A missing COIN_ROUTE extra defaults to "CoinTab". A missing SUBSCRIBE_ROUTE extra
        // defaults to an empty string.
        if ((stringExtra = this.getIntent().getStringExtra("COIN_ROUTE")) == null) {
            stringExtra = "CoinTab";
        }
        String stringExtra2;
        if ((stringExtra2 = this.getIntent().getStringExtra("SUBSCRIBE_ROUTE")) == null) {
            stringExtra2 = "";
        }
        final Function2 content = ComposableLambdaKt.composableLambdaInstance(-473942480, true, new RouteHolder(this, stringExtra, stringExtra2, 1));
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final View child = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        // If the content root's first child is already a ComposeView, its content is replaced in
        // place instead of adding a second host.
        if (child instanceof ComposeView) {
            composeView = (ComposeView) child;
        }
        else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        }
        else {
            final ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            final View decorView = this.getWindow().getDecorView();
            // Each lookup on the decor view is filled with this activity only when it returns
            // null, so a value already set is kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (o05v.p055(decorView) == null) {
                o05v.h(decorView, this);
            }
            this.setContentView(composeView2, layoutParams);
        }
        final Window window2 = this.getWindow();
        ViewTransformHelper.setup(window2);
    }
}
