/*
 * Builds, once at class load, an array indexed by OrderType ordinal that gives CREATE_ARTWORK 1,
 * GIFT 2, PURCHASED 3 and REFUND 4. Any other constant is left at 0.
 */
package app.coins.ui;

import com.ai.avatar.face.portrait.app.model.OrderType;

public abstract class OrderTypeMappings {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$model$OrderType;

    static {
        int[] mapping = new int[OrderType.values().length];
        // Each lookup sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            mapping[OrderType.CREATE_ARTWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.GIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.PURCHASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.REFUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$model$OrderType = mapping;
    }
}
