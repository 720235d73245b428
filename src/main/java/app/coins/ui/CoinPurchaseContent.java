/*
 * Draws the coin purchase screen as a Compose function object whose variant field picks one of two
 * bodies in invoke. Variant 0 receives PaddingValues, applies only their bottom value and hosts a
 * BoxWithConstraints whose content is a second instance of this class with variant 1, carrying the
 * same callbacks, counts and prices. That second body reads the constraint height and keeps screen
 * state in the composer's slot table: scroll position, a coroutine scope, a restore-busy flag, the
 * selected coin index and the hint animation values. It then emits a header with close and history
 * buttons, title and description text, three coin options, an animated Continue button and a row
 * of links. A purchase leaves through onPurchase as a product id string derived from the selected
 * index, and the restore and purchase flows each show a modal dialog while their flag is set.
 */
package app.coins.ui;

import androidx.compose.foundation.ScrollKt;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.ScrollState;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;
import com.ai.avatar.face.portrait.app.utils.SettingsActionTask;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Arrays;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.foundation.layout.OffsetKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Composable for Purchase Coin Screen
 */
public final class CoinPurchaseContent implements Function3
{
    /**
     * Used only by the SettingsActionTask click actions of the agreement and privacy links, and a
     * different instance rebuilds those actions. Title and description strings are read through
     * the LocalContext composition local instead.
     */
    public final Context context;
    /**
     * Receives a product id string, never an index: index 0 maps to the 1000-coin id, 1 to the
     * 1500-coin id and any other value to the 2000-coin id.
     */
    public final Function1 onPurchase;
    /**
     * Runs from the 48-unit box at the end edge of the top bar, which is clickable only while
     * isLoading is false.
     */
    public final Function0 onHistoryClick;
    /**
     * variant 0 selects the padding wrapper in invoke and every other value selects the screen
     * body. coinCount chooses the singular or general title and is its format argument, while
     * coinsPerUse and hoursPerUse pick one of four description strings and fill them in.
     */
    public final int variant, coinCount, coinsPerUse, hoursPerUse;
    /**
     * Displayed price labels for the three options, shown as given; a null value falls back to a
     * fixed string resource for that option.
     */
    public final String price1000, price1500, price2000;
    /**
     * When true, the close and history boxes are not clickable, the Continue tap does nothing and
     * a dialog that cannot be dismissed is shown over the screen.
     */
    public final boolean isLoading;
    /**
     * Runs from the close icon box at the start edge of the top bar, gated by isLoading like the
     * history box.
     */
    public final Function0 onClose;

    /**
     * Stores every argument unchanged. A variant 0 instance later constructs this class again with
     * variant 1, passing all other fields through as they are.
     */
    public CoinPurchaseContent(Function1 onPurchase, boolean isLoading, Function0 onClose, Function0 onHistoryClick, int coinCount, int coinsPerUse, int hoursPerUse, String price1000, String price1500, String price2000, Context context, int variant) {
        this.variant = variant;
        this.onPurchase = onPurchase;
        this.isLoading = isLoading;
        this.onClose = onClose;
        this.onHistoryClick = onHistoryClick;
        this.coinCount = coinCount;
        this.coinsPerUse = coinsPerUse;
        this.hoursPerUse = hoursPerUse;
        this.price1000 = price1000;
        this.price1500 = price1500;
        this.price2000 = price2000;
        this.context = context;
    }

