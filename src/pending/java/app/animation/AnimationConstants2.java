/*
 * Builds once, during class initialization, a map from nine converters held in Animations to one
 * float each: 1.0 for the int, int size, int offset, rect, size and offset converters, 0.01 for
 * the float converter and 0.4 for both dp converters.
 */
package app.animation;

import app.collections.MapUtils;
import app.lang.Pair;

public abstract class AnimationConstants2 {
    /**
     * Typed as Object, so readers must cast it to the map type that MapUtils.mapOf returns.
     */
    public static final Object DEFAULT_SPECS;

    static {
        StyleSectionViewHolder converter1 = Animations.intConverter;

        StyleSectionViewHolder converter2 = Animations.intSizeConverter;
        StyleSectionViewHolder converter3 = Animations.intOffsetConverter;
        StyleSectionViewHolder
                converter4 = Animations.floatConverter;
        StyleSectionViewHolder
                converter5 = Animations.rectConverter;
        StyleSectionViewHolder converter6 = Animations.sizeConverter;
        StyleSectionViewHolder converter7 = Animations.offsetConverter;
        StyleSectionViewHolder
                converter8 = Animations.dpConverter;
        StyleSectionViewHolder
                converter9 = Animations.dpOffsetConverter;
        DEFAULT_SPECS = MapUtils.mapOf(
                new Pair(converter1, 1.0F),
                new Pair(converter2, 1.0F),
                new Pair(converter3, 1.0F),
                new Pair(converter4, 0.01F),
                new Pair(converter5, 1.0F),
                new Pair(converter6, 1.0F),
                new Pair(converter7, 1.0F),
                new Pair(converter8, 0.4F),
                new Pair(converter9, 0.4F));
    }
}
