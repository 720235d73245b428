/*
 * Defines billing product ID constants and chooses which set of IDs the app uses. Each
 * getBilling…ProductId method returns the shared-DDL ID when the current AdjustDDLType is
 * RETAKE_SUBSCRIBE or REMOVE_OBJECT_SUBSCRIBE, and the default ID otherwise. A static initializer
 * builds SUB_LIST and IAP_LIST once from ProductItem.values(). getPurchaseType and isIapProductId
 * classify an ID by whether it is in IAP_LIST.
 */
package com.ai.avatar.face.portrait.app.constants;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BillingConstansKt {
    public static final String REVENUE = "revenue";
    public static final String PURCHASE_TYPE_SUB = "SUB";
    public static final String PURCHASE_TYPE_IAP = "IAP";
    public static final String SUB_ID_ONE_WEEK = "aiavatar_one_week_subnotrial";
    public static final String SUB_ID_ONE_YEAR = "aiavatar_one_year_subnotrial";
    public static final String SUB_ID_ONE_YEAR_DISCOUNT = "apg.one.year.notrial.sale.subscription";
    public static final String SUB_ID_SHARED_DDL_ONE_WEEK = "apg.one.week.notrial.subscription";
    public static final String SUB_ID_SHARED_DDL_ONE_YEAR = "apg.one.year2.notrial.subscription";
    public static final String SUB_ID_SHARED_DDL_ONE_YEAR_DISCOUNT = "apg.one.year.notrial.sale2.subscription";
    public static final String PURCHASE_ID_LIFETIME = "apg.purchase.lifetime";
    public static final String PURCHASE_ID_SHARED_DDL_LIFETIME = "apg2.purchase.lifetime";
    /**
     * Product IDs of ProductItem entries whose isClientSub() is true, in declaration order.
     */
    private static final List<String> SUB_LIST;
    /**
     * Product IDs of ProductItem entries whose type equals "IAP".
     */
    private static final List<String> IAP_LIST;

    public static final List<String> getSUB_LIST() {
        return SUB_LIST;
    }

    public static final String getPurchaseType(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Any ID not in IAP_LIST, including an unknown one, is reported as "SUB".
        return IAP_LIST.contains(str) ? "IAP" : "SUB";
    }

    private static final boolean usesSharedDDLProducts() {
        // Builds a new array and list on each call, so the result follows the current
        // AdjustDDLType rather than a value cached at class load.
        return CollectionsKt.contains((Iterable) ArraysKt.asList(new AdjustDDLType[]{AdjustDDLType.RETAKE_SUBSCRIBE, AdjustDDLType.REMOVE_OBJECT_SUBSCRIBE}), AdjustDDLType.Companion.getCurrent());
    }

    public static final String getBillingWeekProductId() {
        return usesSharedDDLProducts() ? "apg.one.week.notrial.subscription" : "aiavatar_one_week_subnotrial";
    }

    public static final String getBillingYearProductId() {
        return usesSharedDDLProducts() ? "apg.one.year2.notrial.subscription" : "aiavatar_one_year_subnotrial";
    }

    public static final String getBillingDiscountYearProductId() {
        return usesSharedDDLProducts() ? "apg.one.year.notrial.sale2.subscription" : "apg.one.year.notrial.sale.subscription";
    }

    public static final String getBillingLifetimeProductId() {
        return usesSharedDDLProducts() ? "apg2.purchase.lifetime" : "apg.purchase.lifetime";
    }

    public static final boolean isIapProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return IAP_LIST.contains(str);
    }

    static {
        ProductItem[] values = ProductItem.values();
        ArrayList arrayList = new ArrayList();
        // First pass keeps the matching entries, and the second pass below maps them to product
        // IDs.
        for (ProductItem productItem : values) {
            if (productItem.isClientSub()) {
                arrayList.add(productItem);
            }
        }
        // collectionSizeOrDefault returns the size of the filtered ArrayList, so the ID list
        // starts at exactly the right capacity.
        ArrayList subList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            subList.add(((ProductItem) arrayList.get(i)).getProductId());
        }
        SUB_LIST = subList;
        ProductItem[] values2 = ProductItem.values();
        ArrayList arrayList2 = new ArrayList();
        for (ProductItem productItem2 : values2) {
            // Compares with the literal "IAP", which equals PURCHASE_TYPE_IAP.
            if (Intrinsics.areEqual(productItem2.getType(), "IAP")) {
                arrayList2.add(productItem2);
            }
        }
        ArrayList iapList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            iapList.add(((ProductItem) arrayList2.get(i2)).getProductId());
        }
        IAP_LIST = iapList;
    }
}
