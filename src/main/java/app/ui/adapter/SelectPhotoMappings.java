/*
 * Ordinal lookup tables for switching on SelectPhotoUiType and PhotoType. Each array is sized to
 * its enum's constant count and maps a constant's ordinal to a case number starting at 1. For
 * example, LATEST_GALLERY's slot holds 4 and CAMERA's holds 2. Each store is wrapped in a
 * NoSuchFieldError catch, so a constant missing at run time leaves its slot at 0, which matches no
 * case. Both tables are filled once, in the static initializer.
 */
package app.ui.adapter;

import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoUiType;

public abstract class SelectPhotoMappings {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$model$SelectPhotoUiType;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType;

    static {
        int[] uiTypes = new int[SelectPhotoUiType.values().length];
        try {
            uiTypes[SelectPhotoUiType.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uiTypes[SelectPhotoUiType.ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            uiTypes[SelectPhotoUiType.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            uiTypes[SelectPhotoUiType.LATEST_GALLERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            uiTypes[SelectPhotoUiType.DEMO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$model$SelectPhotoUiType = uiTypes;
        int[] photoTypes = new int[PhotoType.values().length];
        try {
            photoTypes[PhotoType.GALLERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            photoTypes[PhotoType.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType = photoTypes;
    }

    public SelectPhotoMappings() {
        super();
    }
}
