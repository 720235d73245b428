/*
 * Ties each item to a store product id, a display price, a kind and a flag, all fixed in its
 * declaration and read through getters. Prices are text with a currency sign, such as "$4.99", so
 * arithmetic needs parsing first. Both LIFETIME entries are kind "IAP" and every other entry is
 * "SUB"; the SHARED_DDL_ group repeats the same four slots with different ids and prices.
 */
package com.ai.avatar.face.portrait.app.constants;

public enum ProductItem {
    ONE_WEEK("aiavatar_one_week_subnotrial", "$4.99", "SUB", true),
    ONE_YEAR("aiavatar_one_year_subnotrial", "$39.99", "SUB", true),
    ONE_YEAR_DISCOUNT("apg.one.year.notrial.sale.subscription", "$19.99", "SUB", true),
    LIFETIME("apg.purchase.lifetime", "$79.99", "IAP", true),
    SHARED_DDL_ONE_WEEK("apg.one.week.notrial.subscription", "$4.99", "SUB", true),
    SHARED_DDL_ONE_YEAR("apg.one.year2.notrial.subscription", "$59.99", "SUB", true),
    SHARED_DDL_ONE_YEAR_DISCOUNT("apg.one.year.notrial.sale2.subscription", "$29.99", "SUB", true),
    SHARED_DDL_LIFETIME("apg2.purchase.lifetime", "$99.99", "IAP", true),
    ;

    ProductItem(String productId, String price, String type, boolean isClientSub) {
        this.productId = productId;
        this.price = price;
        this.type = type;
        this.isClientSub = isClientSub;
    }

    private final String productId;
    private final String price;
    private final String type;
    private final boolean isClientSub;

    public final String getPrice() {
        return price;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getType() {
        return type;
    }

    /**
     * True for all eight constants as declared, so it does not currently tell any item apart from
     * another.
     */
    public final boolean isClientSub() {
        return isClientSub;
    }
}
