package app.fonts;

import android.graphics.Typeface;

/** Makes the platform Typeface for a weight and a style (0 normal, 1 italic). */
public interface PurchaseStorage {

    Typeface createTypeface(androidx.compose.ui.text.font.FontWeight fontWeight, int style);
}
