/*
 * Lists the choices on a photo-picking screen: two photo sources, GALLERY and CAMERA, and sample
 * demo pictures grouped by DemoType. Each entry holds a drawable, a string resource and a nullable
 * demo type, which callers read through getters. isDemoOf links a demo entry to a PhotoType by
 * matching constant names.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.R;

import org.jetbrains.annotations.Nullable;

public enum SelectPhotoItemType {
    /**
     * GALLERY and CAMERA carry a null demoType, so getDemoType returns null for them and isDemoOf
     * is always false.
     */
    GALLERY(R.drawable.ic_filter_common_album, R.string.photos, null),
    CAMERA(R.drawable.ic_filter_common_camera, R.string.camera, null),
    /**
     * Every demo entry shares R.string.demo as its label, so demos differ only by picture and
     * demoType.
     */
    FILTER1(R.drawable.img_popup_example1, R.string.demo, DemoType.FILTER),
    FILTER2(R.drawable.img_popup_example2, R.string.demo, DemoType.FILTER),
    FUTURE_BABY1(R.drawable.img_futurebaby_demo1_big, R.string.demo, DemoType.FUTURE_BABY),
    FUTURE_BABY2(R.drawable.img_futurebaby_demo2_big, R.string.demo, DemoType.FUTURE_BABY),
    FUTURE_BABY3(R.drawable.img_futurebaby_demo3_big, R.string.demo, DemoType.FUTURE_BABY),
    FUTURE_BABY4(R.drawable.img_futurebaby_demo4_big, R.string.demo, DemoType.FUTURE_BABY),
    HUG_SOLO1(R.drawable.solo_1, R.string.demo, DemoType.HUG_SOLO),
    HUG_SOLO2(R.drawable.solo_2, R.string.demo, DemoType.HUG_SOLO),
    HUG_SOLO3(R.drawable.solo_3, R.string.demo, DemoType.HUG_SOLO),
    HUG_SOLO4(R.drawable.solo_4, R.string.demo, DemoType.HUG_SOLO),
    HUG_DUO1(R.drawable.duo_1, R.string.demo, DemoType.HUG_DUO),
    HUG_DUO2(R.drawable.duo_2, R.string.demo, DemoType.HUG_DUO),
    HUG_DUO3(R.drawable.duo_3, R.string.demo, DemoType.HUG_DUO),
    HUG_DUO4(R.drawable.duo_4, R.string.demo, DemoType.HUG_DUO),
    ENHANCE1(R.drawable.img_demo_enahnce1, R.string.demo, DemoType.ENHANCE),
    ENHANCE2(R.drawable.img_demo_enahnce2, R.string.demo, DemoType.ENHANCE),
    RESTORE_DEMO1(R.drawable.img_demo_restore1, R.string.demo, DemoType.RESTORE),
    RESTORE_DEMO2(R.drawable.img_demo_restore2, R.string.demo, DemoType.RESTORE);
    /**
     * Null exactly for the non-demo entries.
     */
    private final DemoType demoType;
    private final int picRes;
    private final int txtRes;

    /**
     * Stores the arguments as given, with no checks.
     */
    SelectPhotoItemType(int picRes, int txtRes, DemoType demoType) {
        this.picRes = picRes;
        this.txtRes = txtRes;
        this.demoType = demoType;
    }

    @Nullable
    public final DemoType getDemoType() {
        return this.demoType;
    }

    public final int getPicRes() {
        return this.picRes;
    }

    public final int getTxtRes() {
        return this.txtRes;
    }

    /** The picture that a picked demo hands on; each demo has one picture, so it is picRes. */
    public final int getSourceRes() {
        return this.picRes;
    }

    /**
     * True when this entry is a demo of the given photo type (the two enums share their names).
     */
    public final boolean isDemoOf(PhotoType photoType) {
        // Compares names rather than constants, so HUG_SOLO2 matches a PhotoType constant named
        // HUG_SOLO, while a null on either side gives false.
        return this.demoType != null && photoType != null && this.demoType.name().equals(photoType.name());
    }

    /**
     * Wraps values() as Kotlin EnumEntries, keeping declaration order.
     */
    public static kotlin.enums.EnumEntries<SelectPhotoItemType> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
