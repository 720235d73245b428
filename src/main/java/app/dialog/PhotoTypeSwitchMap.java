package app.dialog;

import com.ai.avatar.face.portrait.app.model.PhotoType;

/**
 * Case numbers of the photo picker's event switches, by PhotoType ordinal: 1 AI photos, 2 enhance,
 * 3 restore, 4 animate, 5 video, 6 filter; every other type stays 0 and logs nothing.
 */
public abstract class PhotoTypeSwitchMap {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType;

    static {
        int[] map = new int[PhotoType.values().length];
        map[PhotoType.AI_PHOTOS.ordinal()] = 1;
        map[PhotoType.ENHANCE.ordinal()] = 2;
        map[PhotoType.RESTORE.ordinal()] = 3;
        map[PhotoType.ANIM_PHOTO.ordinal()] = 4;
        map[PhotoType.VIDEO.ordinal()] = 5;
        map[PhotoType.FILTER.ordinal()] = 6;
        $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType = map;
    }
}
