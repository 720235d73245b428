@file:JvmName("ComposeBridge")
@file:Suppress("UNCHECKED_CAST")

package app.coins.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Plain JVM names for the Compose calls that the shop's Java code makes with an explicit Composer
// (the real functions take inline-class parameters, so their JVM names carry a hyphen).

/** Writes [value] into the current layout node through [block] (Updater.set). */
fun setNode(value: Any?, composer: Composer, block: Function2<*, *, *>) {
    Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
}

/** Writes the compound key hash into the current layout node when it changed. */
fun setKeyHash(composer: Composer, key: Int, block: Function2<*, *, *>) {
    Updater<Any>(composer).set(key, block as Any.(Int) -> Unit)
}

/** Folds the 64-bit compound key hash into an Int by xoring its high half into its low half. */
fun foldHash(hash: Long): Int = (hash xor (hash ushr 32)).toInt()

fun isApplier(applier: Any?): Boolean = applier is Applier<*>

fun bottomPadding(values: PaddingValues): Float = values.calculateBottomPadding().value

/** The box's bounded maximum height in dp, else infinity (BoxWithConstraintsScope.maxHeight). */
fun maxHeight(scope: BoxWithConstraintsScope): Float =
    if (scope.constraints.hasBoundedHeight) scope.maxHeight.value else Float.POSITIVE_INFINITY

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp,
        if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp,
        if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun minWidth(modifier: Modifier, minWidth: Float): Modifier = modifier.widthIn(min = minWidth.dp)

/** Modifier.heightIn(min = ...): at least this tall, with no upper bound of its own. */
fun minHeightIn(minHeight: Float): Modifier = Modifier.heightIn(min = Dp(minHeight))

fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** Modifier.clickable; bit 0 of [defaults] set means the default, enabled. */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, defaults: Int): Modifier =
    modifier.clickable(enabled = enabled || (defaults and 1 != 0), onClick = { onClick.invoke() })

fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>)

fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** TextAlign from its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
@JvmName("textAlign")
fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

/** A packed colour as a boxed Color, for lists of colours. */
fun boxColor(packed: Long): Any = Color(packed.toULong())

/** A TextUnit from its packed form (type in the high half: 1 sp, 2 em; the float's bits in the low half). */
private fun unit(raw: Long): TextUnit {
    val value = Float.fromBits(raw.toInt())
    return when (raw ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** rememberSaveable for a MutableState that [init] creates. */
@Composable
fun rememberSaveableState(inputs: Array<Any?>, init: Function0<*>): MutableState<Any?> =
    rememberSaveable(*inputs) { init.invoke() as MutableState<Any?> }

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/**
 * material3 Text with the arguments the shop passes; the Java's changed bits are not needed, the
 * call runs in its own restart group.
 */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        Text(
            text,
            modifier ?: Modifier,
            if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            if (defaults and 8 != 0) TextUnit.Unspecified else unit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else unit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else unit(lineHeight),
            overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap = softWrap || (defaults and 0x400 != 0),
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines <= 0) 1 else minLines,
            onTextLayout = (onTextLayout ?: { _: TextLayoutResult -> }) as (TextLayoutResult) -> Unit,
            style = style ?: TextStyle.Default,
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** A MeasurePolicy whose measure Java can write: the Constraints come boxed. */
abstract class PackedMeasurePolicy : MeasurePolicy {
    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints as Any)

    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Any): MeasureResult
}

fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

fun minHeight(constraints: Any): Int = (constraints as Constraints).minHeight

/** The same width bounds with any height from 0 up. */
fun anyHeight(constraints: Any): Any = (constraints as Constraints).copy(minHeight = 0, maxHeight = Constraints.Infinity)

fun fixed(width: Int, height: Int): Any = Constraints.fixed(width, height)

fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

/** The packed form of an IntSize or IntOffset handed to a Java lambda. */
fun packed(value: Any): Long = when (value) {
    is androidx.compose.ui.unit.IntSize -> (value.width.toLong() shl 32) or (value.height.toLong() and 0xffffffffL)
    is androidx.compose.ui.unit.IntOffset -> (value.x.toLong() shl 32) or (value.y.toLong() and 0xffffffffL)
    else -> throw IllegalArgumentException("not an IntSize or IntOffset: $value")
}

/** A boxed IntOffset for a Java offset lambda. */
fun intOffset(x: Int, y: Int): Any = androidx.compose.ui.unit.IntOffset(x, y)

/** Runs a composable body in the caller's composition, for code that holds the Composer itself. */
fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

fun spacer(modifier: Modifier, composer: Composer) = runComposable(composer) { Spacer(modifier) }

/** Image of a drawable resource. */
fun imageRes(id: Int, contentDescription: String?, modifier: Modifier, composer: Composer) =
    runComposable(composer) { Image(painterResource(id), contentDescription, modifier) }

/** The packed form of a size in sp (what TextUnitKt.getSp gives Java). */
fun spPacked(value: Float): Long = (1L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

/**
 * TextStyle from a packed colour, font size and line height; bit 0 of [defaults] leaves the colour
 * unspecified and bit 17 the line height, as the synthetic constructor does.
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long, defaults: Int): TextStyle =
    TextStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = unit(fontSize),
        fontWeight = fontWeight,
        lineHeight = if (defaults and 0x20000 != 0) TextUnit.Unspecified else unit(lineHeight),
    )

fun roundedShape(radius: Float): Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)

/** Modifier.shadow with packed ambient and spot colours. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

/** ColorFilter.tint in SrcIn mode (blend mode 5, the default of tint). */
fun tintFilter(color: Long): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()), androidx.compose.ui.graphics.BlendMode.SrcIn)

/** material3 Scaffold with a top bar, a container colour and the content, the rest default. */
fun scaffold(topBar: Function2<*, *, *>, containerColor: Long, content: Function3<*, *, *, *>, composer: Composer) =
    runComposable(composer) {
        androidx.compose.material3.Scaffold(
            topBar = topBar as @Composable () -> Unit,
            containerColor = Color(containerColor.toULong()),
            content = erased(content),
        )
    }

/**
 * An unchecked cast to a function type. A ComposableLambda is a Function2 and a Function3 at once;
 * a plain `as` to a three-argument function type checks the arity, finds 2 and throws.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any?): T = value as T

fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
