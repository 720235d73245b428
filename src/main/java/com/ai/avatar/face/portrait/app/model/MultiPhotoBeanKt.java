/*
 * Keeps one shared read-only list of ten CommonDemoBean entries, each pairing a drawable resource
 * with an int, and hands that same list to every caller of getCommonDemo.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.R;


import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MultiPhotoBeanKt {
    /**
     * Built once, when the class loads; listOf keeps the entries in the order written here and
     * returns a list with no add or remove operations.
     */
    private static final List<CommonDemoBean> commonDemo = CollectionsKt.listOf(new CommonDemoBean[]{new CommonDemoBean(R.drawable.img_demo_1, 1), new CommonDemoBean(R.drawable.img_demo_2, 1), new CommonDemoBean(R.drawable.img_demo_3, 1), new CommonDemoBean(R.drawable.img_demo_4, 1), new CommonDemoBean(R.drawable.img_demo_5, 1), new CommonDemoBean(R.drawable.img_demo_6, 1), new CommonDemoBean(R.drawable.img_demo_7, 0), new CommonDemoBean(R.drawable.img_demo_8, 0), new CommonDemoBean(R.drawable.img_demo_restore1, 1), new CommonDemoBean(R.drawable.img_demo_restore2, 3)});

    public static final List<CommonDemoBean> getCommonDemo() {
        return commonDemo;
    }
}
