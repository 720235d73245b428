/*
 * Immutable value for one AI tool card, holding a type code, image URL, title, description and
 * placeholder drawable resource, all fixed in the constructor. equals and hashCode both use all
 * five fields.
 */
package app.ui.adapter;

import strings.StringBuilders;
import builders.BuilderUtils;
import app.format.FormatNames;
import kotlin.jvm.internal.Intrinsics;

public final class AiToolsListItem {
    public final int type;
    public final String imageUrl;
    public final String title;
    public final String description;
    public final int placeholderRes;

    /**
     * The placeholder resource comes third, ahead of title and description. Those two are both
     * Strings, so swapping them still compiles.
     */
    public AiToolsListItem(int type, String imageUrl, int placeholderRes, String title, String description) {
        this.type = type;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiToolsListItem)) {
            return false;
        }
        AiToolsListItem aiToolsListItem = (AiToolsListItem) obj;
        if (this.type != aiToolsListItem.type) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal and null against non-null as different, so
        // null strings are allowed.
        if (!Intrinsics.areEqual(this.imageUrl, aiToolsListItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, aiToolsListItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, aiToolsListItem.description)) {
            return false;
        }
        if (this.placeholderRes != aiToolsListItem.placeholderRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return FormatNames.hashCombine(FormatNames.hashCombine(FormatNames.hashCombine(this.type * 31, 31, this.imageUrl), 31, this.title), 31, this.description) + this.placeholderRes;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.buildFive("AiToolsListItem(type=", this.type, ", imageUrl=", this.imageUrl, ", title=");
        BuilderUtils.appendAll(builder, this.title, ", description=", this.description, ", placeholderRes=");
        return StringBuilders.finish(builder, this.placeholderRes, ")");
    }
}
