/*
 * Guide variants: two general guides, then DDL_ entries per feature or theme; constants carry no
 * data, only identity and order.
 */
package com.ai.avatar.face.portrait.app.constants;

public enum GuideType {
    NORMAL_GUIDE,
    RATE_GUIDE,
    DDL_HD,
    DDL_CARTOON,
    DDL_RETAKE,
    DDL_HAIR,
    DDL_BIRTHDAY,
    DDL_BIRTHDAY_FILTER,
    DDL_OLD_PHOTO,
    DDL_DANCE,
    DDL_HEAVEN,
    DDL_BEAST,
    DDL_PARENTS,
    DDL_REMOVE_OBJECT,
    DDL_CHRISTMAS_FILTER,
    DDL_CHRISTMAS_VIDEO,
    // Named by the watercolor flow in AdjustDDLTypeKt
    DDL_WATERCOLOR
}
