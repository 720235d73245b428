/*
 * Builds the coin shop screen in Jetpack Compose with composables that drive the Composer by hand.
 * Each one starts a restart group and folds its parameter checks into a dirty bit mask. It then
 * runs or skips its body through shouldExecute and registers a restart lambda, so the runtime can
 * call it again with the arguments it last used. CoinsRoute gets a CoinShopViewModel from the
 * ViewModelStoreOwner, mirrors its uiState flow into Compose state, starts the entry effects,
 * installs back handlers and animates between the CoinsScreenType pages held in saveable state.
 * CoinsScreen reads the remaining coins from a shared view model's user info LiveData and hosts
 * its content in a Scaffold. CoinPackageItem draws one selectable package card whose badge uses
 * AutoResizeText.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("CoinsUi")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.coins.ui

import android.app.Application
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.viewmodel.CoinSubscriptionUiState as CoinShopUiState
import app.viewmodel.CoinShopViewModel
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.ObserverEffects
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.ScreenDisposables
import com.ai.avatar.face.portrait.app.model.UserInfoBean
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import app.install.TextLayoutCallbacks
import app.enhance.StateActions
import kotlin.coroutines.EmptyCoroutineContext
import app.restore.SuspendLambdas
import app.retouch.RouteLambdas
import app.retouch.SuspendBlocks
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

const val DEFAULT_INDEX = 0

/**
 * Each color constant holds the packed value of a Color as a Long. Callers rebuild the Color with
 * Color(value.toULong()), as the badge, card border and Scaffold code below do, so these values
 * must stay packed color values and not plain ARGB integers.
 */
@JvmField
val CoinsScreenBackground: Long = Color(4278190080L).value.toLong()

@JvmField
val CoinCardBackground: Long = Color(4279900957L).value.toLong()

@JvmField
val CoinCardSelectedBackground: Long = Color(871352952).value.toLong()

@JvmField
val CoinCardSelectedBorder: Long = Color(4293905016L).value.toLong()

@JvmField
val CoinAmountColor: Long = Color(4294967295L).value.toLong()

@JvmField
val CoinPriceColor: Long = Color(4287861655L).value.toLong()

@JvmField
val CoinsSecondaryText: Long = Color(4285493109L).value.toLong()

@JvmField
val CoinsTertiaryText: Long = Color(4290230202L).value.toLong()

@JvmField
val BestValueBadgeColor: Long = Color(4294068553L).value.toLong()

@JvmField
val CoinsHighlight: Long = Color(4294961315L).value.toLong()

@JvmField
val CoinsGold: Long = Color(4292848977L).value.toLong()

/**
 * Single-line text that starts at [fontSize]; its layout callback may lower the size down to [minFontSize].
 */
