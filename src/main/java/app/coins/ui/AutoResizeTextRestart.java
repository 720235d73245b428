/*
 * Captures every argument of one CoinsUi.linkText call; Compose runs invoke when that call's
 * restart scope is invalidated, and invoke repeats the call with the same values and the stored
 * masks.
 */
package app.coins.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs CoinsUi.linkText (AutoResizeText) with the same arguments when its scope recomposes. */
public final class AutoResizeTextRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    /**
     * The colour and the sizes are held in the packed long form that Java sees for Compose's Color
     * and TextUnit.
     */
    public final long color, fontSize, minFontSize;
    public final Modifier modifier;
    public final FontWeight fontWeight;
    public final TextAlign textAlign;
    public final TextDecoration textDecoration;
    /**
     * defaults marks the arguments that took their default values; handing it back keeps those
     * defaults on the re-run.
     */
    public final int overflow, changed, defaults;

    public AutoResizeTextRestart(String text, long color, long fontSize, long minFontSize, Modifier modifier, FontWeight fontWeight,
            TextAlign textAlign, TextDecoration textDecoration, int overflow, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.minFontSize = minFontSize;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.textDecoration = textDecoration;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer the runtime passes is ignored. The stored changed mask is used instead, with
        // bit 0 set so that the restarted call recomposes.
        CoinsUi.linkText(text, color, fontSize, minFontSize, modifier, fontWeight, textAlign, textDecoration, overflow, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
