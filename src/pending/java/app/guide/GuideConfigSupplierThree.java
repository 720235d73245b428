package app.guide;

import com.ai.avatar.face.portrait.app.constants.GuideConfigKt;

import un.o01z;

// Supplies one guide config value, picked by index.
public final class GuideConfigSupplierThree implements o01z {
    public final int index;

    public GuideConfigSupplierThree(int n) {
        this.index = n;
    }

    @Override
    public final Object p011() {
        // Only 0–3 are listed. Every other index, including negatives and 4 and up, returns
        // trackRetake2Show.
        switch (this.index) {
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
