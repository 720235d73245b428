/*
 * Wraps one GuideConfigKt tracking getter behind a no-argument function, chosen by the index fixed
 * at construction. Indices 0 to 28 each select a different getter, and every other index,
 * negatives included, falls to trackHeaven2Click. invoke calls the chosen getter anew each time
 * and returns its value.
 */
package app.guide;

import com.ai.avatar.face.portrait.app.constants.GuideConfigKt;

import kotlin.jvm.functions.Function0;

// Supplies one guide config value, picked by index.
public final class GuideConfigSupplierOne implements Function0 {
    /**
     * Meaningful from 0 to 28; a larger or negative value gives the default getter.
     */
    public final int index;

    public GuideConfigSupplierOne(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Reached by any index outside 0 to 28, for example 29 or -1.
            default: {
                return GuideConfigKt.trackHeaven2Click();
            }
            case 28: {
                return GuideConfigKt.trackHeaven2Show();
            }
            case 27: {
                return GuideConfigKt.trackHeaven1Click();
            }
            case 26: {
                return GuideConfigKt.trackHeaven1Show();
            }
            // Fc2Show is here, while Fc2Click, Hd1Click and every retake getter except
            // Retake2Click are supplied by GuideConfigSupplierThree.
            case 25: {
                return GuideConfigKt.trackFc2Show();
            }
            case 24: {
                return GuideConfigKt.trackDance2Click();
            }
            case 23: {
                return GuideConfigKt.trackDance2Show();
            }
            case 22: {
                return GuideConfigKt.trackDance1Click();
            }
            // Index 21 gives the enhance-page show getter; its click getter sits at index 1, not
            // at a neighbouring index.
            case 21: {
                return GuideConfigKt.trackEnhancePageShow();
            }
            case 20: {
                return GuideConfigKt.trackDance1Show();
            }
            case 19: {
                return GuideConfigKt.trackOldPhoto2Click();
            }
            case 18: {
                return GuideConfigKt.trackOldPhoto2Show();
            }
            case 17: {
                return GuideConfigKt.trackOldPhoto1Click();
            }
            case 16: {
                return GuideConfigKt.trackOldPhoto1Show();
            }
            case 15: {
                return GuideConfigKt.trackHairTest2Click();
            }
            case 14: {
                return GuideConfigKt.trackHairTest2Show();
            }
            // For HairTest1 the click getter is at 12 and the show getter at 13, whereas most
            // other pairs here put show at the lower index.
            case 13: {
                return GuideConfigKt.trackHairTest1Show();
            }
            case 12: {
                return GuideConfigKt.trackHairTest1Click();
            }
            case 11: {
                return GuideConfigKt.trackHd2Click();
            }
            case 10: {
                return GuideConfigKt.trackHd2Show();
            }
            case 9: {
                return GuideConfigKt.trackBirthdayFilter2Click();
            }
            case 8: {
                return GuideConfigKt.trackBirthdayFilter2Show();
            }
            case 7: {
                return GuideConfigKt.trackBirthdayFilter1Click();
            }
            case 6: {
                return GuideConfigKt.trackBirthdayFilter1Show();
            }
            case 5: {
                return GuideConfigKt.trackBirthday2Click();
            }
            case 4: {
                return GuideConfigKt.trackBirthday2Show();
            }
            case 3: {
                return GuideConfigKt.trackBirthday1Click();
            }
            case 2: {
                return GuideConfigKt.trackBirthday1Show();
            }
            case 1: {
                return GuideConfigKt.trackEnhancePageClick();
            }
            case 0: {
                // Retake2Click is at index 0 here; Retake2Show is the default of
                // GuideConfigSupplierThree.
                return GuideConfigKt.trackRetake2Click();
            }
        }
    }
}