@JvmName("linkText")
fun AutoResizeText(
    text: String,
    color: Long,
    fontSize: Long,
    minFontSize: Long,
    modifier: Modifier,
    fontWeight: FontWeight?,
    textAlign: TextAlign?,
    textDecoration: TextDecoration?,
    overflow: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1597790174)
    // The lowest bits of the mask record whether text changed: 4 when composer.changed(text)
    // reports a change, 2 when it does not. The bits the caller passed in through changed are
    // merged in as well.
    var dirty = (if (composer.changed(text)) 4 else 2) or changed
    // The composer is asked about modifier only when the caller left the 0x6000 slot empty. A
    // caller that already knows the modifier's state spares this comparison.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    // Bit 0x20 of defaults means the caller wants the default weight. The slot is then marked
    // without comparing, and the passed fontWeight is replaced by null once the body runs.
    val useDefaultFontWeight = defaults and 0x20
    var currentFontWeight = fontWeight
    if (useDefaultFontWeight != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(fontWeight)) 131072 else 65536)
    }
    // textAlign has no default flag, so it is always compared.
    dirty = dirty or (if (composer.changed(textAlign)) 1048576 else 524288)
    // Bit 0x80 of defaults plays the same role for textDecoration as 0x20 does for the weight.
    val useDefaultDecoration = defaults and 0x80
    var currentDecoration = textDecoration
    if (useDefaultDecoration != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(textDecoration)) 8388608 else 4194304)
    }
    // The body runs when the masked dirty bits differ from the fixed pattern, meaning some tracked
    // parameter changed, or when shouldExecute otherwise demands it. If not, skipToGroupEnd keeps
    // the previous output.
    if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        if (useDefaultFontWeight != 0) {
            currentFontWeight = null
        }
        if (useDefaultDecoration != 0) {
            currentDecoration = null
        }
        // textDirty carries the text slot both into the reset test and into the text call below.
        // If the caller preset this slot to 4, the size resets even when composer.changed reported
        // no change.
        val textDirty = dirty and 0xe
        val textChanged = textDirty == 4
        // The size starts over from fontSize whenever the text changes
        var fontSizeState = composer.rememberedValue()
        // On the first composition the slot holds Composer.Empty, so a state seeded with fontSize
        // is created here too. For example, a text change from "100" to "1000" replaces the state
        // and starts again at the full size.
        val empty = Composer.Empty
        if (textChanged || fontSizeState === empty) {
            fontSizeState = mutableStateOf<Any?>(fontSize)
            composer.updateRememberedValue(fontSizeState)
        }
        val currentFontSize = fontSizeState as MutableState<Any?>
        // currentSize is the value this composition draws with. A lowered size written by the
        // layout callback triggers a recomposition that reads the smaller value here.
        val currentSize = currentFontSize.value as Long
        // A new state object after a text change counts as changed. The callback is then rebuilt
        // so it writes into the current state and not into the one that was dropped.
        val fontSizeStateChanged = composer.changed(currentFontSize)
        var onTextLayout = composer.rememberedValue()
        if (fontSizeStateChanged || onTextLayout === empty) {
            onTextLayout = TextLayoutCallbacks(minFontSize, currentFontSize, 2)
            composer.updateRememberedValue(onTextLayout)
        }
        // The text is drawn with currentSize rather than fontSize, and onTextLayout is the
        // remembered callback. The extra masks move the caller's dirty bits into the slots of the
        // inner call's own parameters, so it can skip what is unchanged.
        text(
            text, modifier, color, currentSize, currentFontWeight, 0L, currentDecoration, textAlign, 0L, overflow,
            false, 1, 0, onTextLayout as (Any?) -> Unit, null, composer,
            textDirty or ((dirty shr 9) and 0x70) or 0x180 or ((dirty shl 3) and 0x380000) or (0x70000000 and (dirty shl 6)),
            ((dirty shr 18) and 0xe) or 0x6d80,
            166312,
        )
    } else {
        // Nothing is recomposed, and the slot table keeps the remembered size state and callback
        // as they are.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the group read state. No restart lambda is
    // registered then.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the resolved weight and decoration, which may have become
        // null, along with the original changed and defaults flags. A restart therefore applies
        // the same default rules again.
        scope.updateScope(AutoResizeTextRestart(
            text, color, fontSize, minFontSize, modifier, currentFontWeight, textAlign, currentDecoration, overflow,
            changed, defaults,
        ))
    }
}

/**
 * Card for one coin package: the amount with a coin icon above the price, plus an optional
 * "best value" badge over the top edge.
 */
