/*
 * Draws the order-history screen with Jetpack Compose. OrderHistoryRoute resolves a
 * CoinSubscriptionViewModel and mirrors its state flow into snapshot state while the lifecycle is
 * at least STARTED. It then passes the current OrderHistoryUiState and the back callback to
 * OrderHistoryContent, which gives a remembered top-bar lambda and a remembered body lambda to a
 * scaffold. OrderHistoryTopBar, OrderItemRow and EmptyOrderState emit layout nodes directly: each
 * node is opened with startReusableNode, given its properties and children, and closed with
 * endNode, so opens and closes must stay paired. Colors and text styles are static and built once
 * when the class loads.
 */
package app.coins.ui;


import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.CoinSubscriptionViewModel;
import app.viewmodel.OrderHistoryUiState;
import app.viewmodel.RefreshBlock;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.OrderItem;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import androidx.compose.ui.graphics.GraphicsLayerScopeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class OrderHistoryKt {
    /**
     * Each color field holds the packed long returned by ColorKt.Color, not the literal passed in,
     * so pass these fields where Compose expects a Color value and never compare them with raw
     * ARGB numbers.
     */
    public static final long colorBlack = ColorKt.Color(4278190080L);
    public static final long colorSlate = ColorKt.Color(4279637528L);
    public static final long colorWhite = ColorKt.Color(4294967295L);
    public static final long colorNegative;
    public static final long colorMuted2;
    public static final long colorSurface;
    public static final long colorAccent;
    public static final float headerIconSize;
    public static final TextStyle titleStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle labelStyle;
    public static final TextStyle amountStyle;

    static {
        long colorMuted = ColorKt.Color(4286743186L);
        colorNegative = ColorKt.Color(4292429125L);
        colorMuted2 = ColorKt.Color(4292849799L);
        colorSurface = ColorKt.Color(4294967295L);
        colorAccent = ColorKt.Color(4284703587L);
        headerIconSize = (float) 28.5;
        FontWeight bold = FontWeight.Companion.getBold();
        // Sizes and line heights are longs that com.bumptech.glide.o06f.k returns for whole
        // numbers. The title and amount styles both use 18 for size but 22 and 28 for line height.
        long titleSize = com.bumptech.glide.o06f.k(18);
        long titleLineHeight = com.bumptech.glide.o06f.k(22);
        // The title and amount styles pass 0L as their color, so each call site supplies the
        // color: the top bar passes colorWhite for the title, and OrderItemRow picks a color from
        // the sign of the amount.
        titleStyle = ComposeBridge.textStyle(0L, titleSize, bold, titleLineHeight, 16646105);
        FontWeight regular = FontWeight.Companion.getNormal();
        long subtitleSize = com.bumptech.glide.o06f.k(14);
        subtitleStyle = ComposeBridge.textStyle(colorMuted, subtitleSize, regular, 0L, 16777176);
        FontWeight medium = FontWeight.Companion.getMedium();
        long labelSize = com.bumptech.glide.o06f.k(16);
        labelStyle = ComposeBridge.textStyle(colorWhite, labelSize, medium, 0L, 16777176);
        long amountSize = com.bumptech.glide.o06f.k(18);
        long amountLineHeight = com.bumptech.glide.o06f.k(28);
        amountStyle = ComposeBridge.textStyle(0L, amountSize, bold, amountLineHeight, 16646105);
    }

    /**
     * Fills the available space with a box whose Center alignment places a column holding the
     * order_history_empty text in labelStyle.
     */
    public static final void EmptyOrderState(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1253742640);
        // OR-ing 6 into changed sets bit 1, so (dirty & 3) reduces to 2 plus bit 0 of changed. The
        // first shouldExecute argument is therefore true only when bit 0 is set, as in the restart
        // call below; otherwise the composer decides whether to skip.
        int dirty = changed | 6;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The 64-bit compound key is folded into an int by XOR-ing its high half into its low
            // half. For example, 0x0000000100000002 gives 1 ^ 2 = 3. Every node in this class uses
            // the same fold.
            long boxKey = composer.getCompoundKeyHash();
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On the first composition getInserting is true and a new node is built from the
            // factory. On later passes useNode reuses the node already in the tree, so the
            // property writes below must run on both paths.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The property writers are fetched once and reused for the nested column. The column
            // receives the same four properties in the same order: measure policy, composition
            // locals, key hash and modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.ComposeRuntime.set(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.ComposeRuntime.set(boxLocals, composer, setLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            runtime.ComposeRuntime.setCompositeKeyHash(composer, boxKeyHashValue, setCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.ComposeRuntime.set(boxModifier, composer, setModifier);
            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier defaultModifier = Modifier.Companion;
            Modifier columnModifier = ComposeBridge.padding(defaultModifier, 0.0F, 0.0F, 0.0F, 36, 7);
            // columnModifier starts from Modifier.Companion rather than fillSize, so the column
            // wraps its text and the box's Center alignment places it in the middle.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            long columnKey = composer.getCompoundKeyHash();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.set(columnPolicy, composer, setMeasurePolicy);
            runtime.ComposeRuntime.set(columnLocals, composer, setLocalMap);
            runtime.ComposeRuntime.setCompositeKeyHash(composer, columnKeyHash, setCompositeKeyHash);
            runtime.ComposeRuntime.set(columnMaterialized, composer, setModifier);
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.order_history_empty, composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 12582912, 131070);
            // The first endNode closes the column and the second closes the box, the reverse order
            // of the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
            // After a full run the restart lambda receives Modifier.Companion, the value this body
            // started from. After a skip it keeps the caller's modifier.
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when the group holds nothing that can trigger its own
        // recomposition. Otherwise the stored lambda reruns this function alone with bit 0 set,
        // which makes the first shouldExecute argument true.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                EmptyOrderState(usedModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps the back callback and the state in remembered composable lambdas and passes them,
     * together with colorBlack, to ComposeBridge.scaffold; this method draws nothing itself.
     */
    public static final void OrderHistoryContent(OrderHistoryUiState uiState, Function0 onNavigateBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        composer.startRestartGroup(-1829019619);
        int dirty;
        // Flags use three bits per parameter after bit 0: uiState occupies bits 1 to 3 and
        // onNavigateBack occupies bits 4 to 6. When the caller leaves a slot at zero, the code
        // asks the composer and writes 4 (or 32) for a changed value and 2 (or 16) for an
        // unchanged one.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(uiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onNavigateBack) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the low bit of each slot, and 18 means both parameters
        // were reported unchanged with no force bit. For example, dirty 0x12 gives false, so the
        // group may be skipped. Dirty 0x14 (uiState changed) masks to 0x10 and runs the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // rememberComposableLambda keeps one lambda instance per fixed key across
            // recompositions and updates the block it wraps. The scaffold therefore doesn't
            // receive new lambda objects each time uiState or onNavigateBack changes.
            androidx.compose.runtime.internal.ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1914283225, true, new ContentLambdaInvoker(onNavigateBack), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(244731438, true, new OrderHistoryBody(uiState), composer, 54);
            ComposeBridge.scaffold(topBar, colorBlack, content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                OrderHistoryContent(uiState, onNavigateBack, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out one history entry as a row. On the left, a narrow timeline column holds a circular
     * marker. The rest of the row is a column with the order date above a rounded, shadowed card
     * that shows an icon, the signed amount and the order title.
     */
    public static final void OrderItemRow(OrderItem order, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(order, "order");
        composer.startRestartGroup(-1387522216);
        // order is compared with changedInstance, so a different OrderItem object counts as
        // changed even when its fields are equal. The composer is asked on every pass, whatever
        // the caller passed in changed.
        int dirty = changed | (composer.changedInstance(order) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            IntrinsicSize minSize = IntrinsicSize.Min;
            // Measuring the row at IntrinsicSize.Min height gives the timeline column's
            // fillMaxHeight a bounded height to stretch to, which is the row's intrinsic height.
            Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(fillWidth, minSize);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
            long rowKey = composer.getCompoundKeyHash();
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.ComposeRuntime.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.ComposeRuntime.set(rowLocals, composer, setLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            runtime.ComposeRuntime.setCompositeKeyHash(composer, rowKeyHashValue, setCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.ComposeRuntime.set(rowMaterialized, composer, setModifier);
            // Timeline column with the marker dot
            Modifier modifier = Modifier.Companion;
            // The timeline column is 34 wide and fills the row height fixed by the intrinsic
            // measurement above.
            Modifier timelineModifier = ComposeBridge.width(modifier, 34).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy timelinePolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
            long timelineKey = composer.getCompoundKeyHash();
            CompositionLocalMap timelineLocals = composer.getCurrentCompositionLocalMap();
            Modifier timelineMaterialized = ComposedModifierKt.materializeModifier(composer, timelineModifier);
            composer.startReusableNode();
            int timelineKeyHash = (int) (timelineKey ^ timelineKey >>> 32);
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.set(timelinePolicy, composer, setMeasurePolicy);
            runtime.ComposeRuntime.set(timelineLocals, composer, setLocalMap);
            runtime.ComposeRuntime.setCompositeKeyHash(composer, timelineKeyHash, setCompositeKeyHash);
            runtime.ComposeRuntime.set(timelineMaterialized, composer, setModifier);
            // fillWidth here means fillMaxWidth inside the 34-wide column, so the marker area is
            // 34 by 18. CenterEnd places the 10-sized circular dot against its end edge,
            // vertically centered.
            Modifier dotAreaModifier = ComposeBridge.height(fillWidth, 18);
            MeasurePolicy dotAreaPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            long dotAreaKey = composer.getCompoundKeyHash();
            int dotAreaKeyHash = (int) (dotAreaKey ^ dotAreaKey >>> 32);
            CompositionLocalMap dotAreaLocals = composer.getCurrentCompositionLocalMap();
            Modifier dotAreaMaterialized = ComposedModifierKt.materializeModifier(composer, dotAreaModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.set(dotAreaPolicy, composer, setMeasurePolicy);
            runtime.ComposeRuntime.set(dotAreaLocals, composer, setLocalMap);
            runtime.ComposeRuntime.setCompositeKeyHash(composer, dotAreaKeyHash, setCompositeKeyHash);
            runtime.ComposeRuntime.set(dotAreaMaterialized, composer, setModifier);
            BoxKt.Box(ComposeBridge.background(ComposeBridge.size(modifier, 10), OrderHistoryKt.colorAccent, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
            // These two endNode calls close the marker box and then the timeline column, which
            // returns to the row before the details column, weighted 1 to take the remaining
            // width, opens.
            composer.endNode();
            composer.endNode();
            // Date label and order card
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            float largeSpacing = 24;
            Modifier detailsModifier = ComposeBridge.padding(weight, 12, 0.0F, largeSpacing, 0.0F, 10);
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
            long detailsKey = composer.getCompoundKeyHash();
            int detailsKeyHash = (int) (detailsKey ^ detailsKey >>> 32);
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.set(detailsPolicy, composer, setMeasurePolicy);
            runtime.ComposeRuntime.set(detailsLocals, composer, setLocalMap);
            runtime.ComposeRuntime.setCompositeKeyHash(composer, detailsKeyHash, setCompositeKeyHash);
            runtime.ComposeRuntime.set(detailsMaterialized, composer, setModifier);
            ComposeBridge.text(order.getDate(), ComposeBridge.padding(modifier, 4, 0.0F, 0.0F, 8, 6), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, composer, 48, 12582912, 131068);
            Modifier cardHeight = ComposeBridge.height(fillWidth, 68);
            float cornerRadius = 16;
            androidx.compose.ui.graphics.Shape cardShape = ComposeBridge.roundedShape(cornerRadius);
            float zero = 0;
            boolean clip;
            // With cornerRadius 16, clip becomes true and the condition below picks the shadow
            // branch. A radius of 0 would leave clip false and build the card from cardHeight with
            // no shadow.
            if (Float.compare(cornerRadius, zero) > 0) {
                clip = true;
            } else {
                clip = false;
            }
            // The chain applies the shadow outermost, then clips to the same rounded shape. The
            // background set with a rectangular shape is therefore bounded by the rounded clip,
            // and the padding comes last.
            long shadowColor = GraphicsLayerScopeKt.getDefaultShadowColor();
            // Shadowed, rounded card background
            Modifier cardModifier = ComposeBridge.padding(ComposeBridge.background(ClipKt.clip(Float.compare(cornerRadius, zero) > 0 || clip
                    ? ComposeBridge.shadow(cardHeight, cornerRadius, cardShape, clip, shadowColor, shadowColor) : cardHeight, ComposeBridge.roundedShape(cornerRadius)), OrderHistoryKt.colorSlate,
                    RectangleShapeKt.getRectangleShape()), 20, zero);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The card row centers its children vertically. Its direct children are the amount
            // group (which wraps to its icon, spacer and text), a weighted spacer and the title.
            MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 54);
            long cardKey = composer.getCompoundKeyHash();
            int cardKeyHash = (int) (cardKey ^ cardKey >>> 32);
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.set(cardPolicy, composer, setMeasurePolicy);
            runtime.ComposeRuntime.set(cardLocals, composer, setLocalMap);
            runtime.ComposeRuntime.setCompositeKeyHash(composer, cardKeyHash, setCompositeKeyHash);
            runtime.ComposeRuntime.set(cardMaterialized, composer, setModifier);
            MeasurePolicy amountPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            long amountKey = composer.getCompoundKeyHash();
            int amountKeyHash = (int) (amountKey ^ amountKey >>> 32);
            CompositionLocalMap amountLocals = composer.getCurrentCompositionLocalMap();
            Modifier amountMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.set(amountPolicy, composer, setMeasurePolicy);
            runtime.ComposeRuntime.set(amountLocals, composer, setLocalMap);
            runtime.ComposeRuntime.setCompositeKeyHash(composer, amountKeyHash, setCompositeKeyHash);
            runtime.ComposeRuntime.set(amountMaterialized, composer, setModifier);
            // largeSpacing (24) also serves as the icon size. The drawable is loaded by resource
            // id, and the null content description leaves the icon with no accessibility label.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231333, composer, 0), null, ComposeBridge.size(modifier, largeSpacing), null, null, 0.0F, null, composer, 440, 120);
            SpacerKt.Spacer(ComposeBridge.width(modifier, 6), composer, 0);
            // Positive amounts get a leading plus, and negative amounts keep the minus from the
            // number: 50 shows as +50, -20 as -20 and 0 as 0. Only negative amounts use
            // colorNegative; zero and positive amounts use colorMuted2.
            ComposeBridge.text((order.getAmount() > 0 ? "+" : "") + order.getAmount(), null,
                    order.getAmount() < 0 ? OrderHistoryKt.colorNegative : OrderHistoryKt.colorMuted2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle,
                    composer, 0, 12582912, 131066);
            // Closes the amount group, so the weighted spacer that follows takes the leftover card
            // width and pushes the title to the far end.
            composer.endNode();
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            ComposeBridge.text(order.getTitle(), null, 0L, com.bumptech.glide.o06f.k(15), null, 0L, null, ComposeBridge.textAlign(6), 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 24576, 12582912, 130030);
            // These three calls close the card row, the details column and the outer row, in that
            // order. Any node added above needs its own matching close.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                OrderItemRow(order, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Resolves the view model unless a valid one is being reused, mirrors its state flow into
     * snapshot state, and runs an EdgeToEdgeSetup side effect outside edit mode. It then renders
     * OrderHistoryContent with the latest state.
     */
    public static final void OrderHistoryRoute(Function0 onNavigateBack, CoinSubscriptionViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        composer.startRestartGroup(-1576372773);
        // The composer is asked to fill onNavigateBack's slot. 0x10 marks the viewModel slot (bits
        // 4 to 6) as unchanged, so the view model never counts as a changed parameter here.
        int dirty = (composer.changed(onNavigateBack) ? 4 : 2) | changed | 0x10;
        CoinSubscriptionViewModel usedViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // When bit 0 is set, as on a restart, and the defaults are still valid, the previously
            // resolved view model is reused; otherwise a default is resolved below. Both branches
            // clear the viewModel slot from the flags passed on.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                usedViewModel = viewModel;
            } else {
                // If no ViewModelStoreOwner is provided through LocalViewModelStoreOwner, this
                // branch throws IllegalStateException instead of creating a view model.
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Creation extras come from the owner's default factory when it has one, and are
                // CreationExtras.Empty otherwise. The view model is fetched or created by class,
                // so repeated calls with the same owner return the same instance.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                usedViewModel = (CoinSubscriptionViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CoinSubscriptionViewModel.class), owner, null, null, extras, composer, 0, 0);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Collects the view model state while the lifecycle is at least started
            kotlinx.coroutines.flow.StateFlow stateFlow = usedViewModel.state;
            // The lifecycle comes from LocalLifecycleOwner, and collection is tied to STARTED.
            // initialValue is read once from the flow, so the state holds a value before any
            // collection runs.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Lifecycle.State minState = Lifecycle.State.STARTED;
            Object initialValue = stateFlow.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            Object[] keys = new Object[4];
            keys[0] = stateFlow;
            keys[1] = lifecycle;
            keys[2] = minState;
            kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            keys[3] = context;
            // The remembered RefreshBlock is rebuilt when the lifecycle, context or flow changes.
            // The remember calls that follow must keep their order, because each rememberedValue
            // call reads the next slot in the composition.
            boolean keysChanged = composer.changed(lifecycle) | composer.changed(3) | composer.changed(context) | composer.changed(stateFlow);
            Object collector = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged || collector == empty) {
                collector = new RefreshBlock(lifecycle, minState, context, stateFlow, null, 6);
                composer.updateRememberedValue(collector);
            }
            Function2 collectBlock = (Function2) collector;
            Object rememberedState = composer.rememberedValue();
            // The MutableState is created only on the first composition, seeded with initialValue,
            // and compares values structurally, so setting an equal OrderHistoryUiState doesn't
            // trigger recomposition.
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState state = (MutableState) rememberedState;
            Object[] effectKeys = Arrays.copyOf(keys, 4);
            boolean blockChanged = composer.changed(collectBlock);
            Object producer = composer.rememberedValue();
            if (blockChanged || producer == empty) {
                producer = new ProduceStateBlock(collectBlock, state);
                composer.updateRememberedValue(producer);
            }
            Function2 produceBlock = (Function2) producer;
            kotlin.coroutines.CoroutineContext parentContext = composer.getApplyCoroutineContext();
            Object[] launchKeys = Arrays.copyOf(effectKeys, effectKeys.length);
            boolean invalid = false;
            // Every key is checked with changedInstance, and |= never short-circuits, so every
            // key's slot is recorded on every pass. Any changed instance invalidates the effect.
            for (Object key : launchKeys) {
                invalid |= composer.changedInstance(key);
            }
            Object effect = composer.rememberedValue();
            // A new LaunchedEffectImpl replaces the remembered one only when a key changed or none
            // exists yet. It runs produceBlock in the composition's apply context, and the effect
            // it replaces is forgotten, which restarts collection.
            if (invalid || effect == empty) {
                composer.updateRememberedValue(new LaunchedEffectImpl(parentContext, produceBlock));
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // In edit mode the side effect is skipped. The two branches open replace groups with
            // different keys, so their slot contents don't mix when the mode switches; outside
            // edit mode the EdgeToEdgeSetup instance is remembered per View.
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(-548622565);
                boolean viewChanged = composer.changed(view);
                Object sideEffect = composer.rememberedValue();
                if (viewChanged || sideEffect == empty) {
                    sideEffect = new EdgeToEdgeSetup(1, view);
                    composer.updateRememberedValue(sideEffect);
                }
                androidx.compose.runtime.EffectsKt.SideEffect((Function0) sideEffect, composer, 0);
            } else {
                composer.startReplaceGroup(-553306169);
            }
            composer.endReplaceGroup();
            // Shifting left by 3 moves onNavigateBack's flags from bits 1 to 3 into bits 4 to 6,
            // its slot in OrderHistoryContent. The mask leaves the uiState slot at zero, so that
            // function asks the composer itself; for example, 4 (changed) becomes 32.
            OrderHistoryContent((OrderHistoryUiState) state.getValue(), onNavigateBack, composer, dirtyAfterDefaults << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            usedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // The restart passes the view model used in this pass, and the bit 0 set by
                // changed | 1 lets the defaults block reuse it instead of resolving it again.
                OrderHistoryRoute(onNavigateBack, usedViewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a full-width, status-bar-padded box with a back button at its center start and the
     * order_history_purchase title aligned to the box's Center, independent of the button.
     */
    public static final void OrderHistoryTopBar(Function0 onNavigateBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        composer.startRestartGroup(2118953531);
        int dirty = changed | (composer.changed(onNavigateBack) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier barModifier = ComposeBridge.padding(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 16, 8);
            MeasurePolicy barPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long barKey = composer.getCompoundKeyHash();
            int barKeyHash = (int) (barKey ^ barKey >>> 32);
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.ComposeRuntime.set(barPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.ComposeRuntime.set(barLocals, composer, setLocalMap);
            Integer barKeyHashValue = barKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            runtime.ComposeRuntime.setCompositeKeyHash(composer, barKeyHashValue, setCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.ComposeRuntime.set(barMaterialized, composer, setModifier);
            // Clickable back button at the start of the bar
            Alignment centerStart = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The 48-square back target is larger than the 28 icon inside it, which gives a bigger
            // touch area; a click calls onNavigateBack.
            Modifier backModifier = ComposeBridge.clickable(ComposeBridge.size(boxScope.align(Modifier.Companion, centerStart), 48), false, onNavigateBack, 15);
            MeasurePolicy backPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
            long backKey = composer.getCompoundKeyHash();
            int backKeyHash = (int) (backKey >>> 32 ^ backKey);
            CompositionLocalMap backLocals = composer.getCurrentCompositionLocalMap();
            Modifier backMaterialized = ComposedModifierKt.materializeModifier(composer, backModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.set(backPolicy, composer, setMeasurePolicy);
            runtime.ComposeRuntime.set(backLocals, composer, setLocalMap);
            runtime.ComposeRuntime.setCompositeKeyHash(composer, backKeyHash, setCompositeKeyHash);
            runtime.ComposeRuntime.set(backMaterialized, composer, setModifier);
            Painter backIcon = PainterResources_androidKt.painterResource(R.drawable.ic_coin_history_back, composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.cd_back, composer, 0);
            long tint = OrderHistoryKt.colorAccent;
            androidx.compose.ui.graphics.ColorFilter tintFilter = ComposeBridge.tintFilter(tint);
            ImageKt.Image(backIcon, description, ComposeBridge.size(Modifier.Companion, 28), null, null, 0.0F, tintFilter, composer, 1573256, 56);
            composer.endNode();
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.order_history_purchase, composer, 0), boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), OrderHistoryKt.colorWhite, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope here is a ContentLambdaInvoker built from changed and
            // onNavigateBack, in place of an inline lambda.
            scope.updateScope(new ContentLambdaInvoker(changed, onNavigateBack));
        }
    }
}
