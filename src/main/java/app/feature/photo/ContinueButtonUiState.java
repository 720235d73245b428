/*
 * Immutable value for a continue button, holding its label and whether a coin icon shows, with
 * field-by-field equality, hashing and string form.
 */
package app.feature.photo;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueButtonUiState {
    public final boolean showCoinIcon;
    public final String text;

    public ContinueButtonUiState(String str, boolean z) {
        // Rejects a null label at construction, so hashCode can call text.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.showCoinIcon = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueButtonUiState)) {
            return false;
        }
        ContinueButtonUiState continueButtonUiState = (ContinueButtonUiState) obj;
        if (!Intrinsics.areEqual(this.text, continueButtonUiState.text) || this.showCoinIcon != continueButtonUiState.showCoinIcon) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for example,
        // text "Go" with the icon gives 2312 * 31 + 1231 = 72903.
        return (this.text.hashCode() * 31) + (this.showCoinIcon ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ContinueButtonUiState(text=" + this.text + ", showCoinIcon=" + this.showCoinIcon + ')';
    }
}
