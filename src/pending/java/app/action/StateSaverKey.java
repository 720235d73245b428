/*
 * Key element that creates or updates a StateHolderNode holding a SharedState, always with enabled
 * set to true.
 */
package app.action;

import base.BaseNode;
import kotlin.jvm.internal.Intrinsics;
import node.NodeElement;

public final class StateSaverKey extends NodeElement {
    public final SharedState value;

    public StateSaverKey(SharedState adUnit) {
        this.value = adUnit;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on value alone, matching hashCode, so two keys with equal states count
        // as the same element.
        return (other instanceof StateSaverKey) && Intrinsics.areEqual(this.value, ((StateSaverKey) other).value);
    }

    @Override
    public final int hashCode() {
        // 1237 and 1231 are the hash codes of false and true
        return ((this.value.hashCode() * 31) + 1237) * 31 + 1231;
    }

    @Override
    public final BaseNode createSaveable() {
        StateHolderNode adUnit = new StateHolderNode();
        adUnit.state = this.value;
        adUnit.enabled = true;
        return adUnit;
    }

    @Override
    public final void updateSaveable(BaseNode node) {
        StateHolderNode adUnit = (StateHolderNode) node;
        adUnit.state = this.value;
        // Writes the same two fields as createSaveable, so an updated node matches a newly created
        // one.
        adUnit.enabled = true;
    }
}
