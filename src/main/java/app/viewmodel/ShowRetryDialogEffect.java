/*
 * PurchaseHolder value that asks for a retry dialog. It carries the app's own purchase record and
 * an optional Play Billing Purchase, and compares equal when both fields are equal.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRetryDialogEffect extends PurchaseHolder {
    public final CustomPurchaseBean purchase;
    public final Purchase subPurchase;

    /**
     * subPurchase may be null, but purchase is dereferenced in hashCode, so it must be non-null
     * there.
     */
    public ShowRetryDialogEffect(CustomPurchaseBean customPurchaseBean, Purchase purchase) {
        this.purchase = customPurchaseBean;
        this.subPurchase = purchase;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRetryDialogEffect)) {
            return false;
        }
        ShowRetryDialogEffect showRetryDialogEffect = (ShowRetryDialogEffect) obj;
        if (!Intrinsics.areEqual(this.purchase, showRetryDialogEffect.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subPurchase, showRetryDialogEffect.subPurchase)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the first field's hash by 31 before the second field's share is added, as in
        // the usual two-field hash.
        int hashCode = this.purchase.hashCode() * 31;
        Purchase purchase = this.subPurchase;
        // A null subPurchase adds 0. Otherwise only its original JSON feeds the hash, while equals
        // compares the whole object.
        return hashCode + (purchase == null ? 0 : purchase.getOriginalJson().hashCode());
    }

    public final String toString() {
        // Both fields are written through their own toString, so a null subPurchase prints as
        // null.
        return "ShowRetryDialog(purchase=" + this.purchase + ", subPurchase=" + this.subPurchase + ")";
    }
}
