/*
 * Holds six serializable Top percent flags, each defaulting to true, which ConstantsKt converts to
 * and from JSON.
 */
package com.adsdk.oxdiscoveryplugin;

import com.applovin.impl.x8_2;

import java.io.Serializable;

public class IaaValueLtv implements Serializable {
    /**
     * Every flag starts as true, so a new instance, or one parsed from null or empty JSON, has all
     * six set; parsing non-empty JSON can clear them.
     */
    private boolean top10 = true;
    private boolean top20 = true;
    private boolean top30 = true;
    private boolean top40 = true;
    private boolean top50 = true;
    private boolean top60 = true;

    public boolean isTop10() {
        return top10;
    }

    public boolean isTop20() {
        return top20;
    }

    public boolean isTop30() {
        return top30;
    }

    public boolean isTop40() {
        return top40;
    }

    public boolean isTop50() {
        return top50;
    }

    public boolean isTop60() {
        return top60;
    }

    public void setTop10(boolean top10) {
        this.top10 = top10;
    }

    public void setTop20(boolean top20) {
        this.top20 = top20;
    }

    public void setTop30(boolean top30) {
        this.top30 = top30;
    }

    public void setTop40(boolean top40) {
        this.top40 = top40;
    }

    public void setTop50(boolean top50) {
        this.top50 = top50;
    }

    public void setTop60(boolean top60) {
        this.top60 = top60;
    }

    @Override
    public String toString() {
        return x8_2.g(new StringBuilder("IaaValueLtv{top10=").append(top10)
                .append(", top20=").append(top20)
                .append(", top30=").append(top30)
                .append(", top40=").append(top40)
                .append(", top50=").append(top50)
                .append(", top60="), top60, '}');
    }
}
