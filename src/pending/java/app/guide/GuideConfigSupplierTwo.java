/*
 * Holds an int picked at construction and, on each invoke, returns the value of the one
 * GuideConfigKt getter that int selects. The instance keeps no other state and stores no result,
 * so each invoke reads the getter again. Holders of different indexes share nothing but the
 * GuideConfigKt getters themselves.
 */
package app.guide;

import com.ai.avatar.face.portrait.app.constants.GuideConfigKt;

import kotlin.jvm.functions.Function0;

// Supplies one guide config value, picked by index.
public final class GuideConfigSupplierTwo implements Function0 {
    /**
     * The index is fixed at construction. p011 calls the chosen getter again on every call.
     */
    public final int index;

    /**
     * Any int is accepted without checks; an out-of-range value only shows up later, when invoke
     * takes the default branch, so new GuideConfigSupplierTwo(29) yields trackHd1Show.
     */
    public GuideConfigSupplierTwo(int n) {
        this.index = n;
    }

    /**
     * Function0 is used raw here, so the result comes back as Object and callers must cast it to
     * whatever type the chosen getter returns.
     */
    @Override
    public final Object invoke() {
        // Indexes 0–28 each map to one getter. Anything else, negatives included, falls to the
        // default and returns trackHd1Show. Some pairs sit apart from their names' sequence: 2 is
        // Fc1Show, 7 is RetakePageShow and 13 is Fc1Click. An index can't be derived from a name,
        // so look it up here.
        switch (this.index) {
            // Listing default first doesn't change matching; Java takes it only after no case
            // label equals the index.
            default: {
                return GuideConfigKt.trackHd1Show();
            }
            case 28: {
                return GuideConfigKt.trackAgingPageClick();
            }
            case 27: {
                return GuideConfigKt.trackAgingPageShow();
            }
            case 26: {
                return GuideConfigKt.trackChristmasVideo3Click();
            }
            case 25: {
                return GuideConfigKt.trackChristmasVideo3Show();
            }
            case 24: {
                // Index 24 is GuideShow, placed between the ChristmasVideo2 and ChristmasVideo3
                // pairs, so inserting a ChristmasVideo case here would shift it.
                return GuideConfigKt.trackGuideShow();
            }
            case 23: {
                return GuideConfigKt.trackChristmasVideo2Click();
            }
            case 22: {
                return GuideConfigKt.trackChristmasVideo2Show();
            }
            case 21: {
                return GuideConfigKt.trackChristmasVideo1Click();
            }
            case 20: {
                return GuideConfigKt.trackChristmasVideo1Show();
            }
            case 19: {
                // RetakePageClick at 19 pairs with RetakePageShow at 7; a change to one of them
                // usually needs the other checked too.
                return GuideConfigKt.trackRetakePageClick();
            }
            case 18: {
                return GuideConfigKt.trackChristmasFilter2Click();
            }
            case 17: {
                return GuideConfigKt.trackChristmasFilter2Show();
            }
            case 16: {
                return GuideConfigKt.trackChristmasFilter1Click();
            }
            case 15: {
                return GuideConfigKt.trackChristmasFilter1Show();
            }
            case 14: {
                return GuideConfigKt.trackRemoveObject2Click();
            }
            case 13: {
                return GuideConfigKt.trackFc1Click();
            }
            case 12: {
                return GuideConfigKt.trackRemoveObject2Show();
            }
            case 11: {
                return GuideConfigKt.trackRemoveObject1Click();
            }
            case 10: {
                return GuideConfigKt.trackRemoveObject1Show();
            }
            case 9: {
                return GuideConfigKt.trackParents2Click();
            }
            case 8: {
                return GuideConfigKt.trackParents2Show();
            }
            case 7: {
                return GuideConfigKt.trackRetakePageShow();
            }
            case 6: {
                return GuideConfigKt.trackParents1Click();
            }
            case 5: {
                return GuideConfigKt.trackParents1Show();
            }
            case 4: {
                return GuideConfigKt.trackBeast2Click();
            }
            case 3: {
                return GuideConfigKt.trackBeast2Show();
            }
            case 2: {
                return GuideConfigKt.trackFc1Show();
            }
            case 1: {
                return GuideConfigKt.trackBeast1Click();
            }
            case 0: {
                // Zero is the lowest listed index, so -1 misses every case and, like 29, lands on
                // the default.
                return GuideConfigKt.trackBeast1Show();
            }
        }
    }
}
