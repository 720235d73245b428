/*
 * Three data-less gender values, declared FEMALE, MALE, OTHER.
 */
package com.ai.avatar.face.portrait.app.constants;

public enum GenderType {
    FEMALE,
    MALE,
    OTHER
}