    /**
     * Called by Compose with three arguments whose types depend on variant: PaddingValues or
     * BoxWithConstraintsScope, then the Composer, then the changed bit mask boxed as an Integer.
     * Both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i6 = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i6) {
            case 0: {
                PaddingValues mutableState = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Rejects a null innerPadding through the Kotlin intrinsic check before any
                // composer call is made.
                Intrinsics.checkNotNullParameter(mutableState, "innerPadding");
                // When bits 2 and 4 of changed are both clear the parameter's state is unknown, so
                // the composer compares it with the stored value and records 4 for changed or 2
                // for equal. Example: changed 0 with a new padding object becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(mutableState) ? 4 : 2;
                }
                // shouldExecute is told it may skip only when changed & 19 equals 18, that is the
                // parameter is known equal and bit 1 is clear. Example: changed 18 allows
                // skipping, while 20 or 19 runs the body.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Fills all available space and pads only the bottom by innerPadding's bottom
                    // value; the top stays 0, and the status bar inset is added later by
                    // statusBarsPadding on the top bar.
                    Modifier fillModifier = ComposeBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, ComposeBridge.bottomPadding(mutableState), 7);

                    // The content lambda is remembered under a fixed key so the same instance is
                    // reused across recompositions; it is the variant 1 copy of this class, which
                    // renders the screen inside the BoxWithConstraints scope.
                    BoxWithConstraintsKt.BoxWithConstraints(fillModifier, null, false,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-253670802, true,
                                    new CoinPurchaseContent(this.onPurchase, this.isLoading, this.onClose, this.onHistoryClick,
                                            this.coinCount, this.coinsPerUse, this.hoursPerUse, this.price1000, this.price1500,
                                            this.price2000, this.context, 1), composer, 54),
                            composer, 3072, 6);
                } else {
                    // Nothing relevant changed, so the output already emitted for this group is
                    // kept as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                
                // Shared arguments for the two Animatable values created further down: an initial
                // value of 0.0 and 0.01 as the visibility threshold.
                Float valueOf = 0.01F;
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Float zero = 0.0F;
                // Boxed zero used as the start value of the two int states that key the hint
                // animation.
                Integer initialValue = 0;

                // Same null check and change-bit handling as the variant 0 branch, applied here to
                // the BoxWithConstraints scope.
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {

                    // Uses the bounded maximum height converted through the scope's density when
                    // the constraints report one. Otherwise the height is Float.POSITIVE_INFINITY.
                    float maxHeight = ComposeBridge.maxHeight(boxScope);
                    Object[] target = new Object[0];
                    Object empty = Composer.Companion.getEmpty();
                    // Scroll position starts at 0 and is kept by the composer, so the offset
                    // survives recomposition; it drives the verticalScroll of the outer column.
                    ScrollState save = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The first composition finds the Empty sentinel and stores a new scope
                    // created for this composition; later passes read the same scope back, which
                    // the restore link uses to launch its coroutine.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;

                    // isBusy marks a running restore: it starts false, is set true by the restore
                    // link, and is read both to disable that link and to show the restore dialog.
                    Object saver2 = composer.rememberedValue();
                    if (saver2 == empty) {
                        saver2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(saver2);
                    }
                    State isBusy = (MutableState) saver2;

                    Object[] target2 = new Object[0];
                    // Factory remembered once and handed to the saveable helper; it yields a state
                    // holding 0, so the first coin option starts out selected.
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = (Function0) () -> SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // selectedCoin holds the chosen option index; it is compared with 0, 1 and 2
                    // to mark each option and is read by the Continue tap when sending the
                    // purchase.
                    MutableState selectedCoin = (MutableState) ComposeBridge.rememberSaveableState(target2, (Function0) rememberedValue5, composer, 0);

                    Function1 onSelectCoin = this.onPurchase;
                    boolean changed7 = composer.changed(onSelectCoin);
                    Object rememberedValue7 = composer.rememberedValue();
                    // Rebuilt whenever onPurchase changes identity, so the mapping never forwards
                    // to a stale callback.
                    if (changed7 || rememberedValue7 == empty) {
                        // Maps an index to a product id with two equality tests. Example: 1 sends
                        // apg.1500coins.buy, while 2 or any other number that is not 0 or 1 sends
                        // apg.2000coins.buy.
                        rememberedValue7 = (Function1) index -> onSelectCoin.invoke(((Number) index).intValue() == 0 ? "apg.1000coins.buy" : ((Number) index).intValue() == 1 ? "apg.1500coins.buy" : "apg.2000coins.buy");
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function1 onSelect = (Function1) rememberedValue7;

                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The outer column fills the screen and scrolls vertically with the remembered
                    // scroll state.
                    Modifier backgroundModifier = ComposeBridge.verticalScroll(fillModifier, save);

                    Arrangement.Vertical rowArrangement = Arrangement.INSTANCE.getTop();
                    // Top-arranged, start-aligned column policy for the outer scrolling node.
                    MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(rowArrangement, Alignment.Companion.getStart(), composer, 0);
                    long hash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key into an int by XORing its high and low halves.
                    // Example: hash 0x0000000100000002 gives 1 ^ 2 = 3.
                    int key1 = (int) (hash ^ hash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);

                    Function0 ctor = ComposeUiNode.Companion.getConstructor();
                    // Every node below follows one sequence: start a reusable node, create it on
                    // first insertion or reuse the existing one, then set measure policy,
                    // composition locals, key hash and modifier in that order. Each start is
                    // paired with a later endNode, and that nesting defines the layout tree.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    // These setter functions are fetched once here and reused by the header nodes
                    // that follow.
                    Function2 policy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.setNode(rowPolicy, composer, policy);
                    Function2 localsPolicy = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.setNode(locals, composer, localsPolicy);
                    Integer key = key1;
                    Function2 key2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeBridge.setKeyHash(composer, key, key2);
                    Function2 modifierPolicy = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.setNode(modifier, composer, modifierPolicy);

                    // The content is at least the maxHeight read from the constraints above.
                    Modifier modifier2 = ComposeBridge.minHeightIn(maxHeight);

                    // TwoPaneLayout is remembered once and measures this node, whose two child
                    // nodes are the header box and the centered content column.
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = TwoPaneLayout.INSTANCE;
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    MeasurePolicy policy2 = (MeasurePolicy) rememberedValue8;
                    long hash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                    composer.startReusableNode();
                    int key5 = (int) (hash2 ^ hash2 >>> 32);
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(policy2, composer, policy);
                    ComposeBridge.setNode(locals3, composer, localsPolicy);
                    ComposeBridge.setKeyHash(composer, key5, key2);
                    ComposeBridge.setNode(modifier3, composer, modifierPolicy);

                    // Header box: full width, with children placed from the top center.
                    Modifier fillWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    MeasurePolicy policy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    long hash4 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                    int key7 = (int) (hash4 ^ hash4 >>> 32);
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, fillWidthModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(policy3, composer, policy);
                    ComposeBridge.setNode(locals6, composer, localsPolicy);
                    ComposeBridge.setKeyHash(composer, key7, key2);
                    ComposeBridge.setNode(modifier6, composer, modifierPolicy);
                    // The background image fills the header box and is cropped to it. It is
                    // emitted before the top bar, so the bar draws on top of it.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_coinsub_bg, composer, 0), null, fillModifier, null, ContentScale.Companion.getCrop(), 0.0F,
                            null, composer, 25016, 104);

                    // The top bar first clears the status bar inset, then adds padding of 16 and
                    // 8.
                    Modifier modifier7 = WindowInsetsPadding_androidKt.statusBarsPadding(fillWidthModifier);
                    float horizontalPadding = 16;
                    float verticalPadding = 8;
                    Modifier modifier8 = ComposeBridge.padding(modifier7, horizontalPadding, verticalPadding);
                    MeasurePolicy topBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    long hash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier8);
                    composer.startReusableNode();
                    int key6 = (int) (hash3 ^ hash3 >>> 32);
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(topBarPolicy, composer, policy);
                    ComposeBridge.setNode(locals4, composer, localsPolicy);
                    ComposeBridge.setKeyHash(composer, key6, key2);
                    ComposeBridge.setNode(modifier5, composer, modifierPolicy);

                    Alignment alignment5 = Alignment.Companion.getCenterStart();
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    Modifier modifier9 = boxScopeInstance.align(Modifier.Companion, alignment5);
                    float f = 48;
                    // Close target: a 48-unit square at the start edge, centered vertically in the
                    // top bar.
                    Modifier modifier10 = ComposeBridge.size(modifier9, f);
                    boolean loading = this.isLoading;
                    boolean enabled = !loading;
                    // Clickable only while isLoading is false; a tap calls onClose.
                    Modifier modifier11 = ComposeBridge.clickable(modifier10, enabled, this.onClose, 14);
                    MeasurePolicy policy4 = BoxKt.maybeCachedBoxMeasurePolicy(alignment5, false);
                    long hash5 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals8 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier12 = ComposedModifierKt.materializeModifier(composer, modifier11);
                    composer.startReusableNode();
                    int key8 = (int) (hash5 ^ hash5 >>> 32);
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(policy4, composer, policy);
                    ComposeBridge.setNode(locals8, composer, localsPolicy);
                    ComposeBridge.setKeyHash(composer, key8, key2);
                    ComposeBridge.setNode(modifier12, composer, modifierPolicy);

                    // Builds the close icon once and caches it for later compositions
                    ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);

                    String closeStr = StringResources_androidKt.stringResource(R.string.cd_close, composer, 0);
                    // The icon is tinted with CoinAmountColor, which the title text uses as well.
                    long white = CoinsUi.CoinAmountColor;
                    Modifier baseModifier = Modifier.Companion;
                    int segmentIndex = 28;

                    // The 28-unit icon sits centered inside the 48-unit touch box.
                    Modifier modifier14 = ComposeBridge.size(baseModifier, segmentIndex);

                    ComposeBridge.icon(closeIcon, closeStr, modifier14, white, composer, 3456);
                    // Closes the close-button box.
                    composer.endNode();

                    Alignment alignment6 = Alignment.Companion.getCenterEnd();
                    // The history target mirrors the close target at the end edge, with the same
                    // loading gate, and calls onHistoryClick.
                    Modifier modifier16 = ComposeBridge.clickable(ComposeBridge.size(boxScopeInstance.align(Modifier.Companion, alignment6), f), enabled, this.onHistoryClick, 14);
                    MeasurePolicy policy6 = BoxKt.maybeCachedBoxMeasurePolicy(alignment6, false);
                    long hash6 = composer.getCompoundKeyHash();
                    int key10 = (int) (hash6 ^ hash6 >>> 32);
                    CompositionLocalMap locals10 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier17 = ComposedModifierKt.materializeModifier(composer, modifier16);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(policy6, composer, policy);
                    ComposeBridge.setNode(locals10, composer, localsPolicy);
                    ComposeBridge.setKeyHash(composer, key10, key2);
                    ComposeBridge.setNode(modifier17, composer, modifierPolicy);

                    // The history icon is drawn at 24 units and labelled with the coin history
                    // string as its content description.
                    Painter historyIcon = PainterResources_androidKt.painterResource(2131231481, composer, 0);
                    String historyLabel = StringResources_androidKt.stringResource(R.string.coin_history, composer, 0);
                    float largeSpacing = 24;
                    ImageKt.Image(historyIcon, historyLabel, ComposeBridge.size(baseModifier, largeSpacing),
                            null, null, 0.0F, null, composer, 392, 120);

                    // Closes, in order, the history box, the top bar and the header box. The
                    // content column that follows is therefore the second child of the
                    // TwoPaneLayout node.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();

                    // Content column: full width, children centered horizontally, still arranged
                    // from the top.
                    MeasurePolicy policy9 = ColumnKt.columnMeasurePolicy(rowArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                    long hash9 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals13 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier22 = ComposedModifierKt.materializeModifier(composer, fillWidthModifier);
                    composer.startReusableNode();
                    int key13 = (int) (hash9 ^ hash9 >>> 32);
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(policy9, composer, policy);
                    ComposeBridge.setNode(locals13, composer, localsPolicy);
                    ComposeBridge.setKeyHash(composer, key13, key2);
                    ComposeBridge.setNode(modifier22, composer, ComposeUiNode.Companion.getSetModifier());

                    Modifier modifier23 = ComposeBridge.height(baseModifier, 4);
                    SpacerKt.Spacer(modifier23, composer, 0);
                    int integerParamB = this.coinCount;
                    // Exactly 1 picks the singular title resource; any other count, including 0 or
                    // a negative, uses the general one. Either way coinCount is the format
                    // argument.
                    int h = integerParamB == 1 ? R.string.coin_purchase_title_on_coin : R.string.coin_purchase_title;
                    Object[] args = {integerParamB};
                    ProvidableCompositionLocal localCompositionProvider = AndroidCompositionLocals_androidKt.getLocalContext();

                    // Formatted with the resources of the Context from LocalContext, not the
                    // context field; Arrays.copyOf hands the one-element argument array over as
                    // the varargs list.
                    String titleString = ((Context) composer.consume(localCompositionProvider)).getResources().getString(h, Arrays.copyOf(args, 1));

                    long sp1 = TextUnitKt.getSp(24);

                    FontWeight boldWeight = FontWeight.Companion.getBold();

                    // Title: 24 sp bold in CoinAmountColor with 24 units of horizontal padding.
                    ComposeBridge.text(titleString, ComposeBridge.paddingHorizontal(baseModifier, largeSpacing), white, sp1, boldWeight, 0L, null,
                            ComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032);

                    float mediumSpacing = 20;
                    Modifier modifier30 = ComposeBridge.height(baseModifier, mediumSpacing);
                    SpacerKt.Spacer(modifier30, composer, 0);

                    int coinAmount = this.coinsPerUse;
                    int hours = this.hoursPerUse;
                    // Picks one of four description forms: 1 coin and 1 hour gives
                    // des1_one_coin_one_hour, 1 coin with other hours gives des1_one_coin, other
                    // coins with 1 hour gives des1_one_hour, and anything else gives des1.
                    // Example: 5 coins every 3 hours passes the outer test, finds neither count
                    // equal to 1 in the inner test and uses des1.
                    int h6 = coinAmount == 1 && hours == 1 ? R.string.coin_purchase_des1_one_coin_one_hour : (coinAmount != 1 || hours == 1) ? (coinAmount == 1 || hours != 1) ? R.string.coin_purchase_des1 : R.string.coin_purchase_des1_one_hour : R.string.coin_purchase_des1_one_coin;

                    // The coin count is passed as an integer and the hours as a string, so each
                    // resource's format specifiers must match those two types.
                    Object[] descArgs = {coinAmount, String.valueOf(hours)};

                    String subtitleString = ((Context) composer.consume(localCompositionProvider)).getResources().getString(h6, Arrays.copyOf(descArgs, 2));

                    long silverColor = CoinsUi.CoinsTertiaryText;
                    long ssp = TextUnitKt.getSp(14);
                    long lsp = TextUnitKt.getSp(20);

                    // Subtitle: 14 sp in CoinsTertiaryText with a 20 sp line height and 24 units
                    // of horizontal padding.
                    ComposeBridge.text(subtitleString, ComposeBridge.paddingHorizontal(baseModifier, largeSpacing), silverColor, ssp,
                            null, 0L, null, ComposeBridge.textAlign(3), lsp, 0, false, 0, 0, null, null, composer, 25008, 48, 259048);

                    Modifier modifier37 = ComposeBridge.height(baseModifier, verticalPadding);
                    SpacerKt.Spacer(modifier37, composer, 0);
                    // The second description line uses the same style but takes no format
                    // arguments.
                    String previewString = StringResources_androidKt.stringResource(R.string.coin_purchase_des2, composer, 0);
                    long ssp2 = TextUnitKt.getSp(14);
                    long lsp2 = TextUnitKt.getSp(20);

                    ComposeBridge.text(previewString, ComposeBridge.paddingHorizontal(baseModifier, largeSpacing), silverColor, ssp2,
                            null, 0L, null, ComposeBridge.textAlign(3), lsp2, 0, false, 0, 0, null, null, composer, 25008, 48, 259048);

                    Modifier modifier44 = ComposeBridge.height(baseModifier, 32);
                    SpacerKt.Spacer(modifier44, composer, 0);
                    // Option row: full width with 26 units of horizontal padding, centered and
                    // bottom aligned, so cards of different heights line up at their base.
                    Modifier modifier45 = ComposeBridge.paddingHorizontal(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 26);

                    MeasurePolicy policy19 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getBottom(), composer, 54);
                    int segmentIndex6 = ComposeBridge.foldHash(composer.getCompoundKeyHash());
                    CompositionLocalMap locals15 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier46 = ComposedModifierKt.materializeModifier(composer, modifier45);
                    Function0 ctor7 = ComposeUiNode.Companion.getConstructor();

                    // If q09u.o05v.z rejects composer.n(), ComposablesKt.invalidApplier() runs and `throw null` raises
                    // a NullPointerException, so nothing after this point runs for that pass. The
                    // same guard precedes every later node block.
                    if (!ComposeBridge.isApplier(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor7);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(policy19, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.setNode(locals15, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.setKeyHash(composer, segmentIndex6, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.setNode(modifier46, composer, ComposeUiNode.Companion.getSetModifier());

                    // Option 0 label; price1000 is shown when set, otherwise the coin_price_399
                    // resource.
                    String title = StringResources_androidKt.stringResource(R.string.coin_1000, composer, 0);
                    String price = this.price1000;
                    if (price == null) {
                        // The two branches open groups with different keys because only the null
                        // branch calls a composable; this keeps slot positions apart when a price
                        // switches between null and set.
                        composer.startReplaceGroup(1270588527);
                        price = StringResources_androidKt.stringResource(R.string.coin_price_399, composer, 0);
                    } else {
                        composer.startReplaceGroup(1270587256);
                    }

                    // Closes whichever group the branch above opened.
                    composer.endReplaceGroup();

                    // Option 0 appears selected when CoinsUi.toRemainCount(selectedCoin) returns
                    // 0.
                    boolean isSelected = CoinsUi.toRemainCount(selectedCoin) == 0;
                    // Non-short-circuit OR, so both changed checks always run and the composer
                    // reads its slots in the same order on every pass.
                    boolean incorrectKeysEveryChain1 = composer.changed(selectedCoin) | composer.changed(onSelect);
                    Object nextSlot1 = composer.rememberedValue();
                    if (incorrectKeysEveryChain1 || nextSlot1 == empty) {
                        // Click action bound to index 0, rebuilt when either the state object or
                        // the mapping lambda changes.
                        nextSlot1 = new TabSelectAction(onSelect, selectedCoin, 0);
                        composer.updateRememberedValue(nextSlot1);
                    }

                    // Each option takes an equal third of the row through weight 1 with fill. The
                    // third argument is false here and for the 2000 option, and true only for the
                    // 1500 option.
                    CoinsUi.coinOption(title, price, false, isSelected, (Function0) nextSlot1, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 384);

                    // Gaps of 10 units separate the three options.
                    float segmentIndex1 = 10;
                    Modifier modifier48 = ComposeBridge.width(baseModifier, segmentIndex1);
                    SpacerKt.Spacer(modifier48, composer, 0);
                    String s = StringResources_androidKt.stringResource(R.string.coin_1500, composer, 0);
                    String item = this.price1500;
                    // Same null fallback pattern for option 1, with coin_price_499 and its own
                    // pair of group keys.
                    if (item == null) {
                        composer.startReplaceGroup(1270615503);
                        item = StringResources_androidKt.stringResource(R.string.coin_price_499, composer, 0);
                    } else {
                        composer.startReplaceGroup(1270614232);
                    }
                    composer.endReplaceGroup();

                    // Selection test and click action for index 1, built the same way as for
                    // option 0.
                    boolean isSelected1 = CoinsUi.toRemainCount(selectedCoin) == 1;
                    boolean incorrectKeysEveryChain2 = composer.changed(selectedCoin) | composer.changed(onSelect);
                    Object nextSlot2 = composer.rememberedValue();
                    if (incorrectKeysEveryChain2 || nextSlot2 == empty) {
                        nextSlot2 = new TabSelectAction(onSelect, selectedCoin, 1);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    CoinsUi.coinOption(s, item, true, isSelected1, (Function0) nextSlot2, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 384);

                    Modifier modifier60 = ComposeBridge.width(baseModifier, segmentIndex1);
                    SpacerKt.Spacer(modifier60, composer, 0);

                    String s2 = StringResources_androidKt.stringResource(R.string.coin_2000, composer, 0);

                    String item2 = this.price2000;

                    // Option 2 falls back to coin_price_699 when price2000 is null.
                    if (item2 == null) {
                        composer.startReplaceGroup(1270642447);
                        item2 = StringResources_androidKt.stringResource(R.string.coin_price_699, composer, 0);
                    } else {
                        composer.startReplaceGroup(1270641176);
                    }
                    composer.endReplaceGroup();
                    boolean isSelected2 = CoinsUi.toRemainCount(selectedCoin) == 2;
                    boolean incorrectKeysEveryChain3 = composer.changed(selectedCoin) | composer.changed(onSelect);
                    Object nextSlot3 = composer.rememberedValue();
                    if (incorrectKeysEveryChain3 || nextSlot3 == empty) {
                        nextSlot3 = new TabSelectAction(onSelect, selectedCoin, 2);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    // Last option, bound to index 2 through its own TabSelectAction.
                    CoinsUi.coinOption(s2, item2, false, isSelected2, (Function0) nextSlot3, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 384);

                    // Closes the option row.
                    composer.endNode();

                    Modifier modifier66 = ComposeBridge.height(baseModifier, largeSpacing);
                    SpacerKt.Spacer(modifier66, composer, 0);

                    // Drawable for the moving image inside the Continue button, drawn further down
                    // in that button's box.
                    Painter resourceImage = PainterResources_androidKt.painterResource(2131232004, composer, 0);

                    // Two int states and a boolean start at 0, 0 and false. Two Animatable values
                    // start at 0.0 with 0.01 as their third argument. All five live in separate
                    // slots, so their order here must not change.
                    Object resourceIndex = composer.rememberedValue();
                    // Each of the five values is created only on the first pass and read back from
                    // its own slot on later passes.
                    if (resourceIndex == empty) {
                        resourceIndex = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(resourceIndex);
                    }
                    MutableState textIndex = (MutableState) resourceIndex;

                    Object zoomScale = composer.rememberedValue();
                    if (zoomScale == empty) {
                        zoomScale = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(zoomScale);
                    }
                    MutableState textBaselineY = (MutableState) zoomScale;

                    Object mutableState = composer.rememberedValue();
                    if (mutableState == empty) {
                        mutableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(mutableState);
                    }
                    MutableState handEnabled = (MutableState) mutableState;

                    Object interactionSource = composer.rememberedValue();
                    if (interactionSource == empty) {
                        interactionSource = AnimatableKt.Animatable(zero, valueOf);
                        composer.updateRememberedValue(interactionSource);
                    }
                    Animatable toolId = (Animatable) interactionSource;

                    Object lastFlipTimeMs = composer.rememberedValue();
                    if (lastFlipTimeMs == empty) {
                        lastFlipTimeMs = AnimatableKt.Animatable(zero, valueOf);
                        composer.updateRememberedValue(lastFlipTimeMs);
                    }
                    Animatable speedBarState = (Animatable) lastFlipTimeMs;

                    // The current int values become the LaunchedEffect keys below; reading them
                    // here also makes this scope recompose when they change.
                    Integer textIndexValue = ((Number) textIndex.getValue()).intValue();
                    Integer textBaselineValue = ((Number) textBaselineY.getValue()).intValue();
                    // The tap handler is rebuilt when either Animatable instance changes. It receives
                    // both of them and the three states.
                    boolean animationsChanged = composer.changedInstance(toolId) | composer.changedInstance(speedBarState);
                    // Only the two Animatable instances are checked, because the three states are
                    // created once and keep their identity.
                    Object tap = composer.rememberedValue();
                    if (animationsChanged || tap == empty) {
                        tap = new ContinueHintAnimation(toolId, speedBarState, textIndex, handEnabled, textBaselineY);
                        composer.updateRememberedValue(tap);
                    }

                    // Starts ContinueHintAnimation when the screen enters composition, then
                    // cancels and restarts it whenever textIndex or textBaselineY holds a new
                    // value. Example: textIndex going from 0 to 320 relaunches the effect with the
                    // new keys.
                    EffectsKt.LaunchedEffect(textIndexValue, textBaselineValue, (Function2) tap, composer, 0);

                    // Continue button frame: full width, 20 units of horizontal padding, 60 units
                    // tall.
                    Modifier modifier69 = ComposeBridge.height(ComposeBridge.paddingHorizontal(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), mediumSpacing), 60);

                    // The layer lambda built from toolId is rebuilt only when that Animatable
                    // instance changes.
                    boolean changedScale = composer.changedInstance(toolId);
                    Object nowTime = composer.rememberedValue();
                    if (changedScale || nowTime == empty) {
                        nowTime = new AnimatedOffsetLambda(toolId, 0);
                        composer.updateRememberedValue(nowTime);
                    }

                    // The layer transform applies before the clip to a rounded shape of radius 30,
                    // so the clip follows the transformed button.
                    Modifier modifier70 = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(modifier69, (Function1) nowTime), RoundedCornerShapeKt.RoundedCornerShape(30));

                    Object startColor = ComposeBridge.boxColor(CoinsUi.CoinsHighlight);
                    long endColor = CoinsUi.CoinsGold;
                    // The fill is a horizontal gradient from CoinsHighlight to CoinsGold, painted
                    // inside the clip.
                    Modifier tabX = ComposeBridge.background(modifier70, ComposeBridge.horizontalGradient(CollectionsKt.listOf(new Object[]{startColor, ComposeBridge.boxColor(endColor)})));
                    // Size changes of the button go to a VisibilityToggleLambda over textIndex
                    // with 0 as its second argument; any value it writes there becomes a new
                    // LaunchedEffect key.
                    Object trackRight = composer.rememberedValue();
                    if (trackRight == empty) {
                        trackRight = new VisibilityToggleLambda(textIndex, 0);
                        composer.updateRememberedValue(trackRight);
                    }

                    Modifier modifier72 = OnRemeasuredModifierKt.onSizeChanged(tabX, (Function1) trackRight);

                    // Rebuilt when loading, the mapping lambda or the selection state changes, so
                    // the tap never acts on a stale loading flag.
                    boolean changed46 = composer.changed(loading) | composer.changed(onSelect) | composer.changed(selectedCoin);
                    Object rememberedValue18 = composer.rememberedValue();
                    if (changed46 || rememberedValue18 == empty) {
                        // Does nothing while loading; otherwise sends the current selectedCoin
                        // value through the index-to-id mapping to onPurchase.
                        rememberedValue18 = (Function0) () -> { if (!loading) onSelect.invoke(selectedCoin.getValue()); return Unit.INSTANCE; };
                        composer.updateRememberedValue(rememberedValue18);
                    }

                    Modifier modifier73 = ComposeBridge.clickable(modifier72, false, (Function0) rememberedValue18, 15);

                    // Button content is centered in one box, so the text row and the moving image
                    // share a parent.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int coinType = ComposeBridge.foldHash(composer.getCompoundKeyHash());
                    CompositionLocalMap value = composer.getCurrentCompositionLocalMap();
                    Modifier value2 = ComposedModifierKt.materializeModifier(composer, modifier73);
                    Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    if (!ComposeBridge.isApplier(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.setNode(value, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.setKeyHash(composer, coinType, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.setNode(value2, composer, ComposeUiNode.Companion.getSetModifier());

                    // The moving image is anchored at the start edge and stretched to the full
                    // height of the button.
                    Modifier modifier75 = boxScopeInstance.align(Modifier.Companion, alignment5).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));

                    // Its measured size goes to a VisibilityToggleLambda over textBaselineY with 1
                    // as its second argument; that state is the other LaunchedEffect key.
                    Object indexForShift = composer.rememberedValue();
                    if (indexForShift == empty) {
                        indexForShift = new VisibilityToggleLambda(textBaselineY, 1);
                        composer.updateRememberedValue(indexForShift);
                    }

                    Modifier value6 = OnRemeasuredModifierKt.onSizeChanged(modifier75, (Function1) indexForShift);

                    // The image offset comes from speedBarState through AnimatedOffsetLambda,
                    // which is rebuilt if that Animatable instance changes.
                    boolean changed50 = composer.changedInstance(speedBarState);
                    Object itemList2 = composer.rememberedValue();
                    if (changed50 || itemList2 == empty) {
                        itemList2 = new AnimatedOffsetLambda(speedBarState, 1);
                        composer.updateRememberedValue(itemList2);
                    }

                    Modifier modifier76 = OffsetKt.offset(value6, (Function1) itemList2);

                    // With zIndex 0, equal to its sibling, draw order follows emission, so this
                    // first child is drawn beneath the label row emitted after it.
                    Modifier modifier77 = modifier76.then(ZIndexModifierKt.zIndex(Modifier.Companion, 0.0F));

                    // Layer properties of the image come from a VisibilityToggleLambda over
                    // handEnabled with 2 as its second argument.
                    Object itemList3 = composer.rememberedValue();
                    if (itemList3 == empty) {
                        itemList3 = new VisibilityToggleLambda(handEnabled, 2);
                        composer.updateRememberedValue(itemList3);
                    }

                    // The image is scaled to fit its bounds and has no content description.
                    ImageKt.Image(resourceImage, null, GraphicsLayerModifierKt.graphicsLayer(modifier77, (Function1) itemList3), null, ContentScale.Companion.getFit(), 0.0F, null, composer, 24632, 104);

                    Vertical centerHorizontally = Alignment.Companion.getCenterVertically();
                    // Centered row that holds the Continue label.
                    MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);

                    int localCompositionMap = ComposeBridge.foldHash(composer.getCompoundKeyHash());
                    CompositionLocalMap localMapState = composer.getCurrentCompositionLocalMap();
                    Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    Function0 timelineWidth = ComposeUiNode.Companion.getConstructor();

                    if (!ComposeBridge.isApplier(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(timelineWidth);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.setNode(localMapState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.setKeyHash(composer, localCompositionMap, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.setNode(mergedModifier, composer, ComposeUiNode.Companion.getSetModifier());

                    String z2 = StringResources_androidKt.stringResource(R.string.continue_text, composer, 0);

                    // Label: 18 sp bold in a fixed color built from a packed long value.
                    ComposeBridge.text(z2, null, ColorKt.Color(4278190080L), TextUnitKt.getSp(18), boldWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1597824, 0, 262058);

                    composer.endNode();

                    // Closes the label row and then the Continue box.
                    composer.endNode();
                    // A 12-unit gap before the link row.
                    Modifier modifier118 = ComposeBridge.height(baseModifier, 12);
                    SpacerKt.Spacer(modifier118, composer, 0);

                    Modifier modifier119 = ComposeBridge.paddingHorizontal(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), horizontalPadding);
                    // Link row: start arrangement, vertically centered, 16 units of padding on
                    // each side.
                    MeasurePolicy columnPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerHorizontally, composer, 48);
                    int segmentIndex21 = ComposeBridge.foldHash(composer.getCompoundKeyHash());
                    CompositionLocalMap playheadTime = composer.getCurrentCompositionLocalMap();
                    Modifier boxWidthPx = ComposedModifierKt.materializeModifier(composer, modifier119);
                    Function0 launchedKey = ComposeUiNode.Companion.getConstructor();
                    if (!ComposeBridge.isApplier(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(launchedKey);
                    } else {
                        composer.useNode();
                    }

                    ComposeBridge.setNode(columnPolicy2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.setNode(playheadTime, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.setKeyHash(composer, segmentIndex21, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.setNode(boxWidthPx, composer, ComposeUiNode.Companion.getSetModifier());
                    // The agreement box takes the space to the left of the restore link through
                    // weight 1 and aligns its text to its end edge, toward the restore link.
                    Modifier plotRect = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);

                    MeasurePolicy verticalAlign3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment6, false);
                    int g7 = ComposeBridge.foldHash(composer.getCompoundKeyHash());

                    CompositionLocalMap visibleAtCurrent = composer.getCurrentCompositionLocalMap();
                    Modifier nextOffset = ComposedModifierKt.materializeModifier(composer, plotRect);

                    Function0 clickKey = ComposeUiNode.Companion.getConstructor();

                    if (!ComposeBridge.isApplier(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(clickKey);
                    } else {
                        composer.useNode();
                    }

                    ComposeBridge.setNode(verticalAlign3, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.setNode(visibleAtCurrent, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.setKeyHash(composer, g7, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.setNode(nextOffset, composer, ComposeUiNode.Companion.getSetModifier());

                    String tt = StringResources_androidKt.stringResource(R.string.user_agreement, composer, 0);
                    long silver = CoinsUi.CoinPriceColor;

                    long sp = TextUnitKt.getSp(12);
                    long lsp3 = TextUnitKt.getSp(6);

                    Modifier rowWeight = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Context ctx4 = this.context;
                    // The link action depends only on the context instance and is rebuilt when a
                    // different Context is passed.
                    boolean changed53 = composer.changedInstance(ctx4);
                    Object uriHost = composer.rememberedValue();
                    if (changed53 || uriHost == empty) {
                        // Click action built from the context with 5 as its second argument; the
                        // privacy link further down uses 6.
                        uriHost = new SettingsActionTask(ctx4, 5);
                        composer.updateRememberedValue(uriHost);
                    }

                    Modifier modifier122 = ComposeBridge.clickable(rowWeight, false, (Function0) uriHost, 15);

                    TextAlign justified4 = ComposeBridge.textAlign(6);

                    TextDecoration underline = TextDecoration.Companion.getUnderline();

                    // Link text: 12 sp with a 6 sp line height, underlined, in CoinPriceColor.
                    CoinsUi.linkText(tt, silver, sp, lsp3, modifier122, null, justified4, underline, 2, composer, 113249712, 32);

                    // Closes the agreement box.
                    composer.endNode();
                    // Equal 29-unit gaps flank the restore link.
                    float segmentIndex52 = 29;
                    SpacerKt.Spacer(ComposeBridge.width(baseModifier, segmentIndex52), composer, 0);

                    String restore = StringResources_androidKt.stringResource(R.string.restore, composer, 0);
                    long sp1_5 = TextUnitKt.getSp(12);
                    long lsp2_5 = TextUnitKt.getSp(6);
                    // The restore link is clickable only while no restore is running.
                    boolean enabled25 = !(Boolean) isBusy.getValue();
                    // Rebuilt only when the coroutine scope instance changes, since isBusy is the
                    // same state object on every pass.
                    boolean changed51 = composer.changedInstance(coroutineScope);
                    Object zoomLabel = composer.rememberedValue();
                    if (changed51 || zoomLabel == empty) {
                        // Sets isBusy first, so the next composition disables the link and shows
                        // the dialog, then launches ResetFlagCoroutine in the remembered scope
                        // with isBusy as its state.
                        zoomLabel = (Function0) () -> { ((MutableState) isBusy).setValue(Boolean.TRUE); BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetFlagCoroutine((MutableState) isBusy, null, 0)); return Unit.INSTANCE; };
                        composer.updateRememberedValue(zoomLabel);
                    }

                    Modifier restoreBox = ComposeBridge.clickable(baseModifier, enabled25, (Function0) zoomLabel, 14);

                    TextAlign justified5 = ComposeBridge.textAlign(3);
                    CoinsUi.linkText(restore, silver, sp1_5, lsp2_5, restoreBox, null, justified5, underline, 2, composer, 113249712, 32);
                    SpacerKt.Spacer(ComposeBridge.width(baseModifier, segmentIndex52), composer, 0);

                    // The privacy box takes the same weight as the agreement box and aligns to its
                    // start edge, so the two links mirror each other around restore.
                    Modifier sectionCard = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);

                    MeasurePolicy leadingIcon = BoxKt.maybeCachedBoxMeasurePolicy(alignment5, false);

                    int segmentIndex29 = ComposeBridge.foldHash(composer.getCompoundKeyHash());
                    CompositionLocalMap sectionBackground = composer.getCurrentCompositionLocalMap();
                    Modifier sectionHeader = ComposedModifierKt.materializeModifier(composer, sectionCard);
                    Function0 act = ComposeUiNode.Companion.getConstructor();
                    if (!ComposeBridge.isApplier(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(act);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.setNode(leadingIcon, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.setNode(sectionBackground, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.setKeyHash(composer, segmentIndex29, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.setNode(sectionHeader, composer, ComposeUiNode.Companion.getSetModifier());
                    String policyLabel = StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);

                    long p10 = TextUnitKt.getSp(12);
                    long p11 = TextUnitKt.getSp(6);
                    Modifier weightX = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Same rebuild rule as the agreement action, keyed on the context instance.
                    boolean changed56 = composer.changedInstance(ctx4);
                    Object segmentClick = composer.rememberedValue();
                    if (changed56 || segmentClick == empty) {
                        segmentClick = new SettingsActionTask(ctx4, 6);
                        composer.updateRememberedValue(segmentClick);
                    }

                    Modifier sectionTitle = ComposeBridge.clickable(weightX, false, (Function0) segmentClick, 15);

                    TextAlign justified6 = ComposeBridge.textAlign(5);
                    CoinsUi.linkText(policyLabel, silver, p10, p11, sectionTitle,
                            null, justified6, underline, 2,
                            composer, 113249712, 32);
                    // Closes the privacy box and then the link row.
                    composer.endNode();
                    composer.endNode();

                    // A 24-unit bottom margin ends the content column.
                    Modifier heightMod = ComposeBridge.height(baseModifier, largeSpacing);

                    SpacerKt.Spacer(heightMod, composer, 0);

                    // Closes the content column, the TwoPaneLayout node and the scrolling column,
                    // matching the three starts still open at this point.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();

                    // Progress dialog while a restore is running
                    if ((Boolean) isBusy.getValue()) {
                        // Distinct group keys for the shown and hidden cases keep the dialog's
                        // slots apart when isBusy flips.
                        composer.startReplaceGroup(2057136414);
                        Object drawLambda = composer.rememberedValue();
                        if (drawLambda == empty) {
                            drawLambda = (Function0) () -> Unit.INSTANCE;
                            composer.updateRememberedValue(drawLambda);
                        }

                        // A no-op dismiss request, combined with DialogProperties that turn off
                        // dismissal by back press and by outside taps and the platform default
                        // width, leaves the user no way to close the dialog; it goes away only
                        // once isBusy reads false.
                        AndroidDialog_androidKt.Dialog((Function0) drawLambda, new DialogProperties(false, false, false), (Function2) ComposeLambdas.sectionHeaderLambda, composer, 438, 0);
                    } else {
                        // The hidden case opens an empty group so that the endReplaceGroup below
                        // always has a match.
                        composer.startReplaceGroup(2022708372);
                    }

                    composer.endReplaceGroup();

                    // Progress dialog while a purchase is running
                    if (loading) {
                        // The purchase dialog follows the isLoading field rather than local state,
                        // so only a caller passing a new value shows or hides it; it can appear
                        // together with the restore dialog.
                        composer.startReplaceGroup(2058283600);
                        Object swipeTarget = composer.rememberedValue();
                        if (swipeTarget == empty) {
                            swipeTarget = (Function0) () -> Unit.INSTANCE;
                            composer.updateRememberedValue(swipeTarget);
                        }

                        // Same non-dismissable setup as the restore dialog, with its own content
                        // lambda.
                        AndroidDialog_androidKt.Dialog((Function0) swipeTarget, new DialogProperties(false, false, false), (Function2) ComposeLambdas.sectionFooterLambda, composer, 438, 0);
                    } else {
                        // Uses the same empty-group key as the restore branch; the two groups sit
                        // at different positions, so they do not collide.
                        composer.startReplaceGroup(2022708372);
                    }

                    composer.endReplaceGroup();
                } else {
                    // Body skipped: the tree already emitted and its remembered slots stay as they
                    // are.
                    composer.skipToGroupEnd();
                }

                // Unit is returned on both paths of this branch, as the Function3 contract
                // requires a result.
                return unit;
            }
        }
    }
}