@JvmName("coinOption")
fun CoinPackageItem(
    coins: String,
    price: String,
    showBestValue: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1616600681)
    // Only coins, price, isSelected, onClick and modifier contribute bits here. Each uses the
    // higher value of its pair when the composer reports a change.
    val dirty = changed or (if (composer.changed(coins)) 4 else 2) or (if (composer.changed(price)) 32 else 16) or
        (if (composer.changed(isSelected)) 2048 else 1024) or (if (composer.changedInstance(onClick)) 16384 else 8192) or
        (if (composer.changed(modifier)) 131072 else 65536)
    // When no tracked parameter changed and shouldExecute allows skipping, the whole card, badge
    // and column are left as they were.
    if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        val boxPolicy = ComposeNodes.boxPolicy(Alignment.TopStart, false)
        val boxKey = composer.compoundKeyHash
        // The compound key is folded into an Int by XOR-ing its upper 32 bits into the lower ones.
        // For example, 0x100000002 folds to 3.
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = composer.materialize(modifier)
        val nodeFactory = ComposeNodes.constructor() as () -> Any
        composer.startReusableNode()
        // While the composer is inserting, a new layout node is created with nodeFactory.
        // Otherwise the node already at this position is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Measure policy, locals, key hash and modifier are written into the node in this order.
        // The badge, column and row nodes below reuse the same four setters.
        val setMeasurePolicy = ComposeNodes.setMeasurePolicy()
        setNode(boxPolicy, composer, setMeasurePolicy)
        val setLocals = ComposeNodes.setLocals()
        setNode(boxLocals, composer, setLocals)
        val boxHashValue: Int = boxHash
        val setCompositeHash = ComposeNodes.setCompositeKeyHash()
        setKeyHash(composer, boxHashValue, setCompositeHash)
        val setModifier = ComposeNodes.setModifier()
        setNode(boxModifier, composer, setModifier)
        val emptyModifier: Modifier = Modifier
        if (showBestValue) {
            // The badge branch and the empty branch use different group keys. Toggling
            // showBestValue therefore swaps whole groups instead of matching the badge's slots
            // against nothing.
            composer.startReplaceGroup(-758385946)
            val topCenter = Alignment.TopCenter
            // The badge is centered on the top edge, moved 10 dp up so it overlaps the card's
            // border, and given zIndex 1 so it draws above the card composed after it.
            val badgeOffset = ComposeNodes.align(Modifier, topCenter).offset(0.dp, (-10).dp).zIndex(1.0f)
            val defaultShape = CircleShape
            // CornerSize(50) is a percentage, so every corner is half the badge's height and the
            // badge becomes a pill whatever its width.
            val badgeCorner = CornerSize(50)
            val badgeShape = RoundedCornerShape(badgeCorner, badgeCorner, badgeCorner, badgeCorner)
            // The padding is applied after the background, so it lies inside the colored pill. The
            // pill keeps a minimum width of 60 even for a short label.
            val badgeModifier = minWidth(
                padding(badgeOffset.background(Color(BestValueBadgeColor.toULong()), badgeShape), 8f, 4f),
                60f,
            )
            val badgePolicy = ComposeNodes.boxPolicy(Alignment.Center, false)
            val badgeKey = composer.compoundKeyHash
            val badgeHash = (badgeKey xor (badgeKey ushr 32)).toInt()
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeNodeModifier = composer.materialize(badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            setNode(badgePolicy, composer, setMeasurePolicy)
            setNode(badgeLocals, composer, setLocals)
            setKeyHash(composer, badgeHash, setCompositeHash)
            setNode(badgeNodeModifier, composer, setModifier)
            // defaults 128 sets only the 0x80 bit, so the decoration falls back to null while
            // FontWeight.Bold is kept as the weight. The label starts at the size built from 10 and may
            // shrink toward the one built from 6.
            AutoResizeText(
                composer.consume(LocalContext).getString(R.string.best_value), Color.White.value.toLong(), spPacked(10f),
                spPacked(6f), emptyModifier, FontWeight.Bold, TextAlign.Center, null, 2, composer, 100887984, 128,
            )
            // This closes the badge box. The next endReplaceGroup then closes whichever branch
            // group was opened.
            composer.endNode()
        } else {
            composer.startReplaceGroup(-794951841)
        }
        composer.endReplaceGroup()
        val cardBase = Modifier.fillMaxWidth().wrapContentHeight()
        val cornerRadius = 16f
        // The clip comes before the background, so the chosen fill is cut to the 16 dp rounded
        // corners. The fill is the selected or the plain card color, depending on isSelected.
        val cardBackground = background(
            cardBase.clip(RoundedCornerShape(cornerRadius.dp)),
            if (isSelected) CoinCardSelectedBackground else CoinCardBackground,
            RectangleShape,
        )
        val border: Modifier
        // Only a selected card gets the 1 dp border with the same 16 dp corners. An unselected
        // card uses the empty Modifier, so then adds nothing.
        if (isSelected) {
            val borderShape = RoundedCornerShape(cornerRadius.dp)
            val borderBrush = SolidColor(Color(CoinCardSelectedBorder.toULong()))
            border = Modifier.border(1.dp, borderBrush, borderShape)
        } else {
            border = emptyModifier
        }
        // The click target includes the background and border. The padding applied afterwards lies
        // inside the clickable area.
        val clickableCard = clickable(cardBackground.then(border), false, onClick, 15)
        val smallSpacing = 4f
        // smallSpacing, the 4 here, is also used for both spacers below, so changing it also
        // changes the gaps beside and under the coin row.
        val cardModifier = padding(clickableCard, smallSpacing, 12f)
        val centerHorizontally = Alignment.CenterHorizontally
        val centerArrangement = Arrangement.Center
        // The column centers its children both ways: first the amount-and-icon row, then a spacer,
        // then the price.
        val columnPolicy = ComposeNodes.columnPolicy(centerArrangement, centerHorizontally, composer, 54)
        val columnKey = composer.compoundKeyHash
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        setNode(columnPolicy, composer, setMeasurePolicy)
        setNode(columnLocals, composer, setLocals)
        setKeyHash(composer, columnHash, setCompositeHash)
        setNode(columnModifier, composer, setModifier)
        val rowPolicy = ComposeNodes.rowPolicy(centerArrangement, Alignment.CenterVertically, composer, 54)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        setNode(rowPolicy, composer, setMeasurePolicy)
        setNode(rowLocals, composer, setLocals)
        setKeyHash(composer, rowHash, setCompositeHash)
        setNode(rowModifier, composer, setModifier)
        val coinsFontSize = spPacked(20f)
        val coinsFontWeight = FontWeight.SemiBold
        // dirty and 0xe hands the coins slot straight to the text call, so an unchanged amount
        // lets that call skip.
        text(
            coins, null, CoinAmountColor, coinsFontSize, coinsFontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, (dirty and 0xe) or 0x186180, 0, 262058,
        )
        spacer(width(emptyModifier, smallSpacing), composer)
        // cornerRadius is reused as the icon size, so the icon is 16 in size and changes with any
        // change to the corner radius.
        imageRes(
            2131231333, composer.consume(LocalContext).getString(R.string.cd_coins), size(emptyModifier, cornerRadius),
            composer,
        )
        // This closes the row. The spacer and price that follow belong to the column.
        composer.endNode()
        spacer(height(emptyModifier, smallSpacing), composer)
        val priceFontSize = spPacked(14f)
        val priceFontWeight = FontWeight.Medium
        // The price slot sits 3 bits above the coins slot, so shifting right by 3 moves it into
        // the first slot. For example, a changed price gives 32, and 32 shr 3 = 4.
        text(
            price, null, CoinPriceColor, priceFontSize, priceFontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, ((dirty shr 3) and 0xe) or 0x186180, 0, 262058,
        )
        // Two endNode calls close the column and then the outer box, matching the two nodes still
        // open.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda includes showBestValue, so a restart draws the same badge state as
        // the last call.
        scope.updateScope(CoinPackageItemRestart(coins, price, showBestValue, isSelected, onClick, modifier, changed))
    }
}

