/*
 * Holds the animated parts of a layer transform as final references fixed at construction, with
 * only initialized left mutable. Parts are typed by how they animate: a generic AnimatableValue,
 * an AnimatableValueFactory or a plain KeyframeAnimationFactory.
 */
package app.lottie.animatable;

import cc.m_2;
import cc.o09h;

import e6.o04c;

import ec.o03x;

import jc.o02z;

import kc.o01z;

public final class AnimatableTransform implements o02z {
    public boolean initialized = false;
    public final o04c anchorPoint;
    public final AnimatableValue position;
    public final AnimatableValueFactory scale;
    public final KeyframeAnimationFactory rotation;
    public final AnimatableValueFactory opacity;
    public final KeyframeAnimationFactory skew;
    public final KeyframeAnimationFactory skewAngle;
    public final KeyframeAnimationFactory xPosition;
    public final KeyframeAnimationFactory yPosition;
    public final KeyframeAnimationFactory startOpacity;
    public final KeyframeAnimationFactory endOpacity;
    public final KeyframeAnimationFactory timeStretch;

    /**
     * The no-argument form leaves every part null, so any reader of these fields must handle null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    // a transform yields no content of its own
    @Override // jc.o02z
    public final o03x p011(m_2 owner, o09h source, o01z parent) {
        return null;
    }

    /**
     * Arguments are stored as given, with no null checks; any argument may be null, as the
     * no-argument form passes null for all of them.
     */
    public AnimatableTransform(o04c anchorPoint, AnimatableValue position, AnimatableValueFactory scale, KeyframeAnimationFactory rotation, AnimatableValueFactory opacity, KeyframeAnimationFactory skew, KeyframeAnimationFactory skewAngle, KeyframeAnimationFactory xPosition, KeyframeAnimationFactory yPosition, KeyframeAnimationFactory startOpacity, KeyframeAnimationFactory endOpacity, KeyframeAnimationFactory timeStretch) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.timeStretch = timeStretch;
    }
}
