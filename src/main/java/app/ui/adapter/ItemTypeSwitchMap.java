/*
 * Maps each MultiPhotoBean.ItemType ordinal to a fixed case number, GALLERY to 1, CAMERA to 2,
 * DEMO to 3 and CUSTOM to 4, for use in switch statements.
 */
package app.ui.adapter;

import com.ai.avatar.face.portrait.app.model.MultiPhotoBean;

public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$model$MultiPhotoBean$ItemType;

    static {
        int[] map = new int[MultiPhotoBean.ItemType.values().length];
        // A NoSuchFieldError for a constant absent from the loaded enum is swallowed, which leaves
        // its slot at 0 and matches no case.
        try {
            map[MultiPhotoBean.ItemType.GALLERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MultiPhotoBean.ItemType.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MultiPhotoBean.ItemType.DEMO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MultiPhotoBean.ItemType.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$model$MultiPhotoBean$ItemType = map;
    }
}