/**
 * Entry point of the coin screen: wires the view model, back handling and start-up effects,
 * then animates between the pages.
 */
fun CoinsRoute(
    onNavigateBack: () -> Unit,
    onFinish: (() -> Unit)?,
    viewModel: CoinShopViewModel?,
    source: String?,
    subSource: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-2109181886)
    // onNavigateBack is compared only when the caller left its slot empty. Otherwise the caller's
    // bits are used unchanged.
    val navigateBackDirty =
        if ((changed and 6) == 0) changed or (if (composer.changedInstance(onNavigateBack)) 4 else 2) else changed
    var currentOnFinish = onFinish
    // A defaulted onFinish, flagged by bit 2 of defaults, is treated as unchanged without
    // comparing it.
    val onFinishDirty = if ((defaults and 2) == 0 && composer.changedInstance(onFinish)) 32 else 16
    val paramsDirty = navigateBackDirty or onFinishDirty
    // The view model is always taken from the ViewModelStoreOwner unless the call is skipped
    val viewModelDirty = paramsDirty or 0x80
    val useDefaultSource = defaults and 8
    var currentSource = source
    // With a defaulted source its slot is marked at once. An explicit source is compared with
    // composer.changed.
    var dirty = if (useDefaultSource != 0) {
        paramsDirty or 0xc80
    } else {
        viewModelDirty or (if (composer.changed(source)) 2048 else 1024)
    }
    val useDefaultSubSource = defaults and 0x10
    var currentSubSource = subSource
    dirty = if (useDefaultSubSource != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composer.changed(subSource)) 16384 else 8192)
    }
    val resultViewModel: CoinShopViewModel?
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composer.startDefaults()
        val finalDirty: Int
        val currentViewModel: CoinShopViewModel?
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            finalDirty = (if ((defaults and 2) != 0) dirty and 0x70.inv() else dirty) and 0x380.inv()
            currentViewModel = viewModel
        } else {
            // A defaulted onFinish becomes onNavigateBack, so finishing the flow and going back
            // share one callback.
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
                currentOnFinish = onNavigateBack
            }
            // Composing without a ViewModelStoreOwner in scope fails here with
            // IllegalStateException before any UI is built.
            val owner = run { var current: ViewModelStoreOwner? = null; runComposable(composer) { current = LocalViewModelStoreOwner.current }; current }
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that offer default creation extras pass them on to the view model factory.
            // Any other owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Because the view model comes from the owner's store, every recomposition with the
            // same owner gets the same CoinShopViewModel instance.
            currentViewModel =
                run { var vm: CoinShopViewModel? = null; runComposable(composer) { vm = viewModel(CoinShopViewModel::class.java, owner, null, null, extras) }; vm!! }
            finalDirty = dirty and 0x380.inv()
            // The defaults are "CoinTab" for source and an empty string for subSource. They are
            // applied only on this path, not when the defaults group is skipped.
            if (useDefaultSource != 0) {
                currentSource = "CoinTab"
            }
            if (useDefaultSubSource != 0) {
                currentSubSource = ""
            }
        }
        composer.endDefaults()
        val context = composer.consume(LocalContext)
        val lifecycleOwner =
            composer.consume(LocalLifecycleOwner)
        val uiStateFlow = currentViewModel!!.uiState
        // The holder is seeded with the flow's current value, so the first frame already has a
        // CoinShopUiState before the collecting effect starts.
        val initialUiState = uiStateFlow.value
        val coroutineContext = EmptyCoroutineContext
        val producerChanged = composer.changedInstance(coroutineContext) or composer.changedInstance(uiStateFlow)
        var producer = composer.rememberedValue()
        val empty = Composer.Empty
        // The producer is rebuilt only when the coroutine context or the flow instance changes.
        if (producerChanged || producer === empty) {
            producer = SuspendLambdas(coroutineContext, uiStateFlow, null, 12)
            composer.updateRememberedValue(producer)
        }
        val uiStateProducer = producer as Function2<Any?, Any?, Any?>
        var uiStateHolder = composer.rememberedValue()
        // The holder is created once and never replaced. A new flow keeps writing into the same
        // state object.
        if (uiStateHolder === empty) {
            uiStateHolder = mutableStateOf(initialUiState)
            composer.updateRememberedValue(uiStateHolder)
        }
        val uiState = uiStateHolder as MutableState<Any?>
        val uiStateProducerChanged = composer.changedInstance(uiStateProducer)
        var produceBlock = composer.rememberedValue()
        if (uiStateProducerChanged || produceBlock === empty) {
            produceBlock = ProduceStateBlock(uiStateProducer, uiState)
            composer.updateRememberedValue(produceBlock)
        }
        // The effect is keyed on the flow and the context, so it restarts only when one of them
        // changes. It runs the remembered block with the producer and the uiState holder.
        runComposable(composer) { LaunchedEffect(uiStateFlow, coroutineContext, produceBlock as suspend CoroutineScope.() -> Unit) }
        // The loading flag is read from the mirrored state on every recomposition. This is the
        // only input of the first BackHandler.
        val isLoading = (uiState.value as CoinShopUiState).isLoading
        var onBackWhileLoading = composer.rememberedValue()
        if (onBackWhileLoading === empty) {
            onBackWhileLoading = RouteLambdas(16)
            composer.updateRememberedValue(onBackWhileLoading)
        }
        // This handler is enabled only while isLoading is true. Its remembered handler is created
        // once with RouteLambdas(16).
        runComposable(composer) { BackHandler(isLoading, onBackWhileLoading as () -> Unit) }
        // Both effects below are keyed on the constant true. Each starts once when the route
        // enters composition, and a rebuilt block does not restart a running effect.
        val launchKey = true
        val viewModelChanged = composer.changedInstance(currentViewModel)
        val sourceDirty = finalDirty and 0x1c00
        val subSourceDirty = 0xe000 and finalDirty
        // The start block is rebuilt when the view model or lifecycle owner instance changes, or
        // when the source or sub-source slot shows a change (2048 or 16384).
        val startChanged = viewModelChanged or (sourceDirty == 2048) or (subSourceDirty == 16384) or
            composer.changedInstance(lifecycleOwner)
        var startBlock = composer.rememberedValue()
        if (startChanged || startBlock === empty) {
            // This block receives the view model, the resolved source, the sub-source and the
            // lifecycle owner.
            startBlock = SuspendBlocks(currentViewModel, currentSource, currentSubSource, lifecycleOwner, null, 2)
            composer.updateRememberedValue(startBlock)
        }
        runComposable(composer) { LaunchedEffect(launchKey, startBlock as suspend CoroutineScope.() -> Unit) }
        val finishInputsChanged = composer.changedInstance(currentViewModel) or composer.changedInstance(context)
        // The finish block is rebuilt when onFinish is reported changed or when the view model or
        // context instance changes. The rebuilt block is only used if the effect starts again.
        val finishChanged = ((((finalDirty and 0x70) xor 0x30) > 32 && composer.changed(currentOnFinish)) ||
            (finalDirty and 0x30) == 32) or finishInputsChanged
        var finishBlock = composer.rememberedValue()
        if (finishChanged || finishBlock === empty) {
            finishBlock = SuspendLambdas(currentViewModel, context, currentOnFinish, null, 10)
            composer.updateRememberedValue(finishBlock)
        }
        runComposable(composer) { LaunchedEffect(launchKey, finishBlock as suspend CoroutineScope.() -> Unit) }
        // A change to source or subSource recreates the disposable effect object. The Unit key
        // means the effect itself is registered only once while the route stays composed.
        val sourceEffectChanged = (if (sourceDirty == 2048) 1 else 0) or (if (subSourceDirty == 16384) 1 else 0)
        var sourceEffect = composer.rememberedValue()
        if (sourceEffectChanged != 0 || sourceEffect === empty) {
            sourceEffect = ScreenDisposables(currentSource, currentSubSource, 2)
            composer.updateRememberedValue(sourceEffect)
        }
        runComposable(composer) { DisposableEffect(Unit, sourceEffect as DisposableEffectScope.() -> DisposableEffectResult) }
        // With no inputs, the saved page is never reset by recomposition. The initializer from
        // RouteLambdas(18) runs only when nothing was restored.
        val saveableInputs = arrayOf<Any?>()
        var pageInit = composer.rememberedValue()
        if (pageInit === empty) {
            pageInit = RouteLambdas(18)
            composer.updateRememberedValue(pageInit)
        }
        val page = run { var state: Any? = null; runComposable(composer) { state = rememberSaveable(*saveableInputs) { (pageInit as () -> Any)() } }; state } as MutableState<Any?>
        // The back action is rebuilt when the uiState holder or page state object changes, so it
        // always acts on the current states.
        val backChanged = composer.changed(uiState) or composer.changed(page)
        var onBack = composer.rememberedValue()
        if (backChanged || onBack === empty) {
            onBack = StateActions(17, uiState, page)
            composer.updateRememberedValue(onBack)
        }
        // This handler is always enabled and receives the back action built from uiState and page.
        runComposable(composer) { BackHandler(true, onBack as () -> Unit) }
        // page must hold a CoinsScreenType. A different value type fails here with a
        // ClassCastException.
        val currentPage = page.value as CoinsScreenType
        var transitionSpec = composer.rememberedValue()
        if (transitionSpec === empty) {
            // The transition spec is created once and reused for every page change.
            transitionSpec = TransitionSpecs(0)
            composer.updateRememberedValue(transitionSpec)
        }
        // The content lambda is rebuilt on each recomposition with the current view model, states,
        // context and back callback.
        val screenContent = AnimatedScreenContent(onNavigateBack, page, context, currentViewModel, uiState)
        runComposable(composer) {
            // AnimatedContent animates whenever the page value changes and passes the target page
            // to screenContent.
            AnimatedContent(
                currentPage, Modifier, transitionSpec as AnimatedContentTransitionScope<CoinsScreenType>.() -> ContentTransform,
                label = "ScreenTransition",
            ) { target -> screenContent.invoke(this, target, currentComposer, 0) }
        }
        // The resolved view model goes into the restart lambda, so a restart reuses this instance.
        // On the skip path the passed parameter is used instead.
        resultViewModel = currentViewModel
    } else {
        composer.skipToGroupEnd()
        resultViewModel = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenInvoker(
            onNavigateBack, currentOnFinish, resultViewModel, currentSource, currentSubSource, changed, defaults,
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Coin shop scaffold; the remaining coins come from the shared user info and the gift amount
 * falls back to the "gift_info" config value.
 */
fun CoinsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToHistory: () -> Unit,
    onPurchaseClick: (Any?) -> Unit,
    title: String?,
    subtitle: String?,
    tip: String?,
    isLoading: Boolean,
    selectedIndex: Int,
    giftCoins: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1204818183)
    // Each parameter is compared only when the caller left its two-bit slot empty, so values the
    // caller already flagged skip the composer comparison.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onNavigateBack)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigateToHistory)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPurchaseClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(tip)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(isLoading)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(selectedIndex)) 8388608 else 4194304)
    }
    // A defaulted giftCoins, flagged by bit 0x100, is treated as unchanged. Only an explicit value
    // is compared.
    val giftCoinsDirty = if ((defaults and 0x100) == 0 && composer.changed(giftCoins)) 67108864 else 33554432
    val allDirty = dirty or giftCoinsDirty
    var currentGiftCoins = giftCoins
    if (composer.shouldExecute((0x2492493 and allDirty) != 38347922, allDirty and 1)) {
        composer.startDefaults()
        // When the defaults group is skipped, the passed giftCoins is kept. Only a fresh run with
        // the default flag reads the ConfigManager value.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else if ((defaults and 0x100) != 0) {
            // The value comes from the ConfigManager singleton using the key "gift_info" and the
            // number 1500.
            currentGiftCoins = ConfigManager.getInstance().getInt(1500, "gift_info")
        }
        composer.endDefaults()
        val context = composer.consume(LocalContext)
        val view = composer.consume(LocalView)
        var globalViewModel = composer.rememberedValue()
        val empty = Composer.Empty
        // The remembered slot is filled once. After that, every recomposition reuses the same
        // shared view model instance.
        if (globalViewModel === empty) {
            // The shared view model is created once from the application context
            if (com.bumptech.glide.o05v.globalViewModel == null) {
                // The application context is used, so the shared view model is not tied to this
                // screen's activity.
                val application = context.applicationContext as Application
                com.bumptech.glide.o05v.globalViewModel = GlobalViewModel(application)
            }
            globalViewModel = com.bumptech.glide.o05v.globalViewModel
            // This throw is reached only if the static field is still null after the assignment
            // above.
            if (globalViewModel == null) {
                throw UninitializedPropertyAccessException(
                    "lateinit property globalViewModel has not been initialized"
                )
            }
            composer.updateRememberedValue(globalViewModel)
        }
        val userInfo: LiveData<*> = (globalViewModel as GlobalViewModel).userInfo
        // The current LiveData value is read on each recomposition. Only the remembered holder and
        // the observer effect change what is drawn.
        val currentUserInfo = userInfo.getValue()
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        var userInfoHolder = composer.rememberedValue()
        if (userInfoHolder === empty) {
            userInfoHolder = mutableStateOf(if (userInfo.isInitialized) userInfo.getValue() else currentUserInfo)
            composer.updateRememberedValue(userInfoHolder)
        }
        val userInfoState = userInfoHolder as MutableState<Any?>
        // The observer is rebuilt when the LiveData or the lifecycle owner instance changes. The
        // DisposableEffect keyed on both then removes the old registration and adds the new one.
        val observerChanged = composer.changedInstance(userInfo) or composer.changedInstance(lifecycleOwner)
        var observerEffect = composer.rememberedValue()
        if (observerChanged || observerEffect === empty) {
            observerEffect = ObserverEffects(userInfo, lifecycleOwner, userInfoState, 4)
            composer.updateRememberedValue(observerEffect)
        }
        runComposable(composer) { DisposableEffect(userInfo, lifecycleOwner, observerEffect as DisposableEffectScope.() -> DisposableEffectResult) }
        // Without a user, the remaining coins fall back to 0.
        val user = userInfoState.value as UserInfoBean?
        val remainCoins = if (user != null) user.remain else 0
        // The view setup is skipped in edit mode. The two branches use separate group keys, so
        // switching modes does not mix their slots.
        if (!view.isInEditMode) {
            composer.startReplaceGroup(-302494257)
            val viewChanged = composer.changedInstance(view)
            var viewEffect = composer.rememberedValue()
            if (viewChanged || viewEffect === empty) {
                // The setup is rebuilt when the view instance changes. SideEffect runs it after
                // every successful composition.
                viewEffect = EdgeToEdgeSetup(0, view)
                composer.updateRememberedValue(viewEffect)
            }
            runComposable(composer) { SideEffect(viewEffect as () -> Unit) }
        } else {
            composer.startReplaceGroup(-314780549)
        }
        composer.endReplaceGroup()
        val background = CoinsScreenBackground
        // The content receives the resolved gift coins and the live remaining coins, so a user
        // info update recomposes it with the new balance.
        val screenContent = CoinPurchaseContent(
            onPurchaseClick, isLoading, onNavigateBack, onNavigateToHistory, remainCoins, currentGiftCoins,
            selectedIndex, title, subtitle, tip, context, 0,
        )
        runComposable(composer) {
            // The Scaffold fills its container with the screen background and passes its inner
            // padding to the content.
            Scaffold(containerColor = Color(background.toULong())) { padding -> screenContent.invoke(padding, currentComposer, 0) }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes currentGiftCoins together with the original defaults flags.
        // The gift amount is therefore read from config again only on paths that run the defaults.
        scope.updateScope(CoinsScreenRestart(
            onNavigateBack, onNavigateToHistory, onPurchaseClick, title, subtitle, tip, isLoading, selectedIndex,
            currentGiftCoins, changed, defaults,
        ))
    }
}

/**
 * The stored value is cast to Number and truncated. For example, 3L gives 3 and 2.9 gives 2, while
 * null or a non-numeric value makes the cast fail.
 */
@JvmName("toRemainCount")
fun readIntState(state: MutableState<Any?>): Int = (state.value as Number).toInt()
