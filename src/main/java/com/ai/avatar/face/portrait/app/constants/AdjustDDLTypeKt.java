/*
 * Picks onboarding guide pages, a billing video, a subscription route and event hooks from a type
 * string kept in the default MMKV store under "pref_adjust_ddl_type". Most public methods read
 * that string, turn null into "", and then either switch on it directly against the twelve
 * constants (getDDLGuideFlow) or resolve it through AdjustDDLType.Companion.fromValue and delegate
 * to the resolved type. When the string is empty or does not resolve, they fall back to a default.
 * The guide flows are lists of GuideConfig built once when the class loads. Each entry holds two
 * method references to the private helpers at the end, which pass fixed keys to
 * com.bumptech.glide.o06f.j. Nothing here writes the key, so every result depends on whatever was
 * stored before the call.
 */
package com.ai.avatar.face.portrait.app.constants;

import com.ai.avatar.face.portrait.app.R;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.List;
import com.tencent.mmkv.MMKV;

/**
 * Static holder with no instance state. The only state it reads is the MMKV string, fetched afresh
 * on each call, so a change to the stored value is seen by the next call.
 */
public final class AdjustDDLTypeKt {
    /**
     * The twelve constants are the stored values getDDLGuideFlow recognises. Matching is by
     * String.equals, so case and spelling must agree exactly; for example "hairStyle" and
     * "hairstyleTest" select different flows.
     */
    public static final String ADJUST_DDL_HD_SUBSCRIBE = "hdSubscribe";
    public static final String ADJUST_DDL_FC_SUBSCRIBE = "fcSubscribe";
    public static final String ADJUST_DDL_RETAKE_SUBSCRIBE = "retakeSubscribe";
    public static final String ADJUST_DDL_BIRTHDAY_SUBSCRIBE = "birthdayPhoto";
    public static final String ADJUST_DDL_HAIR_SUBSCRIBE = "hairStyle";
    public static final String ADJUST_DDL_HAIR_TEST_SUBSCRIBE = "hairstyleTest";
    public static final String ADJUST_DDL_FIX_OLD_PHOTO_SUBSCRIBE = "fixOldphoto";
    public static final String ADJUST_DDL_WATERCOLOR_SUBSCRIBE = "waterColor";
    public static final String ADJUST_DDL_DANCE = "aiDance";
    public static final String ADJUST_DDL_HEAVEN = "heaven";
    public static final String ADJUST_DDL_BEAST = "beast";
    public static final String ADJUST_DDL_PARENTS = "parents";
    /**
     * Four pages, each of type NORMAL_GUIDE with a raw video. GuideConfig arguments are
     * positional: type, title string, raw resource, drawable resource, optional content string,
     * five booleans, then two callbacks. Here the third boolean is true on every entry and the
     * second only on the first. The callbacks are the helpers that also pass a notddl_pageN key,
     * where N is the page position from 1 to 4.
     */
    private static final List<GuideConfig> normalGuideFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.NORMAL_GUIDE, R.string.splash_guide_enhance, Integer.valueOf(R.raw.guide_enhance), null, null, false, true, true, false, false, AdjustDDLTypeKt::logEnhancePageShow, AdjustDDLTypeKt::logEnhancePageButClick), new GuideConfig(GuideType.NORMAL_GUIDE, R.string.splash_guide_filter, Integer.valueOf(R.raw.guide_filter), null, null, false, false, true, false, false, AdjustDDLTypeKt::logCartoonPageShow, AdjustDDLTypeKt::logCartoonPageButClick), new GuideConfig(GuideType.NORMAL_GUIDE, R.string.splash_guide_retake, Integer.valueOf(R.raw.guide_retake), null, null, false, false, true, false, false, AdjustDDLTypeKt::logRetakePageShow, AdjustDDLTypeKt::logRetakePageButClick), new GuideConfig(GuideType.NORMAL_GUIDE, R.string.explore_more_style, Integer.valueOf(R.raw.guide_more_style), null, null, false, false, true, false, false, AdjustDDLTypeKt::logAgingPageShow, AdjustDDLTypeKt::logAgingPageButClick)});
    /**
     * Single page. It is the only entry whose fourth boolean is true and the only one with a
     * content string. Both callbacks are null, so any code that invokes the callbacks meets null
     * here.
     */
    private static final List<GuideConfig> raterGuideFlow = CollectionsKt.listOf(new GuideConfig(GuideType.RATE_GUIDE, R.string.guide_rate_us_title, Integer.valueOf(R.raw.mp4_guide_rating), null, Integer.valueOf(R.string.guide_rate_us_content), false, false, false, true, false, null, null));
    /**
     * From here on, each stored-type flow has exactly two pages. The second boolean is true only
     * on page one, and each page sets exactly one of the raw and drawable resources. This flow
     * uses drawables and reuses the splash_guide_filter title on both pages.
     */
    private static final List<GuideConfig> ddlHdFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_HD, R.string.splash_guide_filter, null, Integer.valueOf(R.drawable.img_ddl_guide_hd1), null, false, true, false, false, false, AdjustDDLTypeKt::logHd1Show, AdjustDDLTypeKt::logHd1Click), new GuideConfig(GuideType.DDL_HD, R.string.splash_guide_filter, null, Integer.valueOf(R.drawable.img_ddl_guide_hd2), null, false, false, false, false, false, AdjustDDLTypeKt::logHd2Show, AdjustDDLTypeKt::logHd2Click)});
    /**
     * Both pages use raw videos and the same title; the callbacks pass keys ending fc1 and fc2.
     */
    private static final List<GuideConfig> ddlFCFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_CARTOON, R.string.splash_guide_filter, Integer.valueOf(R.raw.ddl_guide_filter_single), null, null, false, true, false, false, false, AdjustDDLTypeKt::logFc1Show, AdjustDDLTypeKt::logFc1Click), new GuideConfig(GuideType.DDL_CARTOON, R.string.splash_guide_filter, Integer.valueOf(R.raw.ddl_guide_filter_couple), null, null, false, false, false, false, false, AdjustDDLTypeKt::logFc2Show, AdjustDDLTypeKt::logFc2Click)});
    private static final List<GuideConfig> ddlRetakeFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_RETAKE, R.string.splash_guide_filter, Integer.valueOf(R.raw.ddl_guide_retake_girl1), null, null, false, true, false, false, false, AdjustDDLTypeKt::logRetake1Show, AdjustDDLTypeKt::logRetake1Click), new GuideConfig(GuideType.DDL_RETAKE, R.string.splash_guide_filter, Integer.valueOf(R.raw.ddl_guide_retake_girl2), null, null, false, false, false, false, false, AdjustDDLTypeKt::logRetake2Show, AdjustDDLTypeKt::logRetake2Click)});
    private static final List<GuideConfig> ddlAPBirthdayFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_BIRTHDAY, R.string.get_your_birthday_portrait, Integer.valueOf(R.raw.ddl_guide_birthady1), null, null, false, true, false, false, false, AdjustDDLTypeKt::logBirthday1Show, AdjustDDLTypeKt::logBirthday1Click), new GuideConfig(GuideType.DDL_BIRTHDAY, R.string.get_your_birthday_portrait, Integer.valueOf(R.raw.ddl_guide_birthady2), null, null, false, false, false, false, false, AdjustDDLTypeKt::logBirthday2Show, AdjustDDLTypeKt::logBirthday2Click)});
    private static final List<GuideConfig> ddlHairFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_HAIR, R.string.try_hairstyles, Integer.valueOf(R.raw.video_ddl_hairstyle1), null, null, false, true, false, false, false, AdjustDDLTypeKt::logHairstyle1Show, AdjustDDLTypeKt::logHairstyle1Click), new GuideConfig(GuideType.DDL_HAIR, R.string.try_hairstyles, Integer.valueOf(R.raw.video_ddl_hairstyle2), null, null, false, false, false, false, false, AdjustDDLTypeKt::logHairstyle2Show, AdjustDDLTypeKt::logHairstyle2Click)});
    private static final List<GuideConfig> ddlHairTestFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_HAIR, R.string.try_hairstyles, Integer.valueOf(R.raw.mp4_ddl_hairstyle_test1), null, null, false, true, false, false, false, AdjustDDLTypeKt::logHairtest1Show, AdjustDDLTypeKt::logHairtest1Click), new GuideConfig(GuideType.DDL_HAIR, R.string.try_hairstyles, Integer.valueOf(R.raw.mp4_ddl_hairstyle_test2), null, null, false, false, false, false, false, AdjustDDLTypeKt::logHairtest2Show, AdjustDDLTypeKt::logHairtest2Click)});
    /**
     * The only flow that mixes media. Page one uses a drawable and is the only entry whose fifth
     * boolean is true. Page two uses a raw video with the splash_guide_enhance title.
     */
    private static final List<GuideConfig> ddlOldPhotoFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_OLD_PHOTO, R.string.restore_your_old_photo, null, Integer.valueOf(R.drawable.img_ddl_guide_old1), null, false, true, false, false, true, AdjustDDLTypeKt::logOldPhoto1Show, AdjustDDLTypeKt::logOldPhoto1Click), new GuideConfig(GuideType.DDL_OLD_PHOTO, R.string.splash_guide_enhance, Integer.valueOf(R.raw.video_ddl_oldphoto), null, null, false, false, false, false, false, AdjustDDLTypeKt::logOldPhoto2Show, AdjustDDLTypeKt::logOldPhoto2Click)});
    private static final List<GuideConfig> ddlWatercolorFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_WATERCOLOR, R.string.ddl_watercolor_title_1, null, Integer.valueOf(R.drawable.img_ddl_guide_watercolor1), null, false, true, false, false, false, AdjustDDLTypeKt::logColor1Show, AdjustDDLTypeKt::logColor1Click), new GuideConfig(GuideType.DDL_WATERCOLOR, R.string.ddl_watercolor_title_2, null, Integer.valueOf(R.drawable.img_ddl_guide_watercolor2), null, false, false, false, false, false, AdjustDDLTypeKt::logColor2Show, AdjustDDLTypeKt::logColor2Click)});
    /**
     * Unlike the HD, Fc and retake flows, the two pages here carry different titles.
     */
    private static final List<GuideConfig> ddlDanceFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_DANCE, R.string.make_your_photos_dance, Integer.valueOf(R.raw.ddl_guide_dance1), null, null, false, true, false, false, false, AdjustDDLTypeKt::logAIDance1Show, AdjustDDLTypeKt::logAIDance1Click), new GuideConfig(GuideType.DDL_DANCE, R.string.ai_dance_magic, Integer.valueOf(R.raw.ddl_guide_dance2), null, null, false, false, false, false, false, AdjustDDLTypeKt::logAIDance2Show, AdjustDDLTypeKt::logAIDance2Click)});
    private static final List<GuideConfig> ddlHeavenFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_HEAVEN, R.string.ddl_heaven_title_1, Integer.valueOf(R.raw.ddl_guide_heaven1), null, null, false, true, false, false, false, AdjustDDLTypeKt::logHeaven1Show, AdjustDDLTypeKt::logHeaven1Click), new GuideConfig(GuideType.DDL_HEAVEN, R.string.ddl_heaven_title_2, Integer.valueOf(R.raw.ddl_guide_heaven2), null, null, false, false, false, false, false, AdjustDDLTypeKt::logHeaven2Show, AdjustDDLTypeKt::logHeaven2Click)});
    private static final List<GuideConfig> ddlBeastFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_BEAST, R.string.ddl_beast_title_1, Integer.valueOf(R.raw.ddl_guide_beast1), null, null, false, true, false, false, false, AdjustDDLTypeKt::logBeast1Show, AdjustDDLTypeKt::logBeast1Click), new GuideConfig(GuideType.DDL_BEAST, R.string.ddl_beast_title_2, Integer.valueOf(R.raw.ddl_guide_beast2), null, null, false, false, false, false, false, AdjustDDLTypeKt::logBeast2Show, AdjustDDLTypeKt::logBeast2Click)});
    private static final List<GuideConfig> ddlParentsFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_PARENTS, R.string.ddl_parents_title_1, null, Integer.valueOf(R.drawable.img_ddl_guide_parent1), null, false, true, false, false, false, AdjustDDLTypeKt::logParents1Show, AdjustDDLTypeKt::logParents1Click), new GuideConfig(GuideType.DDL_PARENTS, R.string.ddl_parents_title_2, null, Integer.valueOf(R.drawable.img_ddl_guide_parent2), null, false, false, false, false, false, AdjustDDLTypeKt::logParents2Show, AdjustDDLTypeKt::logParents2Click)});

    /**
     * Returns the bill video of the resolved stored type. It returns R.raw.billing when the stored
     * string is null or empty, or when fromValue returns null for it. Example: with nothing
     * stored, null becomes "", its length is 0, and R.raw.billing is returned without calling
     * fromValue.
     */
    public static final int generateBillVideoRes() {
        AdjustDDLType.Companion companion;
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        String endString = "";
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() > 0) {
            companion = AdjustDDLType.Companion;
            // Reads the key a second time. A null here maps to "", which is then passed to
            // fromValue.
            savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
            if (savedType != null) {
                endString = savedType;
            }
            AdjustDDLType ddlType = companion.fromValue(endString);
            if (ddlType != null) {
                return ddlType.getBillVideoRes();
            }
            return R.raw.billing;
        }
        return R.raw.billing;
    }

    /**
     * Appends action to the route prefix of the resolved stored type. Example: a prefix "x_" with
     * action "buy" gives "x_buy", and with a null action gives just "x_". If nothing is stored,
     * the type does not resolve or its prefix is null, action is returned as passed, including
     * null.
     */
    public static final String generateSubRoute(String action) {
        AdjustDDLType.Companion companion;
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        String endString = "";
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() > 0) {
            companion = AdjustDDLType.Companion;
            savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
            if (savedType != null) {
                endString = savedType;
            }
            AdjustDDLType ddlType = companion.fromValue(endString);
            if (ddlType != null) {
                String routePrefix = ddlType.getRoutePrefix();
                if (routePrefix != null) {
                    String newRoute = routePrefix.concat(action != null ? action : "");
                    if (newRoute != null) {
                        return newRoute;
                    }
                }
                return action;
            }
            return action;
        }
        return action;
    }

    /**
     * Unlike its neighbours, this resolves the type passed in rather than the stored one, and it
     * never returns null. Both an unresolved type and a null wakeup type give "".
     */
    public static final String generateWakeupParam(String type) {
        String wakeupType;
        AdjustDDLType ddlType = AdjustDDLType.Companion.fromValue(type);
        if (ddlType != null && (wakeupType = ddlType.getWakeupType()) != null) {
            return wakeupType;
        }
        return "";
    }

    /**
     * Maps the stored string to its two-page flow with a string switch on the constants above,
     * without going through AdjustDDLType. A type added to AdjustDDLType therefore also needs a
     * case here to get a flow. Empty storage and any unlisted value return null, never
     * normalGuideFlow or raterGuideFlow; those two are reached only through their own getters.
     */
    public static final List<GuideConfig> getDDLGuideFlow() {
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        // Needed because a Java switch on a null String throws NullPointerException; "" matches no
        // case and falls to default.
        if (savedType == null) {
            savedType = "";
        }
        switch (savedType) {
            case ADJUST_DDL_HD_SUBSCRIBE:
                return ddlHdFlow;
            case ADJUST_DDL_FC_SUBSCRIBE:
                return ddlFCFlow;
            case ADJUST_DDL_RETAKE_SUBSCRIBE:
                return ddlRetakeFlow;
            case ADJUST_DDL_BIRTHDAY_SUBSCRIBE:
                return ddlAPBirthdayFlow;
            case ADJUST_DDL_HAIR_SUBSCRIBE:
                return ddlHairFlow;
            case ADJUST_DDL_HAIR_TEST_SUBSCRIBE:
                return ddlHairTestFlow;
            case ADJUST_DDL_FIX_OLD_PHOTO_SUBSCRIBE:
                return ddlOldPhotoFlow;
            case ADJUST_DDL_WATERCOLOR_SUBSCRIBE:
                return ddlWatercolorFlow;
            case ADJUST_DDL_DANCE:
                return ddlDanceFlow;
            case ADJUST_DDL_HEAVEN:
                return ddlHeavenFlow;
            case ADJUST_DDL_BEAST:
                return ddlBeastFlow;
            case ADJUST_DDL_PARENTS:
                return ddlParentsFlow;
            default:
                return null;
        }
    }

    /**
     * The getters below return the shared list instances themselves, so every caller gets the same
     * objects.
     */
    public static final List<GuideConfig> getDdlAPBirthdayFlow() {
        return ddlAPBirthdayFlow;
    }

    public static final List<GuideConfig> getDdlBeastFlow() {
        return ddlBeastFlow;
    }

    public static final List<GuideConfig> getDdlDanceFlow() {
        return ddlDanceFlow;
    }

    public static final List<GuideConfig> getDdlFCFlow() {
        return ddlFCFlow;
    }

    public static final List<GuideConfig> getDdlHairFlow() {
        return ddlHairFlow;
    }

    public static final List<GuideConfig> getDdlHairTestFlow() {
        return ddlHairTestFlow;
    }

    public static final List<GuideConfig> getDdlHdFlow() {
        return ddlHdFlow;
    }

    public static final List<GuideConfig> getDdlHeavenFlow() {
        return ddlHeavenFlow;
    }

    public static final List<GuideConfig> getDdlOldPhotoFlow() {
        return ddlOldPhotoFlow;
    }

    public static final List<GuideConfig> getDdlParentsFlow() {
        return ddlParentsFlow;
    }

    public static final List<GuideConfig> getDdlRetakeFlow() {
        return ddlRetakeFlow;
    }

    public static final List<GuideConfig> getDdlWatercolorFlow() {
        return ddlWatercolorFlow;
    }

    /**
     * Returned whatever the stored type is; getDDLGuideFlow never yields this list.
     */
    public static final List<GuideConfig> getNormalGuideFlow() {
        return normalGuideFlow;
    }

    public static final List<GuideConfig> getRaterGuideFlow() {
        return raterGuideFlow;
    }

    /**
     * Tests the given string, not the stored one, by whether fromValue resolves it; nothing is
     * read from or written to MMKV.
     */
    public static final boolean isAdjustDDLTypeValid(String type) {
        return AdjustDDLType.Companion.fromValue(type) != null;
    }

    /**
     * Skips the empty-string early exit used elsewhere and hands "" straight to fromValue when
     * nothing is stored. The result is false whenever fromValue returns null; otherwise it is the
     * resolved type's isWdesignDDL value.
     */
    public static final boolean isWdesignStyle() {
        AdjustDDLType.Companion companion;
        companion = AdjustDDLType.Companion;
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        String endString = "";
        if (savedType != null) {
            endString = savedType;
        }
        AdjustDDLType ddlType = companion.fromValue(endString);
        if (ddlType != null) {
            return ddlType.isWdesignDDL();
        }
        return false;
    }

    /**
     * Delegates to the resolved type's logFirstOpenEvent. With nothing stored or an unresolved
     * value it does nothing.
     */
    public static final void logAdjustFirstOpenEvent() {
        AdjustDDLType.Companion companion;
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        String endString = "";
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() > 0) {
            companion = AdjustDDLType.Companion;
            savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
            if (savedType != null) {
                endString = savedType;
            }
            AdjustDDLType ddlType = companion.fromValue(endString);
            if (ddlType != null) {
                ddlType.logFirstOpenEvent();
            }
        }
    }

    /**
     * Same resolution as logAdjustFirstOpenEvent but ends in logSplashEvent. Each call re-reads
     * the key, so the outcome follows the current stored value.
     */
    public static final void logAdjustSplashEvent() {
        AdjustDDLType.Companion companion;
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        String endString = "";
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() > 0) {
            companion = AdjustDDLType.Companion;
            savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
            if (savedType != null) {
                endString = savedType;
            }
            AdjustDDLType ddlType = companion.fromValue(endString);
            if (ddlType != null) {
                ddlType.logSplashEvent();
            }
        }
    }

    /**
     * Callback for page one of ddlDanceFlow; the digit in each ddl key matches the page position.
     * Like every helper from here on, it returns Unit.INSTANCE, the Kotlin no-value result, so its
     * method reference fits the callback slots of GuideConfig.
     */
    private static final Unit logAIDance1Click() {
        com.bumptech.glide.o06f.j("guide_AIDance1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logAIDance1Show() {
        com.bumptech.glide.o06f.j("guide_AIDance1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logAIDance2Click() {
        com.bumptech.glide.o06f.j("guide_AIDance2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logAIDance2Show() {
        com.bumptech.glide.o06f.j("guide_AIDance2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Click hook for page four of normalGuideFlow. It always passes the guide key, then adds
     * "notddl_page4_click" only when the stored type is null or empty. Example: a stored "beast"
     * gives one call, and nothing stored gives two.
     */
    private static final Unit logAgingPageButClick() {
        com.bumptech.glide.o06f.j("guide_aging_page_but_click");
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        if (savedType == null) {
            savedType = "";
        }
        // length() <= 0 holds only for "", since a length is never negative.
        if (savedType.length() <= 0) {
            com.bumptech.glide.o06f.j("notddl_page4_click");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Show counterpart of the page-four click hook, using the notddl_page4_show key under the same
     * condition.
     */
    private static final Unit logAgingPageShow() {
        com.bumptech.glide.o06f.j("guide_aging_page_show");
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() <= 0) {
            com.bumptech.glide.o06f.j("notddl_page4_show");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit logBeast1Click() {
        com.bumptech.glide.o06f.j("guide_beast1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logBeast1Show() {
        com.bumptech.glide.o06f.j("guide_beast1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logBeast2Click() {
        com.bumptech.glide.o06f.j("guide_beast2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logBeast2Show() {
        com.bumptech.glide.o06f.j("guide_beast2_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logBirthday1Click() {
        com.bumptech.glide.o06f.j("guide_birthday1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logBirthday1Show() {
        com.bumptech.glide.o06f.j("guide_birthday1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logBirthday2Click() {
        com.bumptech.glide.o06f.j("guide_birthday2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logBirthday2Show() {
        com.bumptech.glide.o06f.j("guide_birthday2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Page two of normalGuideFlow uses the notddl_page2 keys, with the same conditional second
     * call as the page-four hooks.
     */
    private static final Unit logCartoonPageButClick() {
        com.bumptech.glide.o06f.j("guide_cartoon_page_but_click");
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() <= 0) {
            com.bumptech.glide.o06f.j("notddl_page2_click");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes notddl_page2_show only when no type is stored.
     */
    private static final Unit logCartoonPageShow() {
        com.bumptech.glide.o06f.j("guide_cartoon_page_show");
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() <= 0) {
            com.bumptech.glide.o06f.j("notddl_page2_show");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Watercolor page hooks. The keys say color rather than watercolor, and they are passed on
     * exactly as written.
     */
    private static final Unit logColor1Click() {
        com.bumptech.glide.o06f.j("guide_color1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logColor1Show() {
        com.bumptech.glide.o06f.j("guide_color1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logColor2Click() {
        com.bumptech.glide.o06f.j("guide_color2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logColor2Show() {
        com.bumptech.glide.o06f.j("guide_color2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Page one of normalGuideFlow; the extra key passed when no type is stored is
     * notddl_page1_click.
     */
    private static final Unit logEnhancePageButClick() {
        com.bumptech.glide.o06f.j("guide_enhance_page_but_click");
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() <= 0) {
            com.bumptech.glide.o06f.j("notddl_page1_click");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds notddl_page1_show under the same empty-storage condition.
     */
    private static final Unit logEnhancePageShow() {
        com.bumptech.glide.o06f.j("guide_enhance_page_show");
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() <= 0) {
            com.bumptech.glide.o06f.j("notddl_page1_show");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Keys for the ddlFCFlow pages. Unlike the normal-flow hooks, these make one unconditional
     * call and never check the stored type.
     */
    private static final Unit logFc1Click() {
        com.bumptech.glide.o06f.j("guide_fc1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logFc1Show() {
        com.bumptech.glide.o06f.j("guide_fc1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logFc2Click() {
        com.bumptech.glide.o06f.j("guide_fc2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logFc2Show() {
        com.bumptech.glide.o06f.j("guide_fc2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Keys for ddlHairFlow pages.
     */
    private static final Unit logHairstyle1Click() {
        com.bumptech.glide.o06f.j("guide_hairstyle1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logHairstyle1Show() {
        com.bumptech.glide.o06f.j("guide_hairstyle1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logHairstyle2Click() {
        com.bumptech.glide.o06f.j("guide_hairstyle2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logHairstyle2Show() {
        com.bumptech.glide.o06f.j("guide_hairstyle2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * ddlHairTestFlow reuses GuideType.DDL_HAIR and the try_hairstyles title, so these hairtest
     * keys are what tell its pages apart from ddlHairFlow's hairstyle keys.
     */
    private static final Unit logHairtest1Click() {
        com.bumptech.glide.o06f.j("guide_hairtest1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logHairtest1Show() {
        com.bumptech.glide.o06f.j("guide_hairtest1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logHairtest2Click() {
        com.bumptech.glide.o06f.j("guide_hairtest2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logHairtest2Show() {
        com.bumptech.glide.o06f.j("guide_hairtest2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Keys for the two drawable pages of ddlHdFlow.
     */
    private static final Unit logHd1Click() {
        com.bumptech.glide.o06f.j("guide_hd1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logHd1Show() {
        com.bumptech.glide.o06f.j("guide_hd1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logHd2Click() {
        com.bumptech.glide.o06f.j("guide_hd2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logHd2Show() {
        com.bumptech.glide.o06f.j("guide_hd2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Heaven keys start with a capital H, as the AIDance keys do with their letters, while the
     * other ddl keys are lower-case; each string is passed on unchanged.
     */
    private static final Unit logHeaven1Click() {
        com.bumptech.glide.o06f.j("guide_Heaven1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logHeaven1Show() {
        com.bumptech.glide.o06f.j("guide_Heaven1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logHeaven2Click() {
        com.bumptech.glide.o06f.j("guide_Heaven2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logHeaven2Show() {
        com.bumptech.glide.o06f.j("guide_Heaven2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Keys for ddlOldPhotoFlow; page one is the drawable page, page two the video page.
     */
    private static final Unit logOldPhoto1Click() {
        com.bumptech.glide.o06f.j("guide_oldphoto1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logOldPhoto1Show() {
        com.bumptech.glide.o06f.j("guide_oldphoto1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logOldPhoto2Click() {
        com.bumptech.glide.o06f.j("guide_oldphoto2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logOldPhoto2Show() {
        com.bumptech.glide.o06f.j("guide_oldphoto2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Keys for the two drawable pages of ddlParentsFlow.
     */
    private static final Unit logParents1Click() {
        com.bumptech.glide.o06f.j("guide_parents1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logParents1Show() {
        com.bumptech.glide.o06f.j("guide_parents1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logParents2Click() {
        com.bumptech.glide.o06f.j("guide_parents2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logParents2Show() {
        com.bumptech.glide.o06f.j("guide_parents2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Keys for ddlRetakeFlow, kept apart from the retake_page keys of normalGuideFlow page three
     * below.
     */
    private static final Unit logRetake1Click() {
        com.bumptech.glide.o06f.j("guide_retake1_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logRetake1Show() {
        com.bumptech.glide.o06f.j("guide_retake1_ddl_page_show");
        return Unit.INSTANCE;
    }

    private static final Unit logRetake2Click() {
        com.bumptech.glide.o06f.j("guide_retake2_ddl_page_click");
        return Unit.INSTANCE;
    }

    private static final Unit logRetake2Show() {
        com.bumptech.glide.o06f.j("guide_retake2_ddl_page_show");
        return Unit.INSTANCE;
    }

    /**
     * Page three of normalGuideFlow. It adds notddl_page3_click only when no type is stored.
     */
    private static final Unit logRetakePageButClick() {
        com.bumptech.glide.o06f.j("guide_retake_page_but_click");
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() <= 0) {
            com.bumptech.glide.o06f.j("notddl_page3_click");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Show hook for page three; notddl_page3_show follows the guide key only when the stored
     * string is null or empty.
     */
    private static final Unit logRetakePageShow() {
        com.bumptech.glide.o06f.j("guide_retake_page_show");
        String savedType = MMKV.defaultMMKV().decodeString("pref_adjust_ddl_type");
        if (savedType == null) {
            savedType = "";
        }
        if (savedType.length() <= 0) {
            com.bumptech.glide.o06f.j("notddl_page3_show");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
