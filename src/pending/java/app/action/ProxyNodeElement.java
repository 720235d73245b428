/*
 * Describes a clickable node by its enabled flag and click callback. p044 creates a new
 * ClickableNode from them, and p055 copies them onto an existing node, updating its interaction
 * source, delegate and indication. equals and hashCode use the same two values, so equal elements
 * always hash alike.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

final class ProxyNodeElement extends i2.l0_2 {
    public final Function0 callback;
    public final boolean enabled;

    public ProxyNodeElement(boolean enabled, Function0 click) {
        this.enabled = enabled;
        this.callback = click;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed. With enabled true the base is (38161 + 1231) * 29791 = 1173527072;
        // with false it is 1173705818. The callback hash is then added.
        int base = (1231 * 31 + (this.enabled ? 1231 : 1237)) * 29791;
        return base + callback.hashCode();
    }

    @Override
    public final i1.b_2 p044() {
        return new ClickableNode(this.enabled, callback);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (ProxyNodeElement.class == otherClass) {
                    ProxyNodeElement element = (ProxyNodeElement) other;
                    // callback is compared by identity, so two distinct lambdas with the same
                    // behaviour make unequal elements.
                    if (this.enabled == element.enabled && callback == element.callback) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void p055(i1.b_2 modifierNode) {
        ClickableNode node = (ClickableNode) modifierNode;
        FeatureMediaLoadCallback delegateNode = node.delegateNode;
        // A non-null user source is dropped here after disposing interactions, so from this point
        // userInteractionSource is always null.
        boolean sourceUnchanged = Intrinsics.areEqual(node.userInteractionSource, null);
        boolean changed;
        if (!sourceUnchanged) {
            node.disposeInteractions();
            node.userInteractionSource = null;
            node.interactionSource = null;
            changed = true;
        } else {
            changed = false;
        }

        if (!node.configured) {
            node.configured = true;
            node.onIndicationChanged();
            changed = true;
        }

        // On a flag change, delegateNode goes to c0 when enabling or to d0 when disabling, which
        // also disposes interactions. i2.o10j.b then runs before enabled is stored.
        if (node.enabled != this.enabled) {
            if (this.enabled) {
                node.c0(delegateNode);
            } else {
                node.d0(delegateNode);
                node.disposeInteractions();
            }

            i2.o10j.b(node);
            node.enabled = this.enabled;
        }

        node.onClick = callback;
        boolean ownsSource = node.ownsInteractionSource;
        lc.o04c userSource = node.userInteractionSource;
        boolean resetIndication = true;
        // Since the user source is null by now, ownership becomes true and resetIndication ends up
        // equal to changed.
        if (ownsSource != (userSource == null)) {
            boolean owns = false;
            if (userSource == null) {
                owns = true;
            }

            node.ownsInteractionSource = owns;
            if (owns || node.indicationNode != null) {
                resetIndication = changed;
            }
        } else {
            resetIndication = changed;
        }

        if (resetIndication) {
            PositionResult indication = node.indicationNode;
            // With the node owning its source, this runs only when an indication node exists. That
            // node is passed to d0, cleared and rebuilt by initIndicationIfNeeded.
            if (indication != null || !node.ownsInteractionSource) {
                if (indication != null) {
                    node.d0(indication);
                }

                node.indicationNode = null;
                node.initIndicationIfNeeded();
            }
        }

        delegateNode.setInteractionSource(node.interactionSource);
    }
}
