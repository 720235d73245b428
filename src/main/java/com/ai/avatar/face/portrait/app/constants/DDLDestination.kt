/*
 * Closed set of destinations: a home section by id, a filter category, a function with an optional
 * category and an empty-default style, or object removal.
 */
package com.ai.avatar.face.portrait.app.constants

sealed interface DDLDestination {

    data class HomeSection(
        val sectionId: Int
    ) : DDLDestination

    data class FilterCategory(
        val cateId: String
    ) : DDLDestination

    data class Function(
        val type: DDLFunction,
        val cateId: String? = null,
        val styleId: String = ""
    ) : DDLDestination

    data object RemoveObject : DDLDestination
}
