/*
 * Applies the same index-to-getter scheme as GuideConfigSupplierOne to the remaining getters:
 * indices 0 to 3 pick Hd1Click, Fc2Click, Retake1Show and Retake1Click.
 */
package app.guide;

import com.ai.avatar.face.portrait.app.constants.GuideConfigKt;

import kotlin.jvm.functions.Function0;

// Supplies one guide config value, picked by index.
public final class GuideConfigSupplierThree implements Function0 {
    /**
     * Fixed at construction and read on each invoke.
     */
    public final int index;

    public GuideConfigSupplierThree(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Any index other than 0 to 3, negatives included, gives trackRetake2Show.
            default: {
                return GuideConfigKt.trackRetake2Show();
            }
            case 3: {
                return GuideConfigKt.trackRetake1Click();
            }
            case 2: {
                return GuideConfigKt.trackRetake1Show();
            }
            case 1: {
                return GuideConfigKt.trackFc2Click();
            }
            case 0: {
                return GuideConfigKt.trackHd1Click();
            }
        }
    }
}
