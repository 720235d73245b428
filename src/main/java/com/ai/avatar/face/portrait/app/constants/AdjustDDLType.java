/*
 * Lists the deferred deep link types the app knows. Each type carries a stored value, a route
 * prefix, a wakeup name and a raw resource used on the billing page. Companion saves the current
 * type's value in MMKV and maps the saved string back to a constant through fromValue; the static
 * methods on the enum forward to it. The other instance methods switch on ordinal() to choose
 * analytics event names, the welcome flow and the destination. Reordering or inserting constants
 * therefore shifts every one of those switches along with the stored mapping.
 */
package com.ai.avatar.face.portrait.app.constants;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ai.avatar.face.portrait.app.R;
import com.bumptech.glide.o06f;
import com.tencent.mmkv.MMKV;

import java.util.List;

import java.util.Iterator;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdjustDDLType {
    HD_SUBSCRIBE("hdSubscribe", "hd_", "HighResolution", R.raw.ddl_hd),
    FC_SUBSCRIBE("fcSubscribe", "fc_", "FilterCartoon", R.raw.ddl_fc),
    RETAKE_SUBSCRIBE("retakeSubscribe", "retake_", "Retake", R.raw.ddl_retake),

    BIRTHDAY_SUBSCRIBE("birthdayPhoto", "birthday_", "birthdayPhoto", R.raw.ddl_birrthday_billing),
    HAIR_SUBSCRIBE("hairStyle", "hairstyle_", "hairStyle", R.raw.ddl_hair_billing),
    HAIR_TEST_SUBSCRIBE("hairstyleTest", "hairtest_", "hairStyletest", R.raw.ddl_hair_test_billing),
    FIX_OLD_PHOTO_SUBSCRIBE("fixOldphoto", "oldphoto_", "fixOldphoto", R.raw.ddl_old_photo_billing),
    WATERCOLOR_SUBSCRIBE("waterColor", "watercolor_", "watercolor", R.raw.billing_watercolor),
    DANCE_SUBSCRIBE("aiDance", "AIDance_", "AIDance", R.raw.ddl_billing_dance),

    HEAVEN_SUBSCRIBE("heaven", "Heaven_", "Heaven", R.raw.ddl_billing_heaven),
    BEAST_SUBSCRIBE("beast", "beast_", "beast", R.raw.ddl_beast_billing),
    PARENTS_SUBSCRIBE("parents", "parents_", "parents", R.raw.ddl_parents_billing),
    // Named by BillingConstansKt; its splash event is EventConstantsKt.RO_SPLASH_PAGE_SHOW. It has no
    // guide flow or own billing video here.
    REMOVE_OBJECT_SUBSCRIBE("removeObject", "ro_", "removeObject", R.raw.billing),
    // The seasonal filter and video links (GuideType.DDL_BIRTHDAY_FILTER, DDL_CHRISTMAS_FILTER,
    // DDL_CHRISTMAS_VIDEO); their prefixes are the ones of their splash events.
    BIRTHDAY_FILTER("birthdayFilter", "birthdayfilter_", "birthdayFilter", R.raw.billing),
    CHRISTMAS_FILTER("christmasFilter", "chrisfilter_", "christmasFilter", R.raw.billing),
    CHRISTMAS_VIDEO("christmasVideo", "chrisvideo_", "christmasVideo", R.raw.billing),
    ;
    /**
     * Built from values() in declaration order, so fromValue searches the constants in that same
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * This is the string that setCurrent writes and fromValue matches. Renaming it means an
     * already stored value no longer maps to any constant, and getCurrent returns null.
     */
    private final String value;
    private final String routePrefix;
    private final String wakeupType;
    /**
     * Several types share R.raw.billing instead of having a resource of their own.
     */
    private final int billVideoRes;


    AdjustDDLType(String value, String routePrefix, String wakeupType, int billVideoRes) {
        this.value = value;
        this.routePrefix = routePrefix;
        this.wakeupType = wakeupType;
        this.billVideoRes = billVideoRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getRoutePrefix() {
        return this.routePrefix;
    }

    public final String getWakeupType() {
        return this.wakeupType;
    }

    public final int getBillVideoRes() {
        return this.billVideoRes;
    }

    public final void logSplashEvent() {
        String str;
        // Cases 0 to 15 cover all sixteen constants. The default branch is reached only if a
        // constant is added without a matching case here.
        switch (ordinal()) {
            case 0:
                str = "hd_splash_page_show";
                break;
            case 1:
                str = "fc_splash_page_show";
                break;
            case 2:
                str = "retake_splash_page_show";
                break;
            case 3:
                str = "birthday_splash_page_show";
                break;
            case 4:
                str = "hairstyle_splash_page_show";
                break;
            case 5:
                str = "hairtest_splash_page_show";
                break;
            case 6:
                str = "oldphoto_splash_page_show";
                break;
            case 7:
                str = "color_splash_page_show";
                break;
            case 8:
                str = "AIDance_splash_page_show";
                break;
            case 9:
                str = "Heaven_splash_page_show";
                break;
            case 10:
                str = "beast_splash_page_show";
                break;
            case 11:
                str = "parents_splash_page_show";
                break;
            case 12:
                str = "ro_splash_page_show";
                break;
            case 13:
                str = "birthdayfilter_splash_page_show";
                break;
            case 14:
                str = "chrisfilter_splash_page_show";
                break;
            case 15:
                str = "chrisvideo_splash_page_show";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        o06f.j(str);
    }


    /**
     * True for the birthday, hair, hair test, dance, heaven, beast and parents types (ordinals 3,
     * 4, 5, 8, 9, 10 and 11). False for every other type, including old photo and watercolor.
     */
    public final boolean isWdesignDDL() {
        switch (this.ordinal()) {
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 10:
            case 11:
                return true;
            default:
                return false;
        }
    }

    public final void logFirstOpenEvent() {
        String str;
        // Only ordinals 0 to 6 have a first-open event. Every later type returns without logging
        // anything.
        switch (ordinal()) {
            case 0:
                str = "hd_install_activity_open";
                break;
            case 1:
                str = "fc_install_activity_open";
                break;
            case 2:
                str = "retake_install_activity_open";
                break;
            case 3:
                str = "birthday_install_activity_open";
                break;
            case 4:
                str = "hairstyle_install_activity_open";
                break;
            case 5:
                str = "hairtest_install_activity_open";
                break;
            case 6:
                str = "oldphoto_install_activity_open";
                break;
            default:
                return;
        }
        o06f.j(str);
    }

    /** The route with this type's prefix in front, as AdjustDDLTypeKt.generateSubRoute builds it. */
    public final String subRoute(String route) {
        // A null route counts as empty. RETAKE_SUBSCRIBE.subRoute("home") gives "retake_home", and
        // subRoute(null) gives "retake_".
        return this.routePrefix.concat(route != null ? route : "");
    }

    /** The welcome pages of this type; null for a type without a DDL flow. */
    public final List<GuideConfig> getGuideFlow() {
        // The remove-object, birthday filter, Christmas filter and Christmas video types (ordinals
        // 12 to 15) fall to the default and get null.
        switch (ordinal()) {
            case 0:
                return AdjustDDLTypeKt.getDdlHdFlow();
            case 1:
                return AdjustDDLTypeKt.getDdlFCFlow();
            case 2:
                return AdjustDDLTypeKt.getDdlRetakeFlow();
            case 3:
                return AdjustDDLTypeKt.getDdlAPBirthdayFlow();
            case 4:
                return AdjustDDLTypeKt.getDdlHairFlow();
            case 5:
                return AdjustDDLTypeKt.getDdlHairTestFlow();
            case 6:
                return AdjustDDLTypeKt.getDdlOldPhotoFlow();
            case 7:
                return AdjustDDLTypeKt.getDdlWatercolorFlow();
            case 8:
                return AdjustDDLTypeKt.getDdlDanceFlow();
            case 9:
                return AdjustDDLTypeKt.getDdlHeavenFlow();
            case 10:
                return AdjustDDLTypeKt.getDdlBeastFlow();
            case 11:
                return AdjustDDLTypeKt.getDdlParentsFlow();
            default:
                return null;
        }
    }

    /**
     * Where MainActivity goes after the welcome pages. Only the types whose tool the name gives
     * have one; the rest stay on the home screen.
     */
    public final DDLDestination getDestination() {
        // FC, birthday, hair, watercolor, dance and the other unlisted ordinals return null.
        // Remove object returns the shared singleton instead of building a Function object.
        switch (ordinal()) {
            case 0:
                return new DDLDestination.Function(DDLFunction.ENHANCE, null, "");
            case 2:
                return new DDLDestination.Function(DDLFunction.RETAKE, null, "");
            case 6:
                return new DDLDestination.Function(DDLFunction.RESTORE, null, "");
            case 12:
                return DDLDestination.RemoveObject.INSTANCE;
            default:
                return null;
        }
    }

    // Kotlin callers reach Companion's members through these; Kotlin reads AdjustDDLType.Companion
    // as the nested class, not the field.
    public static AdjustDDLType getCurrent() {
        return Companion.getCurrent();
    }

    public static boolean isActive() {
        return Companion.isActive();
    }

    public static boolean getShouldShowWelcome() {
        return Companion.getShouldShowWelcome();
    }

    public static void setShouldShowWelcome(boolean show) {
        Companion.setShouldShowWelcome(show);
    }

    public static final class Companion {
        /** Set when a deferred deep link names a type; the welcome flow reads and clears it. */
        private static boolean shouldShowWelcome;
        /**
         * Like shouldShowWelcome, this flag is static and kept only in memory. It is not written
         * to MMKV, so it starts false again in each new process.
         */
        private static boolean hasLoggedWakeup;

        /**
         * The type of the deferred deep link, kept under "pref_adjust_ddl_type" where
         * AdjustDDLTypeKt and the select-sex screen read it.
         */
        public final AdjustDDLType getCurrent() {
            // Reads MMKV on every call. A missing key or a string that matches no value both come
            // back as null through fromValue.
            return fromValue(MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type"));
        }

        public final void setCurrent(AdjustDDLType type) {
            // A null type is written as an empty string. No constant's value equals that string,
            // so the next getCurrent returns null.
            MMKV.defaultMMKV().encode("pref_adjust_ddl_type", type != null ? type.value : "");
        }

        /** True once a deferred deep link has named a known type. */
        public final boolean isActive() {
            // Costs one MMKV read and one search of the constants per call.
            return getCurrent() != null;
        }

        public final boolean getShouldShowWelcome() {
            return shouldShowWelcome;
        }

        public final void setShouldShowWelcome(boolean show) {
            shouldShowWelcome = show;
        }

        public final boolean getHasLoggedWakeup() {
            return hasLoggedWakeup;
        }

        public final void setHasLoggedWakeup(boolean logged) {
            hasLoggedWakeup = logged;
        }

        /**
         * The synthetic constructor is called by the Companion field initializer with a null
         * marker. It only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A linear search with an exact, case-sensitive comparison against value; the first match
         * is returned. For example, "heaven" gives HEAVEN_SUBSCRIBE, but "Heaven" (that type's
         * route prefix) gives null. A null input returns null without searching.
         */
        public final AdjustDDLType fromValue(String value) {
            Object obj;
            if (value == null) {
                return null;
            }
            Iterator it = AdjustDDLType.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // The search ran past the last constant without a match, so the result is
                    // null.
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((AdjustDDLType) obj).value, value)) {
                    break;
                }
            }
            return (AdjustDDLType) obj;
        }

        private Companion() {}
    }
}
