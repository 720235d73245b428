package app.ui.adapter;

/**
 * The kind of a CommonPhotoBean row: PHOTO is a chosen photo; CommonPhotoAdapter shows every other
 * kind as its "add" tile.
 */
public enum AvatarRequest {
    PHOTO
}
