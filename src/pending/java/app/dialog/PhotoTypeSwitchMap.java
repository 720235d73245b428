package app.dialog;

import com.ai.avatar.face.portrait.app.model.PhotoType;

/**
 * Case numbers for the switch over PhotoType in SelectPhotoDialog.trackPhotoSelectClick: 1 AI photos, 2 HD
 * (enhance), 3 old photo (restore), 4 animate, 5 video, 6 filter; any other type maps to 0 and logs no type event.
 */
final class PhotoTypeSwitchMap {

    static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType = new int[PhotoType.values().length];

    static {
        $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[PhotoType.AI_PHOTOS.ordinal()] = 1;
        $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[PhotoType.ENHANCE.ordinal()] = 2;
        $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[PhotoType.RESTORE.ordinal()] = 3;
        $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[PhotoType.ANIM_PHOTO.ordinal()] = 4;
        $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[PhotoType.VIDEO.ordinal()] = 5;
        $SwitchMap$com$ai$avatar$face$portrait$app$model$PhotoType[PhotoType.FILTER.ordinal()] = 6;
    }

    private PhotoTypeSwitchMap() {
    }
}
