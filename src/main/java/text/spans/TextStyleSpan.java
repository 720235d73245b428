/*
 * Text span that changes either the typeface or the font feature settings of the paint, chosen by
 * kind. The same switch runs for measuring and for drawing, so measured and drawn text agree.
 */
package text.spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleSpan extends MetricAffectingSpan {
    // 0: optional typeface, 1: typeface, anything else: font feature settings
    public final int kind;
    /**
     * Must be a Typeface for kinds 0 and 1 and a String otherwise; a mismatch throws
     * ClassCastException when the span is applied.
     */
    public final Object value;

    public TextStyleSpan(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final void updateMeasureState(TextPaint p) {
        switch (this.kind) {
            // A null typeface leaves the paint's current typeface untouched, unlike kind 1.
            case 0:
                Intrinsics.checkNotNullParameter(p, "p");
                if (p != null) {
                    Typeface typeface = (Typeface) this.value;
                    if (typeface != null) {
                        p.setTypeface(typeface);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Sets whatever typeface is stored, including null.
                p.setTypeface((Typeface) this.value);
                return;
            default:
                p.setFontFeatureSettings((String) this.value);
                return;
        }
    }

    public final void updateDrawState(TextPaint ds) {
        switch (this.kind) {
            case 0:
                if (ds != null) {
                    Typeface typeface = (Typeface) this.value;
                    if (typeface != null) {
                        ds.setTypeface(typeface);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ds.setTypeface((Typeface) this.value);
                return;
            default:
                ds.setFontFeatureSettings((String) this.value);
                return;
        }
    }
}
