/*
 * Holds the string constants that the app passes as event names, entry-route tags and parameter
 * keys, plus two shared lookup tables built from some of those strings. Every public field is a
 * static final compile-time constant, so javac copies its value into each class that reads it, and
 * a changed value only reaches a caller once that caller is recompiled. The first table is a
 * four-entry list of route tags. The second maps 24 event-name strings to short token strings.
 * Each table is reachable only through its getter, which hands back the single static instance
 * rather than a copy, and the map keys are written as literals, so they must be kept equal to the
 * constants by hand.
 */
package com.ai.avatar.face.portrait.app.constants;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;

/**
 * Static initialisation runs CollectionsKt.arrayListOf and MapsKt.mapOf, so the Kotlin standard
 * library must be present at run time once either getter is called. Reading only a String or
 * double constant does not initialise the class at all, because javac inlines such compile-time
 * constants into the class that reads them.
 */
public final class EventConstantsKt {

    /**
     * Most EVENT_ fields keep one rule: the value is the field name without "EVENT_", in lower
     * case. For example, EVENT_HOME_SWAP_CLICK yields "home_swap_click". Keeping that rule lets a
     * logged name be traced back to its field by plain text search.
     */
    public static final String EVENT_HOME_PAGE_SHOW = "home_page_show";

    public static final String EVENT_HOME_BABY_CLICK = "home_baby_click";

    public static final String EVENT_HOME_AGING_CLICK = "home_aging_click";

    public static final String EVENT_HOME_REPAIRE_CLICK = "home_repaire_click";

    public static final String EVENT_HOME_SWAP_CLICK = "home_swap_click";

    public static final String EVENT_HOME_VIDEO_CLICK = "home_video_click";

    public static final String EVENT_HOME_ANIMATE_CLICK = "home_animate_click";

    /**
     * Further home click values such as "home_filter_click", "home_hug_click" and
     * "home_aiphoto_click" are declared much lower in the class, so a full list of home clicks has
     * to be gathered from more than one place.
     */
    public static final String EVENT_HOME_RETAKE_CLICK = "home_retake_click";

    /**
     * "home_tab_page_show" is a different string from "home_page_show", so the two home events
     * never share a name.
     */
    public static final String EVENT_HOME_TAB_PAGE_SHOW = "home_tab_page_show";


    /**
     * FROM_ fields break the lower-case rule. Their values are short mixed-case tags that need not
     * spell the field name: FROM_SWAP holds "SAF" and FROM_ENHANCE holds "Highresolution". Stored
     * or logged routes must therefore be searched by the value, not by the field name.
     */
    public static final String FROM_SWAP = "SAF";
    public static final String FROM_AI_FILTER = "AFS";
    public static final String FROM_RESTORE = "OldPhoto";
    public static final String FROM_RETAKE_FACE = "Retakeface";
    /**
     * This tag, FROM_DDL and FROM_FILTER_GENERATE_PAGE use lower-case snake case like the event
     * names, unlike the mixed-case tags around them. A route comparison must match this exact
     * spelling.
     */
    public static final String FROM_NOTICE_OR_DIALOG = "from_notice_or_dialog";
    public static final String FROM_ENHANCE = "Highresolution";
    public static final String FROM_CREATE_AIPHOTO = "AIPhoto";
    public static final String FROM_WATERMARK = "Watermark";
    public static final String FROM_REMOVEADS = "RemoveAds";
    public static final String FROM_GENERATE_BOOST = "GenerateBoost";
    public static final String FROM_REMOVELIMITS = "RemoveLimits";
    public static final String FROM_SWITCHPRO = "SwitchPro";
    public static final String FROM_YEARLY_ICON = "Yearlyicon";
    /**
     * One of the four values copied into HAS_INTER_AD_ROUTE. Because the list is built from this
     * constant, changing the value here also changes what the list holds.
     */
    public static final String FROM_SET = "Set";
    public static final String FROM_FEATURE_HOME = "Featurehome";
    /**
     * Also in HAS_INTER_AD_ROUTE. It differs from FROM_OPEN_APP by the extra leading word and by
     * letter case ("FirstopenApp" against "OpenApp"), so the two tags never compare equal.
     */
    public static final String FROM_FIRSTOPENAPP = "FirstopenApp";
    /**
     * In HAS_INTER_AD_ROUTE beside FROM_FIRSTOPENAPP. Java string equality is case-sensitive, so
     * "openapp" or "Openapp" would not match this entry.
     */
    public static final String FROM_OPEN_APP = "OpenApp";
    /**
     * The fourth and last HAS_INTER_AD_ROUTE member. The FROM_ tags declared after it are not in
     * that list.
     */
    public static final String FROM_HOMEICON = "Homeicon";

    /**
     * Same mixed-case style as FROM_SET, but it is not one of the four routes placed in
     * HAS_INTER_AD_ROUTE.
     */
    public static final String FROM_PLAY_POINTS_SUB = "Playpointssub";

    /**
     * The value shares no letters in order with the field name, so it has to be looked up here
     * when reading routes. It must stay distinct from every other FROM_ value for routes to be
     * told apart.
     */
    public static final String FROM_ANIMATE_PHOTOS = "ObvoVan";

    /**
     * All four tags begin with upper-case "AI", but the next word is lower case in "AIbaby" and
     * "AIaging" and capitalised in "AIHugs" and "AIVideo". Since comparison is case-sensitive,
     * each must be matched exactly as written.
     */
    public static final String FROM_AI_BABY = "AIbaby";
    public static final String FROM_AI_AGING = "AIaging";
    public static final String FROM_AI_HUGS = "AIHugs";
    public static final String FROM_AI_VIDEO = "AIVideo";

    /**
     * "from_ddl" is snake case while "DLExit" and "DLChange" are mixed case, so no single case
     * rule produces all three of these related tags.
     */
    public static final String FROM_DDL = "from_ddl";
    public static final String FROM_DEEPLINK_EXIT = "DLExit";
    public static final String FROM_DEEPLINK_CHANGE = "DLChange";
    public static final String FROM_FILTER_GENERATE_PAGE = "from_filter_generate_page";
    /**
     * Written in the mixed-case tag style. The related events from
     * EVENT_YEARLY_50PER_LIMIT_POPUP_SHOW onward use lower-case values; the tag and the event
     * names are separate strings and are never derived from each other.
     */
    public static final String FROM_YEARLY_50_PER_LIMIT = "Yearly50perlimit";

    //swap
    public static final String EVENT_SWAP_PIC_CROP_SHOW = "swap_pic_crop_show";

    /**
     * These values carry no feature prefix but still follow the lower-case rule. For example,
     * EVENT_SELECT_LANGUAGE_TICK_CLICK gives "select_language_tick_click", with name and value
     * agreeing letter for letter.
     */
    public static final String EVENT_SELECT_LANGUAGE_SHOW = "select_language_show";
    public static final String EVENT_SELECT_LANGUAGE_TICK_CLICK = "select_language_tick_click";
    public static final String EVENT_DAILY_NOTIFY_SHOW = "daily_notify_show";
    public static final String EVENT_DAILYL_NOTIFY_CLICK = "dailyl_notify_click";
    /**
     * Paired with EVENT_ALIVE_NOTIFY_CLICK, declared much further down. Both share the
     * "alive_notify_" stem, so a prefix search finds the show and the click together.
     */
    public static final String EVENT_ALIVE_NOTIFY_SHOW = "alive_notify_show";
    /**
     * The guide-page events for other features, such as "guide_aiphoto_page_show", are grouped
     * much lower. This swap one sits apart but has the same "guide_<feature>_page_show" shape.
     */
    public static final String EVENT_GUIDE_SWAP_PAGE_SHOW = "guide_swap_page_show";

    /**
     * The four search outcomes share the "swap_search_" stem and differ only in the final word, so
     * adding another outcome means choosing a suffix not yet used by click, nothing, succeed or
     * go.
     */
    public static final String EVENT_SWAP_SEARCH_CLICK = "swap_search_click";
    public static final String EVENT_SWAP_SEARCH_NOTHING = "swap_search_nothing";
    public static final String EVENT_SWAP_SEARCH_SUCCEED = "swap_search_succeed";
    public static final String EVENT_SWAP_SEARCH_GO = "swap_search_go";
    /**
     * The home screen has a matching pair, "home_recommend_banner_show" and
     * "home_recommend_banner_click". The two pairs differ only in the first word, which keeps swap
     * and home banner counts comparable by suffix.
     */
    public static final String EVENT_SWAP_RECOMMEND_BANNER_SHOW = "swap_recommend_banner_show";
    public static final String EVENT_SWAP_RECOMMEND_BANNER_CLICK = "swap_recommend_banner_click";
    public static final String EVENT_SWAP_TAB_SHOW = "swap_tab_show";
    public static final String EVENT_SWAP_SEEALL_CLICK = "swap_seeall_click";
    public static final String EVENT_SWAP_LIST_MORE_PIC_SHOW = "swap_list_more_pic_show";
    public static final String EVENT_SWAP_LIST_TAG_SWITCH = "swap_list_tag_switch";
    /**
     * Distinct from "swap_result_list_pic_select", which puts the same suffix under "result".
     * Filter has the same split with "filter_list_pic_select" and "filter_result_list_pic_select".
     */
    public static final String EVENT_SWAP_LIST_PIC_SELECT = "swap_list_pic_select";


    /**
     * Swap and filter each have their own remove-ad click ("swap_remove_ad_click",
     * "filter_remove_ad_click"), so the two screens never share a value.
     */
    public static final String EVENT_SWAP_REMOVE_AD_CLICK = "swap_remove_ad_click";
    /**
     * The "list2" form also appears as "aiphoto_list2_pic_show". Both sit next to a plain "list"
     * event of the same feature.
     */
    public static final String EVENT_SWAP_LIST2_PIC_SHOW = "swap_list2_pic_show";

    /**
     * Start, succeed and fail form a triple under "swap_". The filter, aiphoto, retake and
     * remove_object_request families repeat the start/succeed/fail suffixes, so a query written
     * for one family ports to another by changing only the prefix.
     */
    public static final String EVENT_SWAP_START = "swap_start";
    public static final String EVENT_SWAP_SUCCEED = "swap_succeed";
    public static final String EVENT_SWAP_FAIL = "swap_fail";
    /**
     * The preview pair "preview_page_show" with "preview_bottom_btn_click" is repeated under
     * filter, video, hd, old, retake, aiphoto, animate and remove, and once more with no prefix.
     * For example, the filter form is "filter_preview_page_show".
     */
    public static final String EVENT_SWAP_PREVIEW_PAGE_SHOW = "swap_preview_page_show";
    public static final String EVENT_SWAP_PREVIEW_BOTTOM_BTN_CLICK = "swap_preview_bottom_btn_click";
    public static final String EVENT_SWAP_CONTINUE_CLICK = "swap_continue_click";
    public static final String EVENT_SWAP_CONTINUE_ENABLE = "swap_continue_enable";
    public static final String EVENT_SWAP_CONTINUE_1PERSON_CLICK = "swap_continue_1person_click";
    public static final String EVENT_SWAP_CONTINUE_PERSONS_CLICK = "swap_continue_persons_click";
    /**
     * Result-page views use "<feature>_result_page_show" for swap, filter, aging, retake, enhance,
     * animate, hug, remove, repair and baby. Keeping that shape lets them be listed by one suffix.
     */
    public static final String EVENT_SWAP_RESULT_PAGE_SHOW = "swap_result_page_show";
    /**
     * Like and unlike are separate values per feature. The generic pair is "result_like_click"
     * with "result_dislike_click", which uses "dislike" where the feature pairs use "unlike".
     */
    public static final String EVENT_SWAP_RESULT_LIKE_CLICK = "swap_result_like_click";
    public static final String EVENT_SWAP_RESULT_UNLIKE_CLICK = "swap_result_unlike_click";
    /**
     * Only swap has a prefixed feedback-show value. Other screens fall back to the generic
     * "result_feedback_show".
     */
    public static final String EVENT_SWAP_RESULT_FEEDBACK_SHOW = "swap_result_feedback_show";
    /**
     * The same save-popup-close suffix exists under "filter_result_" and under "ai_photo_result_".
     * The last uses an underscore inside "ai_photo", unlike the "aiphoto_" stem used elsewhere.
     */
    public static final String EVENT_SWAP_RESULT_SAVE_POPUP_CLOSE = "swap_result_save_popup_close";
    /**
     * The generic counterparts are "result_good_click" and "result_bad_click", which drop the
     * "feedback" word that both swap values carry.
     */
    public static final String EVENT_SWAP_RESULT_FEEDBACK_GOOD_CLICK = "swap_result_feedback_good_click";
    public static final String EVENT_SWAP_RESULT_FEEDBACK_BAD_CLICK = "swap_result_feedback_bad_click";
    public static final String EVENT_SWAP_RESULT_FEEDBACK_CLICK = "swap_result_feedback_click";
    public static final String EVENT_SWAP_RESULT_LIST_PIC_SELECT = "swap_result_list_pic_select";
    /**
     * The "<feature>_result_change_click" shape recurs for filter, video, aiphoto, hd, old,
     * animate, remove, repair and baby, plus the generic "result_change_click".
     */
    public static final String EVENT_SWAP_RESULT_CHANGE_CLICK = "swap_result_change_click";
    public static final String EVENT_SWAP_RESULT_DOWNLOAD_CLICK = "swap_result_download_click";
    public static final String EVENT_SWAP_RESULT_SHARE_CLICK = "swap_result_share_click";
    /**
     * This triple ends in "failed" and "succeed", while the main swap outcome uses "swap_fail". A
     * query for every swap failure must therefore name both suffixes.
     */
    public static final String EVENT_SWAP_FACE_DETACT_START = "swap_face_detact_start";
    public static final String EVENT_SWAP_FACE_DETACT_FAILED = "swap_face_detact_failed";
    public static final String EVENT_SWAP_FACE_DETACT_SUCCEED = "swap_face_detact_succeed";
    public static final String EVENT_SWAP_FACE_OK_RETURN = "swap_face_ok_return";
    public static final String EVENT_SWAP_SYS_PIC_SHOW = "swap_sys_pic_show";
    public static final String EVENT_SWAP_PHOTOS_CLICK = "swap_photos_click";
    /**
     * SWAP_PHOTO_SELECT_CLICK, declared further down, holds the identical string. Both fields log
     * one event, and editing one value alone would split it into two names.
     */
    public static final String EVENT_SWAP_PHOTO_SELECT_CLICK = "swap_photo_select_click";
    public static final String EVENT_SWAP_DEMO_CLICK = "swap_demo_click";

    /**
     * Five camera values cover click, take_photo, retake, confirm and close under one
     * "swap_camera_" stem, so each step of the capture screen has its own name.
     */
    public static final String EVENT_SWAP_CAMERA_CLICK = "swap_camera_click";
    public static final String EVENT_SWAP_CAMERA_CLOSE = "swap_camera_close";
    public static final String EVENT_SWAP_CAMERA_CONFIRM = "swap_camera_confirm";
    public static final String EVENT_SWAP_CAMERA_RETAKE = "swap_camera_retake";
    public static final String EVENT_SWAP_CAMERA_TAKE_PHOTO = "swap_camera_take_photo";


    public static final String EVENT_SWAP_STYLE_REFACE_PAGE_SHOW = "swap_style_reface_page_show";
    public static final String EVENT_SWAP_STYLE_REFACE_1PERSON_PAGE_SHOW = "swap_style_reface_1person_page_show";
    public static final String EVENT_SWAP_STYLE_REFACE_PERSONS_PAGE_SHOW = "swap_style_reface_persons_page_show";
    public static final String EVENT_SWAP_STYLE_REFACE_CAMERA_CLICK = "swap_style_reface_camera_click";
    public static final String EVENT_SWAP_STYLE_REFACE_PHOTOS_CLICK = "swap_style_reface_photos_click";
    public static final String EVENT_SWAP_STYLE_REFACE_ADD_CLICK = "swap_style_reface_add_click";
    public static final String EVENT_SWAP_STYLE_REFACE_ADD_SWITCH = "swap_style_reface_add_switch";
    /**
     * Its value is a key in the token map behind getAdjustTokenMap. That key is a separate
     * literal, so changing the string here without changing the map drops the token for this
     * event.
     */
    public static final String EVENT_SWAP_STYLE_FREE_PAGE_SHOW = "swap_style_free_page_show";
    public static final String EVENT_SWAP_STYLE_FREE_SKIP_CLICK = "swap_style_free_skip_click";
    /**
     * Also a token-map key, written there as the same literal; the two must stay identical.
     */
    public static final String EVENT_SWAP_FREE_RESULT_PAGE_SHOW = "swap_free_result_page_show";
    /**
     * Closes the crop step opened by EVENT_SWAP_PIC_CROP_SHOW at the top of the swap block. Both
     * share the "swap_pic_crop_" stem.
     */
    public static final String EVENT_SWAP_PIC_CROP_DONE = "swap_pic_crop_done";



    //filter
    public static final String EVENT_FILTER_TAB_SHOW = "filter_tab_show";
    /**
     * Video has the matching "video_pic_generator_btn_click". The two differ only in the prefix
     * word.
     */
    public static final String EVENT_FILTER_PIC_GENERATOR_BTN_CLICK = "filter_pic_generator_btn_click";
    public static final String EVENT_FILTER_REMOVE_AD_CLICK = "filter_remove_ad_click";
    public static final String EVENT_FILTER_LIST_PIC_SELECT = "filter_list_pic_select";
    public static final String EVENT_FILTER_MORE_TEMPLATES_EXPAND = "filter_more_templates_expand";
    public static final String EVENT_FILTER_OTHER_TEMPLATE_CLICK = "filter_other_template_click";
    /**
     * Filter outcome triple, mirroring "swap_start", "swap_succeed" and "swap_fail" with the
     * prefix swapped.
     */
    public static final String EVENT_FILTER_START = "filter_start";
    public static final String EVENT_FILTER_SUCCEED = "filter_succeed";
    public static final String EVENT_FILTER_FAIL = "filter_fail";
    public static final String EVENT_FILTER_PREVIEW_PAGE_SHOW = "filter_preview_page_show";
    public static final String EVENT_FILTER_PREVIEW_BOTTOM_BTN_CLICK = "filter_preview_bottom_btn_click";
    public static final String EVENT_FILTER_DEMO_CLICK = "filter_demo_click";
    /**
     * The "<feature>_photo_select_click" shape also appears under swap, video, hd, old, retake and
     * animate, and without a prefix as "photo_select_click".
     */
    public static final String EVENT_FILTER_PHOTO_SELECT_CLICK = "filter_photo_select_click";

    /**
     * Four edit values share "filter_edit_": page show, edit click, close click and ok click,
     * covering entry and both exits of the edit screen.
     */
    public static final String EVENT_FILTER_EDIT_PAGE_SHOW = "filter_edit_page_show";
    public static final String EVENT_FILTER_EDIT_CLICK = "filter_edit_click";
    public static final String EVENT_FILTER_EDIT_CLOSE_CLICK = "filter_edit_close_click";
    public static final String EVENT_FILTER_EDIT_OK_CLICK = "filter_edit_ok_click";

    /**
     * Video repeats this block as "video_style_page_show", "video_style_demo_click",
     * "video_style_camera_click", "video_style_photos_click" and "video_style_pic_click". Only the
     * filter block has the free-page values.
     */
    public static final String EVENT_FILTER_STYLE_PAGE_SHOW = "filter_style_page_show";
    public static final String EVENT_FILTER_STYLE_DEMO_CLICK = "filter_style_demo_click";
    public static final String EVENT_FILTER_STYLE_CAMERA_CLICK = "filter_style_camera_click";
    public static final String EVENT_FILTER_STYLE_PHOTOS_CLICK = "filter_style_photos_click";
    public static final String EVENT_FILTER_STYLE_PIC_CLICK = "filter_style_pic_click";
    /**
     * Key in the token map. The map spells it as the literal "filter_style_free_page_show", which
     * must match this value exactly.
     */
    public static final String EVENT_FILTER_STYLE_FREE_PAGE_SHOW = "filter_style_free_page_show";
    public static final String EVENT_FILTER_STYLE_FREE_SKIP_CLICK = "filter_style_free_skip_click";
    /**
     * Key in the token map, written there with the same letters as this value. Any change must be
     * made in both places.
     */
    public static final String EVENT_FILTER_FREE_RESULTE_PAGE_SHOW = "filter_free_resulte_page_show";

    public static final String EVENT_FILTER_RESULT_PAGE_SHOW = "filter_result_page_show";
    public static final String EVENT_FILTER_RESULT_LIKE_CLICK = "filter_result_like_click";
    public static final String EVENT_FILTER_RESULT_UNLIKE_CLICK = "filter_result_unlike_click";
    public static final String EVENT_FILTER_RESULT_SAVE_POPUP_CLOSE = "filter_result_save_popup_close";
    public static final String EVENT_FILTER_RESULT_CHANGE_CLICK = "filter_result_change_click";
    public static final String EVENT_FILTER_RESULT_LIST_PIC_SELECT = "filter_result_list_pic_select";
    public static final String EVENT_FILTER_RESULT_FEEDBACK_CLICK = "filter_result_feedback_click";
    public static final String EVENT_FILTER_RESULT_DOWNLOAD_CLICK = "filter_result_download_click";
    public static final String EVENT_FILTER_RESULT_SHARE_CLICK = "filter_result_share_click";
    /**
     * Retry clicks on result pages exist for filter, enhance, aiphoto and repair, each as
     * "<feature>_result_retry_click".
     */
    public static final String EVENT_FILTER_RESULT_RETRY_CLICK = "filter_result_retry_click";
    public static final String EVENT_FILTER_RESULT_BACK_CLICK = "filter_result_back_click";

    /**
     * Three distinct image-confirm page values exist: this one, "image_confirm_page_show" and
     * "photo_image_confirm_page_show". Picking the wrong field logs under a different name.
     */
    public static final String EVENT_FILTER_IMAGE_CONFIRM_PAGE_SHOW = "filter_image_confirm_page_show";
    public static final String EVENT_FILTER_CROP_PAGE_SHOW = "filter_crop_page_show";
    /**
     * This loading set mirrors the swap loading set, including the busy popup with its three
     * suffixes. The swap set additionally has notification-permission values and a home-receive
     * value.
     */
    public static final String EVENT_FILTER_LOADING_PAGE_SHOW = "filter_loading_page_show";
    public static final String EVENT_FILTER_LOADING_PAGE_CLOSE_CLICK = "filter_loading_page_close_click";
    public static final String EVENT_FILTER_LOADING_PAGE_BUSY_SHOW = "filter_loading_page_busy_show";
    public static final String EVENT_FILTER_LOADING_PAGE_BUSY_CACEL = "filter_loading_page_busy_cacel";
    public static final String EVENT_FILTER_LOADING_PAGE_BUSY_WAIT = "filter_loading_page_busy_wait";
    public static final String EVENT_FILTER_LOADING_PAGE_HOME_CLICK_NOTI = "filter_loading_page_home_click_noti";


    //video

    public static final String EVENT_VIDEO_PHOTO_SELECT_CLICK = "video_photo_select_click";
    /**
     * The video picker values reuse the swap and filter suffixes (photos_click, camera_click,
     * demo_click, photo_select_click), so the same suffix list covers every picker.
     */
    public static final String EVENT_VIDEO_PHOTOS_CLICK = "video_photos_click";
    public static final String EVENT_VIDEO_CAMERA_CLICK = "video_camera_click";
    public static final String EVENT_VIDEO_DEMO_CLICK = "video_demo_click";
    /**
     * The pair "<feature>_other_template_click" with "<feature>_more_templates_expand" recurs for
     * filter, video, aiphoto, hd, old and animate, and with no prefix.
     */
    public static final String EVENT_VIDEO_OTHER_TEMPLATE_CLICK = "video_other_template_click";
    public static final String EVENT_VIDEO_MORE_TEMPLATES_EXPAND = "video_more_templates_expand";
    public static final String EVENT_VIDEO_PIC_GENERATOR_BTN_CLICK = "video_pic_generator_btn_click";

    /**
     * Crop-page views are named "<feature>_crop_page_show" for filter, video, enhance and repair.
     * Swap instead uses "swap_pic_crop_show".
     */
    public static final String EVENT_VIDEO_CROP_PAGE_SHOW = "video_crop_page_show";


    /**
     * Video preview pair, matching the shared preview shape used by the other features.
     */
    public static final String EVENT_VIDEO_PREVIEW_PAGE_SHOW = "video_preview_page_show";
    public static final String EVENT_VIDEO_PREVIEW_BOTTOM_BTN_CLICK = "video_preview_bottom_btn_click";

    /**
     * Video result like and unlike follow the per-feature like/unlike split.
     */
    public static final String EVENT_VIDEO_RESULT_LIKE_CLICK = "video_result_like_click";
    public static final String EVENT_VIDEO_RESULT_UNLIKE_CLICK = "video_result_unlike_click";
    public static final String EVENT_VIDEO_RESULT_CHANGE_CLICK = "video_result_change_click";
    /**
     * This result event exists only under "video_"; no other feature declares a switch-image-tab
     * value.
     */
    public static final String EVENT_VIDEO_RESULT_SWITCH_IMAGE_TAB_CLICK = "video_result_switch_image_tab_click";


    /**
     * Same five suffixes as the filter style block, under "video_style_".
     */
    public static final String EVENT_VIDEO_STYLE_PAGE_SHOW = "video_style_page_show";
    public static final String EVENT_VIDEO_STYLE_DEMO_CLICK = "video_style_demo_click";
    public static final String EVENT_VIDEO_STYLE_CAMERA_CLICK = "video_style_camera_click";
    public static final String EVENT_VIDEO_STYLE_PHOTOS_CLICK = "video_style_photos_click";
    public static final String EVENT_VIDEO_STYLE_PIC_CLICK = "video_style_pic_click";


    //ad
    public static final String EVENT_AD_INSTALL_NEW = "ad_install_new";
    /**
     * Both this value and "ad_install_new" are keys in the token map. EVENT_ACTIVE_APP, declared
     * next, is not, so looking it up yields no token.
     */
    public static final String EVENT_AD_CLICK_OLD = "ad_click_old";
    /**
     * Not a key in the token map, so a lookup for "active_app" returns null.
     */
    public static final String EVENT_ACTIVE_APP = "active_app";

    /**
     * Token-map key. The coin purchases have their own separate keys ("coin1000_buy_success" and
     * so on), so this value is not reused for them.
     */
    public static final String EVENT_BUY_SUCCESS = "buy_success";
    /**
     * Token-map key written as the literal "total_revenue"; keep both equal.
     */
    public static final String EVENT_TOTAL_REVENUE = "total_revenue";
    /**
     * Five of these values begin with "yearly_50per_limit_", while EVENT_CLICK_YEARLY_50PER_LIMIT
     * puts "click_" first. A prefix search on "yearly_50per_limit" does not find that one.
     */
    public static final String EVENT_YEARLY_50PER_LIMIT_POPUP_SHOW = "yearly_50per_limit_popup_show";
    public static final String EVENT_YEARLY_50PER_LIMIT_PAGE_SHOW = "yearly_50per_limit_page_show";
    public static final String EVENT_YEARLY_50PER_LIMIT_POPUP_CLOSE = "yearly_50per_limit_popup_close";
    public static final String EVENT_YEARLY_50PER_LIMIT_POPUP_CLICK = "yearly_50per_limit_popup_click";
    public static final String EVENT_YEARLY_50PER_LIMIT_CLOSE_CLICK = "yearly_50per_limit_close_click";
    /**
     * Verb-first shape, like "click_sub_weekly", "click_sub_yearly" and "click_lifetime"; none of
     * these click values is a token-map key.
     */
    public static final String EVENT_CLICK_YEARLY_50PER_LIMIT = "click_yearly_50per_limit";

    /**
     * Three history values share "purchase_his_", covering the page view, the click that opens it
     * and the return from it.
     */
    public static final String EVENT_PURCHASE_HIS_PAGE_SHOW = "purchase_his_page_show";
    public static final String EVENT_PURCHASE_HIS_CLICK = "purchase_his_click";
    public static final String EVENT_PURCHASE_HIS_PAGE_RETURN = "purchase_his_page_return";
    public static final String EVENT_MANAGE_SUBSCRIPTION_CLICK = "manage_subscription_click";

    /**
     * "subs_page_close_click" and "subs_return_main" both start with "subs_" but differ in their
     * second word, so matching them needs the full strings.
     */
    public static final String EVENT_SUBS_PAGE_CLOSE_CLICK = "subs_page_close_click";
    public static final String EVENT_SUBS_RETURN_MAIN = "subs_return_main";


    //loading

    public static final String EVENT_SWAP_LOADING_PAGE_SHOW = "swap_loading_page_show";
    /**
     * The notification-permission values here start with "swap_loading_notifi_", so they are
     * counted under the swap loading screen, separately from the aiphoto and splash permission
     * values.
     */
    public static final String EVENT_SWAP_LOADING_NOTIFI_PERMISSION_SHOW = "swap_loading_notifi_permission_show";
    public static final String EVENT_SWAP_LOADING_NOTIFI_ENABLE_CLICK = "swap_loading_notifi_enable_click";
    public static final String EVENT_SWAP_LOADING_NOTIFI_PERMISSION_GET = "swap_loading_notifi_permission_get";
    public static final String EVENT_SWAP_LOADING_PAGE_CLOSE_CLICK = "swap_loading_page_close_click";
    /**
     * The busy popup suffixes (busy_show, busy_cacel, busy_wait) match the filter loading set
     * letter for letter, so one suffix list serves both screens.
     */
    public static final String EVENT_SWAP_LOADING_PAGE_BUSY_SHOW = "swap_loading_page_busy_show";
    public static final String EVENT_SWAP_LOADING_PAGE_BUSY_CACEL = "swap_loading_page_busy_cacel";
    public static final String EVENT_SWAP_LOADING_PAGE_BUSY_WAIT = "swap_loading_page_busy_wait";
    public static final String EVENT_SWAP_LOADING_PAGE_HOME_CLICK_NOTI = "swap_loading_page_home_click_noti";
    /**
     * Only the swap loading set has a home-receive value; the filter loading set stops at
     * home_click_noti.
     */
    public static final String EVENT_SWAP_LOADING_PAGE_HOME_RECEIVE = "swap_loading_page_home_receive";

    /**
     * Generic loading view with no feature prefix. VIDEO_LOADING_PAGE_SHOW and
     * PHOTO_LOADING_PAGE_SHOW add a prefix but drop "EVENT_" from the field name.
     */
    public static final String EVENT_LOADING_PAGE_SHOW = "loading_page_show";



    /**
     * Named as a parameter although it sits among event names. "usd_time" is a different string
     * from EVENT_PARAM_TIME's "time".
     */
    public static final String PARAM_USD_TIME = "usd_time";
    /**
     * Generic splash view. Themed splash values put a word before "_splash_page_show" and keep
     * that word's case, as in "hd_splash_page_show" and "Heaven_splash_page_show".
     */
    public static final String EVENT_SPLASH_PAGE_SHOW = "splash_page_show";
    /**
     * Field name lacks "EVENT_", but the value still follows the lower-case rule.
     */
    public static final String VIDEO_LOADING_PAGE_SHOW = "video_loading_page_show";


    //aiphoto
    public static final String EVENT_AIPHOTO_LIST_PIC_SELECT = "aiphoto_list_pic_select";
    /**
     * The aiphoto buy page has its own value, while other purchase pages use the unprefixed
     * "show_sub_page" or "show_coin_buy_page".
     */
    public static final String EVENT_AIPHOTO_BUY_PAGE_SHOW = "aiphoto_buy_page_show";

    /**
     * The aiphoto picker uses the same suffixes as the swap and video pickers, under "aiphoto_".
     */
    public static final String EVENT_AIPHOTO_PHOTOS_CLICK = "aiphoto_photos_click";
    /**
     * "aiphoto_list_pic_show" and "aiphoto_list2_pic_show" differ only by the digit, in the same
     * way as the swap pair.
     */
    public static final String EVENT_AIPHOTO_LIST_PIC_SHOW = "aiphoto_list_pic_show";
    public static final String EVENT_AIPHOTO_LIST2_PIC_SHOW = "aiphoto_list2_pic_show";
    public static final String EVENT_AIPHOTO_CAMERA_CLICK = "aiphoto_camera_click";
    public static final String EVENT_AIPHOTO_DEMO_CLICK = "aiphoto_demo_click";

    public static final String EVENT_SWITCH_TO_AIPHOTO = "switch_to_aiphoto";
    /**
     * The three use-image values share "use_image_" with show, confirm and close suffixes. Close
     * carries "popup_close_click", which is longer than the other two.
     */
    public static final String EVENT_USE_IMAGE_POPUP_SHOW = "use_image_popup_show";
    public static final String EVENT_USE_IMAGE_CONFIRM_CLICK = "use_image_confirm_click";
    public static final String EVENT_USE_IMAGE_POPUP_CLOSE_CLICK = "use_image_popup_close_click";

    /**
     * The image-confirm family continues further down with "image_confirm_regenerate_success" and
     * "image_confirm_step_switch_click", so a full list must include those as well.
     */
    public static final String EVENT_IMAGE_CONFIRM_PAGE_SHOW = "image_confirm_page_show";
    public static final String EVENT_IMAGE_CONFIRM_SAVE_CANCEL_CLICK = "image_confirm_save_cancel_click";
    public static final String EVENT_IMAGE_CONFIRM_SAVE_POPUP_SHOW = "image_confirm_save_popup_show";
    public static final String EVENT_IMAGE_CONFIRM_CONFIRM_CLICK = "image_confirm_confirm_click";
    public static final String EVENT_IMAGE_CONFIRM_ENHANCE_CLICK = "image_confirm_enhance_click";
    public static final String EVENT_IMAGE_CONFIRM_EXIT_DIRECT_CLICK = "image_confirm_exit_direct_click";
    public static final String EVENT_IMAGE_CONFIRM_REGENERATE_CLICK = "image_confirm_regenerate_click";

    /**
     * Generic loading close with no feature prefix. The feature forms are shaped
     * "<feature>_loading_page_close_click".
     */
    public static final String EVENT_LOADING_CLOSE_CLICK = "loading_close_click";

    public static final String EVENT_AIPHOTO_CREATTED_STATUS = "aiphoto_creatted_status";
    /**
     * Aiphoto outcome triple, following the swap start/succeed/fail suffixes.
     */
    public static final String EVENT_AIPHOTO_START = "aiphoto_start";
    public static final String EVENT_AIPHOTO_SUCCEED = "aiphoto_succeed";
    public static final String EVENT_AIPHOTO_FAIL = "aiphoto_fail";
    /**
     * The creating page has a show value and a separate status value, so a view and a status
     * report never share a name.
     */
    public static final String EVENT_AIPHOTO_CREATING_PAGE_SHOW = "aiphoto_creating_page_show";
    public static final String EVENT_AIPHOTO_CREATING_STATUS = "aiphoto_creating_status";

    /**
     * Aiphoto preview pair in the shared preview shape.
     */
    public static final String EVENT_AIPHOTO_PREVIEW_PAGE_SHOW = "aiphoto_preview_page_show";
    public static final String EVENT_AIPHOTO_PREVIEW_BOTTOM_BTN_CLICK = "aiphoto_preview_bottom_btn_click";

    public static final String EVENT_AIPHOTO_RESULT_CHANGE_CLICK = "aiphoto_result_change_click";
    public static final String EVENT_AIPHOTO_RESULT_DOWNLOAD_CLICK = "aiphoto_result_download_click";
    public static final String EVENT_AIPHOTO_RESULT_RETRY_CLICK = "aiphoto_result_retry_click";
    /**
     * "See all" clicks exist as "swap_seeall_click", "aiphoto_seeall_click" and
     * "tools_seeall_click", all written as one word "seeall".
     */
    public static final String EVENT_AIPHOTO_SEEALL_CLICK = "aiphoto_seeall_click";
    /**
     * The reselect click and the two reupload values are three separate names, so the reupload
     * prompt's view and its yes answer are counted apart from the reselect click.
     */
    public static final String EVENT_AIPHOTO_RESELECT_PIC_CLICK = "aiphoto_reselect_pic_click";
    public static final String EVENT_AIPHOTO_REUPLOAD_PIC_SHOW = "aiphoto_reupload_pic_show";
    public static final String EVENT_AIPHOTO_REUPLOAD_PIC_YES_CLICK = "aiphoto_reupload_pic_yes_click";
    /**
     * The stem here is "ai_photo_" with an underscore, unlike the "aiphoto_" used everywhere else,
     * so a prefix search on "aiphoto_" misses this value.
     */
    public static final String EVENT_AI_PHOTO_RESULT_SAVE_POPUP_CLOSE = "ai_photo_result_save_popup_close";

    /**
     * Tab views appear as "swap_tab_show", "filter_tab_show", "aiphoto_tab_show",
     * "aitools_tab_show" and "mine_tab_show". Home instead uses "home_tab_page_show".
     */
    public static final String EVENT_AIPHOTO_TAB_SHOW = "aiphoto_tab_show";
    public static final String EVENT_AIPHOTO_TAB_BUT_CLICK = "aiphoto_tab_but_click";
    public static final String EVENT_AIPHOTO_TAB_BUT_DISABLE = "aiphoto_tab_but_disable";
    /**
     * Permission events spell the word "notifi" here and in the splash, swap loading and aiphoto
     * guide values, while notification shows and clicks use "notify". Searches must use both
     * spellings.
     */
    public static final String EVENT_AIPHOTO_NOTIFI_PERMISSION_SHOW = "aiphoto_notifi_permission_show";
    public static final String EVENT_AIPHOTO_NOTIFI_PERMISSION_CLICK = "aiphoto_notifi_permission_click";

    /**
     * Two notification clicks under "aiphoto_", one for generate and one for creating, kept apart
     * so each notification is counted on its own.
     */
    public static final String EVENT_AIPHOTO_GENERATE_NOTIFI_CLICK = "aiphoto_generate_notifi_click";
    public static final String EVENT_AIPHOTO_CREATING_NOTIFI_CLICK = "aiphoto_creating_notifi_click";

    /**
     * The list-pic page values use "page_show" and "page_but_click", with "but" as the button
     * word.
     */
    public static final String EVENT_AIPHOTO_LIST_PIC_PAGE_BUT_CLICK = "aiphoto_list_pic_page_but_click";
    public static final String EVENT_AIPHOTO_LIST_PIC_PAGE_SHOW = "aiphoto_list_pic_page_show";

    /**
     * Aiphoto uses "but_click" while the aging guide uses "btn_click"
     * ("aging_select_pic_guide_page_btn_click"), so one query cannot match both buttons by one
     * suffix.
     */
    public static final String EVENT_AIPHOTO_SELECT_PIC_GUIDE_PAGE_BUT_CLICK = "aiphoto_select_pic_guide_page_but_click";
    public static final String EVENT_AIPHOTO_SELECT_PIC_GUIDE_PAGE_SHOW = "aiphoto_select_pic_guide_page_show";
    public static final String EVENT_AIPHOTO_UPLOAD_PIC_PAGE_SHOW = "aiphoto_upload_pic_page_show";

    public static final String EVENT_AIPHOTO_SELETE_PIC = "aiphoto_selete_pic";
    public static final String EVENT_AIPHOTO_SELECT_PIC_SUCCEED = "aiphoto_select_pic_succeed";
    /**
     * The specific-detail values share one stem and end in "show" or "share".
     */
    public static final String EVENT_AIPHOTO_SUCCEED_SPECIFIC_DETAIL_SHOW = "aiphoto_succeed_specific_detail_show";
    public static final String EVENT_AIPHOTO_SUCCEED_SPECIFIC_DETAIL_SHARE = "aiphoto_succeed_specific_detail_share";
    /**
     * Field without "EVENT_". Other animate-marker fields such as SWAP_RESULT_PAGE_ANIMATE,
     * BABY_RESULT_PAGE_ANIMATE and DESCRATCH_SUCCEED_ANIMATE likewise omit the prefix.
     */
    public static final String AIPHOTO_SUCCEED_ANIMATE = "aiphoto_succeed_animate";
    /**
     * A status value, not a view or click. It stands apart from the creating and created status
     * values above.
     */
    public static final String EVENT_AIPHOTO_EXCEPTION_STATUS = "aiphoto_exception_status";

    /**
     * Aiphoto entry of the shared templates pair, matching "filter_more_templates_expand" and the
     * others.
     */
    public static final String EVENT_AIPHOTO_MORE_TEMPLATES_EXPAND = "aiphoto_more_templates_expand";
    public static final String EVENT_AIPHOTO_OTHER_TEMPLATE_CLICK = "aiphoto_other_template_click";
    public static final String EVENT_AIPHOTO_EDIT_CLICK = "aiphoto_edit_click";
    public static final String EVENT_AIPHOTO_STYLE_PAGE_CLOSE = "aiphoto_style_page_close";

    public static final String EVENT_AIPHOTO_TAB_STYLE_SELECT = "aiphoto_tab_style_select";

    /**
     * Aiphoto and aging both have an expect page with show and btn_click values. For the sex page,
     * aiphoto uses "select_sex_page_btn_show" where aging uses "select_sex_page_show".
     */
    public static final String EVENT_AIPHOTO_EXPECT_PAGE_SHOW = "aiphoto_expect_page_show";
    public static final String EVENT_AIPHOTO_EXPECT_PAGE_BTN_CLICK = "aiphoto_expect_page_btn_click";
    public static final String EVENT_AIPHOTO_SELECT_SEX_PAGE_BTN_SHOW = "aiphoto_select_sex_page_btn_show";
    public static final String EVENT_AIPHOTO_SELECT_SEX_PAGE_BTN_CLICK = "aiphoto_select_sex_page_btn_click";

    //aging
    public static final String EVENT_AGING_EXPECT_PAGE_SHOW = "aging_expect_page_show";
    /**
     * Aging values follow aiphoto's order (expect, select sex, select pic guide, select pic
     * succeed) under "aging_", so the two flows can be compared step by step.
     */
    public static final String EVENT_AGING_EXPECT_PAGE_BTN_CLICK = "aging_expect_page_btn_click";
    public static final String EVENT_AGING_SELECT_SEX_PAGE_SHOW = "aging_select_sex_page_show";
    public static final String EVENT_AGING_SELECT_SEX_PAGE_BTN_CLICK = "aging_select_sex_page_btn_click";
    public static final String EVENT_AGING_SELECT_PIC_GUIDE_PAGE_SHOW = "aging_select_pic_guide_page_show";
    public static final String EVENT_AGING_SELECT_PIC_GUIDE_PAGE_BTN_CLICK = "aging_select_pic_guide_page_btn_click";
    /**
     * "aging_select_pic_succeed" matches "aiphoto_select_pic_succeed" apart from the prefix.
     */
    public static final String EVENT_AGING_SELECT_PIC_SUCCEED = "aging_select_pic_succeed";
    public static final String EVENT_AGING_RESULT_PAGE_SHOW = "aging_result_page_show";


    /**
     * Generic photo values with no feature word. The feature forms above put the feature in front,
     * such as "swap_photo_select_click".
     */
    public static final String EVENT_PHOTO_SELECT_CLICK = "photo_select_click";
    public static final String EVENT_PHOTO_IMAGE_CONFIRM_PAGE_SHOW = "photo_image_confirm_page_show";
    public static final String EVENT_PHOTO_RESULT_LIKE_CLICK = "photo_result_like_click";
    public static final String EVENT_PHOTO_RESULT_UNLIKE_CLICK = "photo_result_unlike_click";
    /**
     * Unprefixed preview pair, matching the per-feature preview values without the feature word.
     */
    public static final String EVENT_PREVIEW_PAGE_SHOW = "preview_page_show";
    public static final String EVENT_PREVIEW_BOTTOM_BTN_CLICK = "preview_bottom_btn_click";
    /**
     * Generic result values. Many feature result events above repeat these suffixes with a feature
     * prefix, such as "swap_result_share_click" for "result_share_click".
     */
    public static final String EVENT_RESULT_BAD_CLICK = "result_bad_click";
    /**
     * "result_discord_popup_show" and "result_discard_popup_show" differ by one letter and are
     * separate events, so the right field must be chosen with care.
     */
    public static final String EVENT_RESULT_DISCORD_POPUP_SHOW = "result_discord_popup_show";
    public static final String EVENT_RESULT_FEEDBACK_CLOSE = "result_feedback_close";
    public static final String EVENT_RESULT_FEEDBACK_SHOW = "result_feedback_show";
    public static final String EVENT_RESULT_FEEDBACK_SUB = "result_feedback_sub";
    public static final String EVENT_RESULT_GOOD_CLICK = "result_good_click";
    /**
     * The ins and TT clicks both use the "result_" stem, next to "result_fb_click", which is
     * declared much lower.
     */
    public static final String EVENT_RESULT_INS_CLICK = "result_ins_click";
    public static final String EVENT_RESULT_MORE_CLICK = "result_more_click";
    public static final String EVENT_RESULT_REGEN_CLICK = "result_regen_click";
    public static final String EVENT_RESULT_SAVE_CLICK = "result_save_click";
    public static final String EVENT_RESULT_SAVE_POPUP_SHOW = "result_save_popup_show";
    public static final String EVENT_RESULT_SHARE_CLICK = "result_share_click";
    /**
     * The value keeps upper-case "TT" in the middle, so it breaks the lower-case rule and must be
     * matched exactly.
     */
    public static final String EVENT_RESULT_TT_CLICK = "result_TT_click";

    /**
     * Four values start with capital "Nowatermark_", unlike "watermark_remove_click", which is all
     * lower case. Case-sensitive searches must allow for both.
     */
    public static final String EVENT_NOWATERMARK_POPUP_SHOW = "Nowatermark_popup_show";
    public static final String EVENT_NOWATERMARK_POPUP_PRO_CLICK = "Nowatermark_popup_pro_click";
    public static final String EVENT_NOWATERMARK_POPUP_AD_CLICK = "Nowatermark_popup_ad_click";
    public static final String EVENT_NOWATERMARK_POPUP_CLOSE = "Nowatermark_popup_close";

    /**
     * The no-ads popup has show, pro and try clicks under "noads_popup_", written as one word.
     */
    public static final String EVENT_NOADS_POPUP_SHOW = "noads_popup_show";
    public static final String EVENT_NOADS_POPUP_PRO_CLICK = "noads_popup_pro_click";
    public static final String EVENT_NOADS_POPUP_TRY_CLICK = "noads_popup_try_click";

    /**
     * The unlimited popup has two values, show and remove click.
     */
    public static final String EVENT_UNLIMITED_POPUP_SHOW = "unlimited_popup_show";
    public static final String EVENT_UNLIMITED_POPUP_REMOVE_CLICK = "unlimited_popup_remove_click";

    /**
     * Values begin with mixed-case "CreateAP_" and keep that case.
     */
    public static final String EVENT_CREATEAP_POPUP_SHOW = "CreateAP_popup_show";
    public static final String EVENT_CREATEAP_POPUP_PRO_CLICK = "CreateAP_popup_pro_click";
    public static final String EVENT_CREATEAP_POPUP_AD_CLICK = "CreateAP_popup_ad_click";

    /**
     * The discard popup has show, cancel and confirm values. "result_discord_popup_show" above is
     * a different string.
     */
    public static final String EVENT_RESULT_DISCARD_POPUP_SHOW = "result_discard_popup_show";
    public static final String EVENT_RESULT_DISCARD_CANCEL_CLICK = "result_discard_cancel_click";
    public static final String EVENT_RESULT_DISCARD_CONFIRM_CLICK = "result_discard_confirm_click";
    /**
     * The apply button pair has show and click under "result_apply_btn_", matching the show/click
     * pattern of the edit confirm and undo buttons further down.
     */
    public static final String EVENT_RESULT_APPLY_BTN_SHOW = "result_apply_btn_show";
    public static final String EVENT_RESULT_APPLY_BTN_CLICK = "result_apply_btn_click";


    /**
     * "aitools_" and the later "tools_" values are different stems, so "aitools_remove_click" and
     * "tools_remove_click" are two events.
     */
    public static final String EVENT_AITOOLS_TAB_SHOW = "aitools_tab_show";
    public static final String EVENT_AITOOLS_REMOVE_CLICK = "aitools_remove_click";
    public static final String EVENT_AITOOLS_ENHANCE_CLICK = "aitools_enhance_click";
    public static final String EVENT_AITOOLS_FILTER_CLICK = "aitools_filter_click";

    /**
     * The aitools clicks name each feature once: baby, animate, aging, aiphoto, restore, swap and
     * retake.
     */
    public static final String EVENT_AITOOLS_BABY_CLICK = "aitools_baby_click";
    public static final String EVENT_AITOOLS_ANIMATE_CLICK = "aitools_animate_click";
    public static final String EVENT_AITOOLS_AGING_CLICK = "aitools_aging_click";
    public static final String EVENT_AITOOLS_AIPHOTO_CLICK = "aitools_aiphoto_click";
    public static final String EVENT_AITOOLS_RESTORE_CLICK = "aitools_restore_click";
    public static final String EVENT_AITOOLS_SWAP_CLICK = "aitools_swap_click";
    public static final String EVENT_AITOOLS_RETAKE_CLICK = "aitools_retake_click";

    /**
     * These start with "tools_", not "aitools_", so they are not found by a search on the aitools
     * stem.
     */
    public static final String EVENT_TOOLS_REMOVE_CLICK = "tools_remove_click";
    public static final String EVENT_TOOLS_SEEALL_CLICK = "tools_seeall_click";

    /**
     * The hd picker repeats the shared picker suffixes under "hd_".
     */
    public static final String EVENT_HD_CAMERA_CLICK = "hd_camera_click";
    public static final String EVENT_HD_DEMO_CLICK = "hd_demo_click";
    public static final String EVENT_HD_PHOTO_SELECT_CLICK = "hd_photo_select_click";
    public static final String EVENT_HD_PHOTOS_CLICK = "hd_photos_click";

    /**
     * hd uses "hd_start" and "hd_generate_success" rather than the start/succeed pair. The remove
     * family repeats that shape as "remove_start" and "remove_generate_success".
     */
    public static final String EVENT_HD_START = "hd_start";
    public static final String EVENT_HD_LOADING_BACK = "hd_loading_back";
    public static final String EVENT_HD_GENERATE_SUCCESS = "hd_generate_success";

    public static final String EVENT_HD_PREVIEW_PAGE_SHOW = "hd_preview_page_show";
    public static final String EVENT_HD_PREVIEW_BOTTOM_BTN_CLICK = "hd_preview_bottom_btn_click";

    public static final String EVENT_HD_RESULT_LIKE_CLICK = "hd_result_like_click";
    public static final String EVENT_HD_RESULT_UNLIKE_CLICK = "hd_result_unlike_click";
    public static final String EVENT_HD_RESULT_CHANGE_CLICK = "hd_result_change_click";
    public static final String EVENT_HD_RESULT_FILTER_CLICK = "hd_result_filter_click";
    public static final String EVENT_HD_RESULT_REMOVE_CLICK = "hd_result_remove_click";
    /**
     * The queue popup values also exist under "remove_", with the same show and close_click
     * suffixes.
     */
    public static final String EVENT_HD_QUEUE_POPUP_SHOW = "hd_queue_popup_show";
    public static final String EVENT_HD_QUEUE_POPUP_CLOSE_CLICK = "hd_queue_popup_close_click";
    /**
     * The hd cancel value matches "remove_task_cancel_success" apart from the prefix.
     */
    public static final String EVENT_HD_TASK_CANCEL_SUCCESS = "hd_task_cancel_success";
    /**
     * A generic loading back, beside the prefixed forms "hd_loading_back", "retake_loading_back",
     * "remove_loading_back" and "retry_loading_back".
     */
    public static final String EVENT_TASK_LOADING_BACK = "task_loading_back";

    /**
     * hd entry of the shared templates pair.
     */
    public static final String EVENT_HD_MORE_TEMPLATES_EXPAND = "hd_more_templates_expand";
    public static final String EVENT_HD_OTHER_TEMPLATE_CLICK = "hd_other_template_click";


    //enhance
    public static final String EVENT_ENHANCE_BUT_CLICK = "enhance_but_click";
    /**
     * Enhance values share "enhance_". The repair block further down repeats most of these
     * suffixes, such as "repair_crop_page_show" for "enhance_crop_page_show".
     */
    public static final String EVENT_ENHANCE_CROP_PAGE_SHOW = "enhance_crop_page_show";
    public static final String EVENT_ENHANCE_LOADING_PAGE_SHOW = "enhance_loading_page_show";
    public static final String EVENT_ENHANCE_LOADING_PAGE_CLOSE_CLICK = "enhance_loading_page_close_click";
    /**
     * Enhance uses start/succeed without a fail value, in the same way as "repair_start" and
     * "repair_succeed".
     */
    public static final String EVENT_ENHANCE_START = "enhance_start";
    public static final String EVENT_ENHANCE_SUCCEED = "enhance_succeed";

    /**
     * A select-pic page view. "repair_select_pic_page_show" is its repair counterpart.
     */
    public static final String EVENT_ENHANCE_SELECT_PIC_PAGE_SHOW = "enhance_select_pic_page_show";

    /**
     * The enhance result page has show, share, download and retry values, matching the repair
     * result set apart from repair's extra change click.
     */
    public static final String EVENT_ENHANCE_RESULT_PAGE_SHOW = "enhance_result_page_show";
    public static final String EVENT_ENHANCE_RESULT_SHARE_CLICK = "enhance_result_share_click";
    public static final String EVENT_ENHANCE_RESULT_DOWNLOAD_CLICK = "enhance_result_download_click";
    public static final String EVENT_ENHANCE_RESULT_RETRY_CLICK = "enhance_result_retry_click";

    //old
    public static final String EVENT_OLD_CAMERA_CLICK = "old_camera_click";
    /**
     * The old-photo feature uses the stem "old_" for picker, templates, preview and result values,
     * while two like values use "oldphoto_".
     */
    public static final String EVENT_OLD_DEMO_CLICK = "old_demo_click";
    public static final String EVENT_OLD_PHOTO_SELECT_CLICK = "old_photo_select_click";


    /**
     * old entry of the shared templates pair.
     */
    public static final String EVENT_OLD_MORE_TEMPLATES_EXPAND = "old_more_templates_expand";
    public static final String EVENT_OLD_OTHER_TEMPLATE_CLICK = "old_other_template_click";

    public static final String EVENT_OLD_PHOTOS_CLICK = "old_photos_click";


    /**
     * old preview pair in the shared preview shape.
     */
    public static final String EVENT_OLD_PREVIEW_PAGE_SHOW = "old_preview_page_show";
    public static final String EVENT_OLD_PREVIEW_BOTTOM_BTN_CLICK = "old_preview_bottom_btn_click";

    /**
     * "old_result_like_click" and "oldphoto_result_like_click" are separate strings, so likes on
     * this feature can arrive under either name depending on which field a caller uses.
     */
    public static final String EVENT_OLD_RESULT_LIKE_CLICK = "old_result_like_click";
    public static final String EVENT_OLD_RESULT_UNLIKE_CLICK = "old_result_unlike_click";
    /**
     * The remove and hd clicks from the old result page are named after the target feature,
     * parallel to "hd_result_remove_click".
     */
    public static final String EVENT_OLD_RESULT_REMOVE_CLICK = "old_result_remove_click";
    public static final String EVENT_OLD_RESULT_HD_CLICK = "old_result_hd_click";
    public static final String EVENT_OLD_RESULT_CHANGE_CLICK = "old_result_change_click";

    public static final String EVENT_OLDPHOTO_RESULT_LIKE_CLICK = "oldphoto_result_like_click";
    public static final String EVENT_OLDPHOTO_RESULT_UNLIKE_CLICK = "oldphoto_result_unlike_click";

    //retake
    public static final String EVENT_RETAKE_EDIT_PAGE_SHOW = "retake_edit_page_show";
    /**
     * "but_enable" and "but_click" also appear under "retouch_edit_page_", so the retake and
     * retouch edit pages share the same suffix set.
     */
    public static final String EVENT_RETAKE_EDIT_PAGE_BUT_ENABLE = "retake_edit_page_but_enable";
    public static final String EVENT_RETAKE_EDIT_PAGE_BUT_CLICK = "retake_edit_page_but_click";

    /**
     * Retake edit uses "start" with "success", not "succeed", so it cannot be queried with the
     * swap-style suffixes.
     */
    public static final String EVENT_RETAKE_EDIT_START = "retake_edit_start";
    public static final String EVENT_RETAKE_EDIT_SUCCESS = "retake_edit_success";

    /**
     * The guide page for retake has show and but_click values, matching the other
     * "guide_<feature>_page_" pairs.
     */
    public static final String EVENT_GUIDE_RETAKE_PAGE_SHOW = "guide_retake_page_show";
    public static final String EVENT_GUIDE_RETAKE_PAGE_BUT_CLICK = "guide_retake_page_but_click";


    /**
     * Retake picker values reuse the shared picker suffixes.
     */
    public static final String EVENT_RETAKE_PHOTO_SELECT_CLICK = "retake_photo_select_click";
    public static final String EVENT_RETAKE_PHOTOS_CLICK = "retake_photos_click";
    public static final String EVENT_RETAKE_CAMERA_CLICK = "retake_camera_click";


    /**
     * Three gender values: the click on the choice and one per option, each with its own name.
     */
    public static final String EVENT_CHOOSE_GENDER_CLICK = "choose_gender_click";
    public static final String EVENT_CHOOSE_GENDER_MALE = "choose_gender_male";
    public static final String EVENT_CHOOSE_GENDER_FEMALE = "choose_gender_female";


    /**
     * Retake outcome triple in the start/succeed/fail shape.
     */
    public static final String EVENT_RETAKE_START = "retake_start";
    public static final String EVENT_RETAKE_SUCCEED = "retake_succeed";
    public static final String EVENT_RETAKE_FAIL = "retake_fail";

    public static final String EVENT_RETAKE_PREVIEW_PAGE_SHOW = "retake_preview_page_show";


    public static final String EVENT_RETAKE_PREVIEW_BOTTOM_BTN_CLICK = "retake_preview_bottom_btn_click";

    /**
     * Three loading values use different endings (page_show, back, page_close), so the closing
     * action here is not named "close_click" like the other loading pages.
     */
    public static final String EVENT_RETAKE_LOADING_PAGE_SHOW = "retake_loading_page_show";
    public static final String EVENT_RETAKE_LOADING_BACK = "retake_loading_back";
    public static final String EVENT_RETAKE_LOADING_PAGE_CLOSE = "retake_loading_page_close";


    /**
     * Retake result values: page show, like, unlike, share and download, each under
     * "retake_result_".
     */
    public static final String EVENT_RETAKE_RESULT_PAGE_SHOW = "retake_result_page_show";
    public static final String EVENT_RETAKE_RESULT_LIKE_CLICK = "retake_result_like_click";
    public static final String EVENT_RETAKE_RESULT_UNLIKE_CLICK = "retake_result_unlike_click";
    public static final String EVENT_RETAKE_RESULT_SHARE_CLICK = "retake_result_share_click";
    public static final String EVENT_RETAKE_RESULT_DOWNLOAD_CLICK = "retake_result_download_click";


    /**
     * Edit-detail values cover show, text input and four clicks, each under "edit_detail_".
     */
    public static final String EVENT_EDIT_DETAIL_PAGE_SHOW = "edit_detail_page_show";
    public static final String EVENT_EDIT_DETAIL_TEXT_INPUT = "edit_detail_text_input";
    public static final String EVENT_EDIT_DETAIL_RETAKE_CLICK = "edit_detail_retake_click";
    public static final String EVENT_EDIT_DETAIL_HD_CLICK = "edit_detail_hd_click";
    public static final String EVENT_EDIT_DETAIL_REMOVE_CLICK = "edit_detail_remove_click";
    public static final String EVENT_EDIT_DETAIL_CREATE_CLICK = "edit_detail_create_click";

    /**
     * "retry_loading_back" is a separate value from "retake_loading_back".
     */
    public static final String EVENT_RETRY_LOADING_BACK = "retry_loading_back";

    /**
     * Bad-photo and best-photo upload values each end in "page" or "but_click". Only the
     * best-photo set adds succeed and continue_click.
     */
    public static final String EVENT_RETAKE_UPLOAD_BAD_PHOTO_PAGE = "retake_upload_bad_photo_page";
    public static final String EVENT_RETAKE_UPLOAD_BAD_PHOTO_BUT_CLICK = "retake_upload_bad_photo_but_click";
    public static final String EVENT_RETAKE_UPLOAD_BEST_PHOTO_PAGE = "retake_upload_best_photo_page";
    public static final String EVENT_RETAKE_UPLOAD_BEST_PHOTO_BUT_CLICK = "retake_upload_best_photo_but_click";
    public static final String EVENT_RETAKE_UPLOAD_BEST_PHOTO_SUCCEED = "retake_upload_best_photo_succeed";
    public static final String EVENT_RETAKE_UPLOAD_BEST_PHOTO_CONTINUE_CLICK = "retake_upload_best_photo_continue_click";

    /**
     * "setting_delete_click" and "setting_delete2_click" differ only by the digit and are logged
     * as two events.
     */
    public static final String EVENT_SETTING_PRO_CLICK = "setting_pro_click";
    public static final String EVENT_SETTING_DELETE_CLICK = "setting_delete_click";
    public static final String EVENT_SETTING_DELETE2_CLICK = "setting_delete2_click";


    /**
     * The storage apply values have no and yes clicks and a success_all result. The storagepage
     * values further down use a different stem, "storagepage_".
     */
    public static final String EVENT_STORAGE_APPLY_NO_CLICK = "storage_apply_no_click";
    public static final String EVENT_STORAGE_APPLY_YES_CLICK = "storage_apply_yes_click";
    public static final String EVENT_STORAGE_APPLY_SUCCESS_ALL = "storage_apply_success_all";

    //setting
    public static final String EVENT_SETTING_SHARE_CLICK = "setting_share_click";
    /**
     * Setting clicks follow "setting_<item>_click". The login-related setting values further down
     * keep the same "setting_" stem.
     */
    public static final String EVENT_SETTING_ABOUT_CLICK = "setting_about_click";
    public static final String EVENT_SETTING_RATEUS_CLICK = "setting_rateus_click";
    public static final String EVENT_SETTING_PAGE_SHOW = "setting_page_show";

    /**
     * The rate-us dialog values share "rateus_dialog_" and are used exactly as spelled here.
     */
    public static final String EVENT_RATEUS_DIALOG_SHOW = "rateus_dialog_show";
    public static final String EVENT_RATEUS_DIALOG_GOOD_DIRECTK = "rateus_dialog_good_directk";
    public static final String EVENT_RATEUS_DIALOG_BAD_FEEDBACK_SHOWK = "rateus_dialog_bad_feedback_showk";
    public static final String EVENT_RATEUS_DIALOG_NO_CLICKK = "rateus_dialog_no_clickk";


    /**
     * The renewsub popup has show, close and click under "renewsub_popup_".
     */
    public static final String EVENT_RENEWSUB_POPUP_SHOW = "renewsub_popup_show";
    public static final String EVENT_RENEWSUB_POPUP_CLOSE = "renewsub_popup_close";
    public static final String EVENT_RENEWSUB_POPUP_CLICK = "renewsub_popup_click";


    /**
     * Lower-case "watermark_" stem, separate from the capitalised "Nowatermark_" popup values.
     */
    public static final String EVENT_WATERMARK_REMOVE_CLICK = "watermark_remove_click";


    /**
     * Generic result clicks without a feature word. The like here pairs with
     * "result_dislike_click" below.
     */
    public static final String EVENT_RESULT_DOWNLOAD_CLICK = "result_download_click";
    public static final String EVENT_RESULT_LIKE_CLICK = "result_like_click";
    public static final String EVENT_RESULT_FILTER_CLICK = "result_filter_click";

    public static final String EVENT_RESULT_EDIT_CLICK = "result_edit_click";

    public static final String EVENT_RESULT_ANIMATE_CLICK = "result_animate_click";
    /**
     * The value contains a slash, "result_save/share_click", while
     * "remove_result_save_share_click" uses an underscore. The two shapes do not match one another
     * by pattern.
     */
    public static final String EVENT_RESULT_SAVE_SHARE_CLICK = "result_save/share_click";
    public static final String EVENT_RESULT_CHANGE_CLICK = "result_change_click";

    /**
     * "result_step_switch_click" has an image-confirm counterpart,
     * "image_confirm_step_switch_click".
     */
    public static final String EVENT_RESULT_STEP_SWITCH_CLICK = "result_step_switch_click";
    public static final String EVENT_RESULT_DISLIKE_CLICK = "result_dislike_click";
    /**
     * Completes the image-confirm regenerate pair with "image_confirm_regenerate_click".
     */
    public static final String EVENT_IMAGE_CONFIRM_REGENERATE_SUCCESS = "image_confirm_regenerate_success";

    /**
     * Two ways to leave a guide page, close and skip, under "guide_page_".
     */
    public static final String EVENT_GUIDE_PAGE_CLOSE_CLICK = "guide_page_close_click";
    public static final String EVENT_GUIDE_PAGE_SKIP_CLICK = "guide_page_skip_click";

    /**
     * The shortest result value, "result_show", which is separate from the feature result-page
     * views.
     */
    public static final String EVENT_RESULT_SHOW = "result_show";

    //login


    public static final String EVENT_SETTING_LOGIN_PAGE_SHOW = "setting_login_page_show";
    /**
     * Login values start with "setting_login_" except account, feedback and signout, which drop
     * "login".
     */
    public static final String EVENT_SETTING_LOGIN_CONTINUE_ENABLE = "setting_login_continue_enable";
    public static final String EVENT_SETTING_LOGIN_CONTINUE_CLICK = "setting_login_continue_click";
    public static final String EVENT_SETTING_ACCOUNT_CLICK = "setting_account_click";

    public static final String EVENT_SETTING_FEEDBACK_CLICK = "setting_feedback_click";
    public static final String EVENT_SETTING_SIGNOUT_CLICK = "setting_signout_click";

    /**
     * "setting_acc_login_succeed" and "setting_rev_acc_login_succeed" differ by the "rev_" word
     * and are two separate events.
     */
    public static final String EVENT_SETTING_ACC_LOGIN_SUCCEED = "setting_acc_login_succeed";
    public static final String EVENT_SETTING_REV_ACC_LOGIN_SUCCEED = "setting_rev_acc_login_succeed";

    //start page guide
    public static final String EVENT_SPLASH_NOTIFI_ENABLE_CLICK = "splash_notifi_enable_click";
    /**
     * The splash permission values use "notifi", like the swap loading set:
     * "splash_notifi_enable_click" and "splash_notifi_permission_get".
     */
    public static final String EVENT_SPLASH_NOTIFI_PERMISSION_GET = "splash_notifi_permission_get";

    /**
     * Most guide pages have a "_page_show" value here and a matching "_page_but_click" value lower
     * down, such as "guide_hug_page_show" with "guide_hug_page_but_click". The enhance and filter
     * clicks are declared further below.
     */
    public static final String EVENT_GUIDE_AIPHOTO_PAGE_SHOW = "guide_aiphoto_page_show";
    public static final String EVENT_GUIDE_AGING_PAGE_SHOW = "guide_aging_page_show";
    public static final String EVENT_GUIDE_HUG_PAGE_SHOW = "guide_hug_page_show";
    public static final String EVENT_GUIDE_CARTOON_PAGE_SHOW = "guide_cartoon_page_show";
    public static final String EVENT_GUIDE_ENHANCE_PAGE_SHOW = "guide_enhance_page_show";
    public static final String EVENT_GUIDE_FILTER_PAGE_SHOW = "guide_filter_page_show";


    public static final String EVENT_GUIDE_BABY_PAGE_SHOW = "guide_baby_page_show";

    /**
     * Button clicks for the guide pages shown above, shaped "guide_<feature>_page_but_click".
     */
    public static final String EVENT_GUIDE_AIPHOTO_PAGE_BUT_CLICK = "guide_aiphoto_page_but_click";
    public static final String EVENT_GUIDE_AGING_PAGE_BUT_CLICK = "guide_aging_page_but_click";
    public static final String EVENT_GUIDE_HUG_PAGE_BUT_CLICK = "guide_hug_page_but_click";
    public static final String EVENT_GUIDE_CARTOON_PAGE_BUT_CLICK = "guide_cartoon_page_but_click";
    /**
     * Field without "EVENT_". It is the swap member of the result-page animate markers, beside
     * FILTER_RESULT_PAGE_ANIMATE.
     */
    public static final String SWAP_RESULT_PAGE_ANIMATE = "swap_result_page_animate";
    /**
     * Same string as EVENT_SWAP_PHOTO_SELECT_CLICK, so either field logs the one event
     * "swap_photo_select_click".
     */
    public static final String SWAP_PHOTO_SELECT_CLICK = "swap_photo_select_click";
    public static final String FILTER_RESULT_PAGE_ANIMATE = "filter_result_page_animate";

    /**
     * Unprefixed sub page view, separate from "show_coin_buy_page".
     */
    public static final String EVENT_SHOW_SUB_PAGE = "show_sub_page";
    public static final String EVENT_GUIDE_ENHANCE_PAGE_BUT_CLICK = "guide_enhance_page_but_click";


    public static final String EVENT_GUIDE_FILTER_PAGE_BUT_CLICK = "guide_filter_page_but_click";
    /**
     * DDL guide values come in numbered pairs of show and click, such as
     * "guide_oldphoto1_ddl_page_show" and "guide_oldphoto2_ddl_page_show". Page 2 of oldphoto is
     * declared much lower.
     */
    public static final String GUIDE_OLDPHOTO1_DDL_PAGE_CLICK = "guide_oldphoto1_ddl_page_click";
    public static final String GUIDE_OLDPHOTO1_DDL_PAGE_SHOW = "guide_oldphoto1_ddl_page_show";

    /**
     * "homepage_animate_click" is a different string from "home_animate_click", so home animate
     * clicks can arrive under two names.
     */
    public static final String HOMEPAGE_ANIMATE_CLICK = "homepage_animate_click";
    /**
     * The storagepage values share one stem and end in openset_show, grant_show, grant_success or
     * set_success.
     */
    public static final String EVENT_STORAGEPAGE_OPENSET_SHOW = "storagepage_openset_show";
    public static final String EVENT_STORAGEPAGE_GRANT_SHOW = "storagepage_grant_show";
    public static final String EVENT_STORAGEPAGE_GRANT_SUCCESS = "storagepage_grant_success";
    public static final String EVENT_STORAGEPAGE_SET_SUCCESS = "storagepage_set_success";


    //video
    public static final String EVENT_CHRISVIDEO_SPLASH_PAGE_SHOW = "chrisvideo_splash_page_show";
    /**
     * The chrisvideo guide has three numbered pages, each with show and click, numbered 1 to 3
     * inside the value.
     */
    public static final String EVENT_GUIDE_CHRISVIDEO1_DDL_PAGE_SHOW = "guide_chrisvideo1_ddl_page_show";
    public static final String EVENT_GUIDE_CHRISVIDEO1_DDL_PAGE_CLICK = "guide_chrisvideo1_ddl_page_click";

    public static final String EVENT_GUIDE_CHRISVIDEO2_DDL_PAGE_SHOW = "guide_chrisvideo2_ddl_page_show";
    public static final String EVENT_GUIDE_CHRISVIDEO2_DDL_PAGE_CLICK = "guide_chrisvideo2_ddl_page_click";

    public static final String EVENT_GUIDE_CHRISVIDEO3_DDL_PAGE_SHOW = "guide_chrisvideo3_ddl_page_show";
    public static final String EVENT_GUIDE_CHRISVIDEO3_DDL_PAGE_CLICK = "guide_chrisvideo3_ddl_page_click";

    /**
     * The chrisfilter guide has two numbered pages, shaped like the chrisvideo ones.
     */
    public static final String EVENT_GUIDE_CHRISFILTER1_DDL_PAGE_SHOW = "guide_chrisfilter1_ddl_page_show";
    public static final String EVENT_GUIDE_CHRISFILTER1_DDL_PAGE_CLICK = "guide_chrisfilter1_ddl_page_click";
    public static final String EVENT_GUIDE_CHRISFILTER2_DDL_PAGE_SHOW = "guide_chrisfilter2_ddl_page_show";
    public static final String EVENT_GUIDE_CHRISFILTER2_DDL_PAGE_CLICK = "guide_chrisfilter2_ddl_page_click";

    /**
     * Values keep the mixed-case "AIDance" inside "guide_AIDance1_ddl_page_show", so they break
     * the lower-case rule.
     */
    public static final String EVENT_GUIDE_AIDANCE1_DDL_PAGE_SHOW = "guide_AIDance1_ddl_page_show";
    public static final String EVENT_GUIDE_AIDANCE1_DDL_PAGE_CLICK = "guide_AIDance1_ddl_page_click";
    public static final String EVENT_GUIDE_AIDANCE2_DDL_PAGE_SHOW = "guide_AIDance2_ddl_page_show";
    public static final String EVENT_GUIDE_AIDANCE2_DDL_PAGE_CLICK = "guide_AIDance2_ddl_page_click";

    /**
     * "Heaven" keeps its capital in all five values, and the splash value starts with it
     * ("Heaven_splash_page_show").
     */
    public static final String EVENT_HEAVEN_SPLASH_PAGE_SHOW = "Heaven_splash_page_show";
    public static final String EVENT_GUIDE_HEAVEN1_DDL_PAGE_SHOW = "guide_Heaven1_ddl_page_show";
    public static final String EVENT_GUIDE_HEAVEN1_DDL_PAGE_CLICK = "guide_Heaven1_ddl_page_click";
    public static final String EVENT_GUIDE_HEAVEN2_DDL_PAGE_SHOW = "guide_Heaven2_ddl_page_show";
    public static final String EVENT_GUIDE_HEAVEN2_DDL_PAGE_CLICK = "guide_Heaven2_ddl_page_click";


    /**
     * The chrisvideo flow values are declared in order: selectphoto, upload_success, preview_done,
     * generate_start, generate_success, result_show, then result download and share.
     */
    public static final String EVENT_CHRISVIDEO_SELECTPHOTO = "chrisvideo_selectphoto";
    public static final String EVENT_CHRISVIDEO_UPLOAD_SUCCESS = "chrisvideo_upload_success";
    public static final String EVENT_CHRISVIDEO_PREVIEW_DONE = "chrisvideo_preview_done";

    public static final String EVENT_CHRISVIDEO_GENERATE_START = "chrisvideo_generate_start";
    public static final String EVENT_CHRISVIDEO_GENERATE_SUCCESS = "chrisvideo_generate_success";
    public static final String EVENT_CHRISVIDEO_RESULT_SHOW = "chrisvideo_result_show";

    public static final String EVENT_CHRISVIDEO_RESULT_DOWNLOAD = "chrisvideo_result_download";
    public static final String EVENT_CHRISVIDEO_RESULT_SHARE = "chrisvideo_result_share";

    /**
     * More home clicks in "home_<feature>_click" form, continuing the home set at the top of the
     * class.
     */
    public static final String EVENT_HOME_TELLUS_CLICK = "home_tellus_click";
    public static final String EVENT_HOME_FILTER_CLICK = "home_filter_click";
    public static final String EVENT_HOME_ENHANCE_CLICK = "home_enhance_click";
    public static final String EVENT_HOME_REMOVE_CLICK = "home_remove_click";
    public static final String EVENT_HOME_HUG_CLICK = "home_hug_click";


    /**
     * The aiphoto guide permission values use "notifi", matching the other permission values.
     */
    public static final String EVENT_AIPHOTO_GUIDE_NOTIFI_PERMISSION_SHOW = "aiphoto_guide_notifi_permission_show";
    public static final String EVENT_AIPHOTO_GUIDE_NOTIFI_ENABLE_CLICK = "aiphoto_guide_notifi_enable_click";
    /**
     * The three generic notification values have no feature prefix: succeed show, succeed click
     * and permission get.
     */
    public static final String EVENT_NOTIFI_SUCCEED_SHOW = "notifi_succeed_show";
    public static final String EVENT_NOTIFI_SUCCEED_CLICK = "notifi_succeed_click";
    public static final String EVENT_NOTIFI_PERMISSION_GET = "notifi_permission_get";


    public static final String EVENT_MAIN_PRO_CLICK = "main_pro_click";


    /**
     * Differs by one letter from the discard values, like "result_discord_popup_show" above.
     */
    public static final String EVENT_RESULT_DISCORD_CLICK = "result_discord_click";


    /**
     * Repair start and succeed, with the rest of the repair set declared much lower under the same
     * "repair_" stem.
     */
    public static final String EVENT_REPAIR_START = "repair_start";
    public static final String EVENT_REPAIR_SUCCEED = "repair_succeed";

    /**
     * The retouch edit page has the same show, but_click and but_enable suffixes as the retake
     * edit page.
     */
    public static final String EVENT_RETOUCH_EDIT_PAGE_SHOW = "retouch_edit_page_show";
    public static final String EVENT_RETOUCH_EDIT_PAGE_BUT_CLICK = "retouch_edit_page_but_click";
    public static final String EVENT_RETOUCH_EDIT_PAGE_BUT_ENABLE = "retouch_edit_page_but_enable";


    /**
     * "face_enhancer_click" and "enhancer_filter_click" use the word "enhancer" rather than
     * "enhance".
     */
    public static final String EVENT_FACE_ENHANCER_CLICK = "face_enhancer_click";
    public static final String EVENT_ENHANCER_FILTER_CLICK = "enhancer_filter_click";

    /**
     * "remove_btn_click" and "remove_btn_highlight" carry no feature prefix. The remove_object
     * values below have their own button pair.
     */
    public static final String EVENT_REMOVE_BTN_CLICK = "remove_btn_click";
    public static final String EVENT_REMOVE_BTN_HIGHLIGHT = "remove_btn_highlight";

    /**
     * Field names without "EVENT_". The values still follow the lower-case rule.
     */
    public static final String TEMPLATE_PREVIEW_CLICK = "template_preview_click";
    public static final String TEMPLATE_PREVIEW_SHOW = "template_preview_show";


    /**
     * Click values put the amount last ("click_buy_1500coins") while success values put it first
     * ("coin1500_buy_success"). Only the success values are token-map keys.
     */
    public static final String EVENT_COIN_BUY_PAGE_CLOSE = "coin_buy_page_close";
    public static final String EVENT_CLICK_BUY_1000COINS = "click_buy_1000coins";
    public static final String EVENT_CLICK_BUY_1500COINS = "click_buy_1500coins";
    public static final String EVENT_CLICK_BUY_2000COINS = "click_buy_2000coins";

    /**
     * All three coin success values are token-map keys, written there as the same literals.
     */
    public static final String EVENT_COIN1000_BUY_SUCCESS = "coin1000_buy_success";
    public static final String EVENT_COIN1500_BUY_SUCCESS = "coin1500_buy_success";
    public static final String EVENT_COIN2000_BUY_SUCCESS = "coin2000_buy_success";


    /**
     * A single coin click under "tab_left_".
     */
    public static final String EVENT_TAB_LEFT_COIN_CLICK = "tab_left_coin_click";

    /**
     * Mine tab view and start click, under "mine_".
     */
    public static final String EVENT_MINE_TAB_SHOW = "mine_tab_show";
    public static final String EVENT_MINE_START_CLICK = "mine_start_click";

    /**
     * Remove-object editing values share "remove_object_", separate from the "remove_" task values
     * further down.
     */
    public static final String EVENT_REMOVE_OBJECT_EDIT_PAGE_SHOW = "remove_object_edit_page_show";
    public static final String EVENT_REMOVE_OBJECT_BRUSH_CLICK = "remove_object_brush_click";
    public static final String EVENT_REMOVE_OBJECT_ERASE_CLICK = "remove_object_erase_click";

    public static final String EVENT_REMOVE_OBJECT_BACK_CLICK = "remove_object_back_click";

    /**
     * Auto and manual are separate clicks, and restore is declared next, so each editing mode has
     * its own name.
     */
    public static final String EVENT_REMOVE_OBJECT_AUTO_CLICK = "remove_object_auto_click";
    public static final String EVENT_REMOVE_OBJECT_MANUAL_CLICK = "remove_object_manual_click";

    public static final String EVENT_REMOVE_OBJECT_RESTORE_CLICK = "remove_object_restore_click";


    /**
     * The remove_object request has a start/succeed/fail triple, the same suffixes as the swap
     * outcome.
     */
    public static final String EVENT_REMOVE_OBJECT_REQUEST_START = "remove_object_request_start";
    public static final String EVENT_REMOVE_OBJECT_REQUEST_SUCCEED = "remove_object_request_succeed";
    public static final String EVENT_REMOVE_OBJECT_REQUEST_FAIL = "remove_object_request_fail";


    /**
     * The remove_object button has click and show values, separate from the unprefixed
     * "remove_btn_click".
     */
    public static final String EVENT_REMOVE_OBJECT_REMOVE_BTN_CLICK = "remove_object_remove_btn_click";
    public static final String EVENT_REMOVE_OBJECT_REMOVE_BTN_SHOW = "remove_object_remove_btn_show";
    /**
     * Token-map key, spelled there as "ddl_wakeup".
     */
    public static final String EVENT_DDL_WAKEUP = "ddl_wakeup";

    /**
     * Animate preview pair in the shared preview shape.
     */
    public static final String EVENT_ANIMATE_PREVIEW_PAGE_SHOW = "animate_preview_page_show";
    public static final String EVENT_ANIMATE_PREVIEW_BOTTOM_BTN_CLICK = "animate_preview_bottom_btn_click";
    /**
     * The generating popup has show and close_click values. Animate uses this popup where hd and
     * remove use queue popups.
     */
    public static final String EVENT_ANIMATE_GENERATING_POPUP_SHOW = "animate_generating_popup_show";
    public static final String EVENT_ANIMATE_GENERATING_POPUP_CLOSE_CLICK = "animate_generating_popup_close_click";
    public static final String EVENT_ANIMATE_RESULT_PAGE_SHOW = "animate_result_page_show";
    public static final String EVENT_ANIMATE_RESULT_LIKE_CLICK = "animate_result_like_click";
    public static final String EVENT_ANIMATE_RESULT_UNLIKE_CLICK = "animate_result_unlike_click";
    public static final String EVENT_ANIMATE_RESULT_SHARE_CLICK = "animate_result_share_click";
    public static final String EVENT_ANIMATE_RESULT_DOWNLOAD_CLICK = "animate_result_download_click";

    /**
     * The animate picker values (camera, demo, photo_select, photos) are spread over several
     * declarations but share "animate_".
     */
    public static final String EVENT_ANIMATE_CAMERA_CLICK = "animate_camera_click";
    public static final String EVENT_ANIMATE_DEMO_CLICK = "animate_demo_click";

    public static final String EVENT_ANIMATE_RESULT_CHANGE_CLICK = "animate_result_change_click";
    public static final String EVENT_ANIMATE_PHOTO_SELECT_CLICK = "animate_photo_select_click";

    public static final String EVENT_ANIMATE_PHOTOS_CLICK = "animate_photos_click";

    /**
     * The upload-pic values (page show, button click, succeed) also appear under "hug_", so the
     * two upload flows can be compared by suffix.
     */
    public static final String EVENT_ANIMATE_UPLOAD_PIC_PAGE_SHOW = "animate_upload_pic_page_show";
    public static final String EVENT_ANIMATE_UPLOAD_PIC_BUTTON_CLICK = "animate_upload_pic_button_click";
    public static final String EVENT_ANIMATE_UPLOAD_PIC_SUCCEED = "animate_upload_pic_succeed";

    /**
     * Animate entry of the shared templates pair.
     */
    public static final String EVENT_ANIMATE_OTHER_TEMPLATE_CLICK = "animate_other_template_click";
    public static final String EVENT_ANIMATE_MORE_TEMPLATES_EXPAND = "animate_more_templates_expand";

    /**
     * This triple ends in "_success" rather than the "_succeed" of EVENT_SWAP_SUCCEED, so a query
     * for every completion must list both suffixes.
     */
    public static final String ANIAMTE_START = "aniamte_start";
    public static final String ANIAMTE_SUCCESS = "aniamte_success";
    public static final String ANIAMTE_FAIL = "aniamte_fail";



    /**
     * The hug upload page has solo and duo view values but one shared button click and one succeed
     * value.
     */
    public static final String EVENT_HUG_SOLO_UPLOAD_PIC_PAGE_SHOW = "hug_solo_upload_pic_page_show";
    public static final String EVENT_HUG_DUO_UPLOAD_PIC_PAGE_SHOW = "hug_duo_upload_pic_page_show";
    public static final String EVENT_HUG_UPLOAD_PIC_BUTTON_CLICK = "hug_upload_pic_button_click";
    public static final String EVENT_HUG_UPLOAD_PIC_SUCCEED = "hug_upload_pic_succeed";
    public static final String EVENT_HUG_RESULT_PAGE_SHOW = "hug_result_page_show";

    /**
     * The remove task values mirror the hd task values: start, generate_success, loading_back,
     * task_cancel_success and queue popup show and close.
     */
    public static final String EVENT_REMOVE_START = "remove_start";
    public static final String EVENT_REMOVE_TASK_CANCEL_SUCCESS = "remove_task_cancel_success";
    public static final String EVENT_REMOVE_LOADING_BACK = "remove_loading_back";
    public static final String EVENT_REMOVE_GENERATE_SUCCESS = "remove_generate_success";
    public static final String EVENT_REMOVE_QUEUE_POPUP_SHOW = "remove_queue_popup_show";
    public static final String EVENT_REMOVE_QUEUE_POPUP_CLOSE_CLICK = "remove_queue_popup_close_click";

    /**
     * Remove preview pair in the shared preview shape.
     */
    public static final String EVENT_REMOVE_PREVIEW_PAGE_SHOW = "remove_preview_page_show";


    public static final String EVENT_REMOVE_PREVIEW_BOTTOM_BTN_CLICK = "remove_preview_bottom_btn_click";

    /**
     * A detail page view, unique to the remove family.
     */
    public static final String EVENT_REMOVE_DETAIL_PAGE_SHOW = "remove_detail_page_show";

    /**
     * Remove result values include removal, filter, trymore, change and animate clicks, more than
     * other result pages declare.
     */
    public static final String EVENT_REMOVE_RESULT_PAGE_SHOW = "remove_result_page_show";
    public static final String EVENT_REMOVE_RESULT_LIKE_CLICK = "remove_result_like_click";
    public static final String EVENT_REMOVE_RESULT_UNLIKE_CLICK = "remove_result_unlike_click";
    public static final String EVENT_REMOVE_RESULT_REMOVAL_CLICK = "remove_result_removal_click";
    public static final String EVENT_REMOVE_RESULT_FILTER_CLICK = "remove_result_filter_click";
    public static final String EVENT_REMOVE_RESULT_TRYMORE_CLICK = "remove_result_trymore_click";
    public static final String EVENT_REMOVE_RESULT_CHANGE_CLICK = "remove_result_change_click";
    public static final String EVENT_REMOVE_RESULT_ANIMATE_CLICK = "remove_result_animate_click";

    /**
     * Uses an underscore between save and share, unlike the slash in "result_save/share_click".
     */
    public static final String EVENT_REMOVE_RESULT_SAVE_SHARE_CLICK = "remove_result_save_share_click";



    //beast
    public static final String EVENT_GUIDE_BEAST1_DDL_PAGE_SHOW = "guide_beast1_ddl_page_show";
    /**
     * The beast splash value is declared between the two beast1 guide values but keeps its own
     * "beast_splash_" stem.
     */
    public static final String EVENT_BEAST_SPLASH_PAGE_SHOW = "beast_splash_page_show";
    public static final String EVENT_GUIDE_BEAST1_DDL_PAGE_CLICK = "guide_beast1_ddl_page_click";

    public static final String EVENT_GUIDE_BEAST2_DDL_PAGE_SHOW = "guide_beast2_ddl_page_show";
    public static final String EVENT_GUIDE_BEAST2_DDL_PAGE_CLICK = "guide_beast2_ddl_page_click";

    /**
     * The ro guide values follow the numbered show/click pattern. Only a splash value, with no
     * install-activity value, exists for ro.
     */
    public static final String GUIDE_RO1_DDL_PAGE_SHOW = "guide_ro1_ddl_page_show";
    public static final String GUIDE_RO2_DDL_PAGE_SHOW = "guide_ro2_ddl_page_show";
    public static final String GUIDE_RO1_DDL_PAGE_CLICK = "guide_ro1_ddl_page_click";
    public static final String GUIDE_RO2_DDL_PAGE_CLICK = "guide_ro2_ddl_page_click";


    /**
     * Retake DDL guide pairs follow the numbered show/click pattern.
     */
    public static final String GUIDE_RETAKE1_DDL_PAGE_SHOW = "guide_retake1_ddl_page_show";
    public static final String GUIDE_RETAKE1_DDL_PAGE_CLICK = "guide_retake1_ddl_page_click";

    public static final String GUIDE_RETAKE2_DDL_PAGE_SHOW = "guide_retake2_ddl_page_show";
    public static final String GUIDE_RETAKE2_DDL_PAGE_CLICK = "guide_retake2_ddl_page_click";


    /**
     * The home top values come in click/done pairs for oldphoto, heaven and dance, declared in two
     * places.
     */
    public static final String EVENT_HOME_TOP_OLDPHOTO_CLICK = "home_top_oldphoto_click";

    /**
     * The hd DDL guide pairs follow the numbered show/click pattern.
     */
    public static final String GUIDE_HD1_DDL_PAGE_SHOW = "guide_hd1_ddl_page_show";
    public static final String GUIDE_HD2_DDL_PAGE_SHOW = "guide_hd2_ddl_page_show";
    public static final String GUIDE_HD1_DDL_PAGE_CLICK = "guide_hd1_ddl_page_click";
    public static final String GUIDE_HD2_DDL_PAGE_CLICK = "guide_hd2_ddl_page_click";


    /**
     * A single trymore sort click, beside "remove_result_trymore_click".
     */
    public static final String EVENT_TRYMORE_SORT_CLICK = "trymore_sort_click";

    /**
     * Short lower-case strings named as parameters rather than events: "id", "title" and "source".
     */
    public static final String EVENT_PARAM_ID = "id";
    public static final String EVENT_PARAM_TITLE = "title";
    public static final String EVENT_PARAM_SOURCE = "source";
    /**
     * Parameter-style value "info", separate from the event names.
     */
    public static final String PARAM_INFO = "info";
    /**
     * Value "iap_product_id" in snake case, named as a key rather than an event.
     */
    public static final String ADJUST_IAP_PRODUCT_ID = "iap_product_id";

    /**
     * Click and done values for the home top items, matching "home_top_oldphoto_click" with
     * "home_top_oldphoto_done".
     */
    public static final String EVENT_HOME_TOP_HEAVEN_CLICK = "home_top_heaven_click";
    public static final String EVENT_HOME_TOP_DANCE_CLICK = "home_top_dance_click";
    public static final String EVENT_HOME_TOP_OLDPHOTO_DONE = "home_top_oldphoto_done";
    public static final String EVENT_HOME_TOP_HEAVEN_DONE = "home_top_heaven_done";
    public static final String EVENT_HOME_TOP_DANCE_DONE = "home_top_dance_done";


    //hairtest

    public static final String GUIDE_HAIRTEST1_DDL_PAGE_SHOW = "guide_hairtest1_ddl_page_show";
    /**
     * The hairtest DDL guide pairs follow the numbered show/click pattern.
     */
    public static final String GUIDE_HAIRTEST1_DDL_PAGE_CLICK = "guide_hairtest1_ddl_page_click";
    public static final String GUIDE_HAIRTEST2_DDL_PAGE_SHOW = "guide_hairtest2_ddl_page_show";
    public static final String GUIDE_HAIRTEST2_DDL_PAGE_CLICK = "guide_hairtest2_ddl_page_click";


    //parents

    public static final String GUIDE_PARENTS1_DDL_PAGE_SHOW = "guide_parents1_ddl_page_show";
    /**
     * The parents DDL guide pairs follow the numbered show/click pattern.
     */
    public static final String GUIDE_PARENTS1_DDL_PAGE_CLICK = "guide_parents1_ddl_page_click";
    public static final String GUIDE_PARENTS2_DDL_PAGE_SHOW = "guide_parents2_ddl_page_show";
    public static final String GUIDE_PARENTS2_DDL_PAGE_CLICK = "guide_parents2_ddl_page_click";

    /**
     * The parents splash value; the home top banner click follows. Its done value,
     * "home_topbanner_done", is declared much lower.
     */
    public static final String PARENTS_SPLASH_PAGE_SHOW = "parents_splash_page_show";
    public static final String EVENT_HOME_TOPBANNER_CLICK = "home_topbanner_click";
    /**
     * Baby values: three gender selections, upload parent page and button, parent1 and parent2
     * clicks, and result show, change and regenerate.
     */
    public static final String EVENT_BABY_BOY_SELECT = "baby_boy_select";
    public static final String EVENT_BABY_GIRL_SELECT = "baby_girl_select";
    public static final String EVENT_BABY_SURPRISE_SELECT = "baby_surprise_select";
    public static final String EVENT_BABY_UPLOAD_PARENT_PAGE_SHOW = "baby_upload_parent_page_show";
    public static final String EVENT_BABY_PARENT1_CLICK = "baby_parent1_click";
    public static final String EVENT_BABY_PARENT2_CLICK = "baby_parent2_click";
    public static final String EVENT_BABY_RESULT_REGENERATE_CLICK = "baby_result_regenerate_click";
    public static final String EVENT_BABY_RESULT_PAGE_SHOW = "baby_result_page_show";
    public static final String EVENT_BABY_RESULT_CHANGE_CLICK = "baby_result_change_click";
    public static final String EVENT_BABY_UPLOAD_PARENT_BUTTON_CLICK = "baby_upload_parent_button_click";
    /**
     * Field without "EVENT_". It is the baby member of the result-page animate markers.
     */
    public static final String BABY_RESULT_PAGE_ANIMATE = "baby_result_page_animate";

    //fc
    public static final String GUIDE_FC1_DDL_PAGE_SHOW = "guide_fc1_ddl_page_show";
    /**
     * The fc DDL guide pairs follow the numbered show/click pattern.
     */
    public static final String GUIDE_FC1_DDL_PAGE_CLICK = "guide_fc1_ddl_page_click";

    public static final String GUIDE_FC2_DDL_PAGE_SHOW = "guide_fc2_ddl_page_show";
    public static final String GUIDE_FC2_DDL_PAGE_CLICK = "guide_fc2_ddl_page_click";

    //birth
    public static final String GUIDE_BIRTHDAY1_DDL_PAGE_SHOW = "guide_birthday1_ddl_page_show";
    /**
     * The birthday DDL guide pairs follow the numbered show/click pattern.
     */
    public static final String GUIDE_BIRTHDAY1_DDL_PAGE_CLICK = "guide_birthday1_ddl_page_click";

    public static final String GUIDE_BIRTHDAY2_DDL_PAGE_SHOW = "guide_birthday2_ddl_page_show";
    public static final String GUIDE_BIRTHDAY2_DDL_PAGE_CLICK = "guide_birthday2_ddl_page_click";

    /**
     * The birthdayfilter guide values are a separate stem from "guide_birthday", so a prefix
     * search on the shorter one also finds these.
     */
    public static final String GUIDE_BIRTHDAYFILTER1_DDL_PAGE_SHOW = "guide_birthdayfilter1_ddl_page_show";
    public static final String GUIDE_BIRTHDAYFILTER1_DDL_PAGE_CLICK = "guide_birthdayfilter1_ddl_page_click";
    public static final String GUIDE_BIRTHDAYFILTER2_DDL_PAGE_SHOW = "guide_birthdayfilter2_ddl_page_show";
    public static final String GUIDE_BIRTHDAYFILTER2_DDL_PAGE_CLICK = "guide_birthdayfilter2_ddl_page_click";


    /**
     * The down/share values are named "<feature>_result_down_share" for filter, enhance, retake
     * and photo, each without "EVENT_" in the field name.
     */
    public static final String FILTER_RESULT_DOWN_SHARE = "filter_result_down_share";
    public static final String ENHANCE_RESULT_DOWN_SHARE = "enhance_result_down_share";
    public static final String ENHANCE_RESULT_PAGE_ANIMATE = "enhance_result_page_animate";

    public static final String REPAOR_RESULT_DOWN_SHARE = "repaor_result_down_share";

    /**
     * Field without "EVENT_". The value is lower case like the event names.
     */
    public static final String SPLASH_FULL_AD_USED = "splash_full_ad_used";

    /**
     * Animate markers for the retake result page and for descratch, both without "EVENT_".
     */
    public static final String RETAKE_RESULT_PAGE_ANIMATE = "retake_result_page_animate";
    public static final String DESCRATCH_SUCCEED_ANIMATE = "descratch_succeed_animate";

    public static final String RETAKE_RESULT_DOWN_SHARE = "retake_result_down_share";
    /**
     * "filter_result_save_click" is a separate value from the filter save-popup close and
     * down/share values.
     */
    public static final String FILTER_RESULT_SAVE_CLICK = "filter_result_save_click";
    public static final String PHOTO_RESULT_DOWN_SHARE = "photo_result_down_share";


    /**
     * Loading view for the photo feature, beside VIDEO_LOADING_PAGE_SHOW.
     */
    public static final String PHOTO_LOADING_PAGE_SHOW = "photo_loading_page_show";

    /**
     * Click counterpart of EVENT_ALIVE_NOTIFY_SHOW, sharing the "alive_notify_" stem.
     */
    public static final String EVENT_ALIVE_NOTIFY_CLICK = "alive_notify_click";

    /**
     * The install and permanent notifications each have show and click values under
     * "<kind>_notify_".
     */
    public static final String EVENT_INSTALL_NOTIFY_SHOW = "install_notify_show";
    public static final String EVENT_INSTALL_NOTIFY_CLICK = "install_notify_click";
    public static final String EVENT_PERMANENT_NOTIFY_SHOW = "permanent_notify_show";
    public static final String EVENT_PERMANENT_NOTIFY_CLICK = "permanent_notify_click";


    /**
     * Install-activity values exist for fc, ff, birthday, hd, hairtest, oldphoto and retake, each
     * as "<theme>_install_activity_open".
     */
    public static final String FC_SPLASH_PAGE_SHOW = "fc_splash_page_show";
    public static final String FC_INSTALL_ACTIVITY_OPEN = "fc_install_activity_open";

    public static final String FF_INSTALL_ACTIVITY_OPEN = "ff_install_activity_open";

    public static final String BIRTHDAY_SPLASH_PAGE_SHOW = "birthday_splash_page_show";
    public static final String BIRTHDAY_INSTALL_ACTIVITY_OPEN = "birthday_install_activity_open";

    /**
     * The birthdayfilter splash value has no install-activity value next to it.
     */
    public static final String BIRTHDAYFILTER_SPLASH_PAGE_SHOW = "birthdayfilter_splash_page_show";

    public static final String EVENT_CHRISFILTER_SPLASH_PAGE_SHOW = "chrisfilter_splash_page_show";
    public static final String HD_SPLASH_PAGE_SHOW = "hd_splash_page_show";
    public static final String HD_INSTALL_ACTIVITY_OPEN = "hd_install_activity_open";

    public static final String HAIRTEST_SPLASH_PAGE_SHOW = "hairtest_splash_page_show";
    public static final String HAIRTEST_INSTALL_ACTIVITY_OPEN = "hairtest_install_activity_open";

    public static final String OLDPHOTO_SPLASH_PAGE_SHOW = "oldphoto_splash_page_show";
    public static final String OLDPHOTO_INSTALL_ACTIVITY_OPEN = "oldphoto_install_activity_open";

    /**
     * The ro splash value stands alone, with no install-activity counterpart.
     */
    public static final String RO_SPLASH_PAGE_SHOW = "ro_splash_page_show";

    public static final String RETAKE_SPLASH_PAGE_SHOW = "retake_splash_page_show";
    public static final String RETAKE_INSTALL_ACTIVITY_OPEN = "retake_install_activity_open";

    /**
     * The notddl values cover a splash view and four numbered pages, each with show and click.
     */
    public static final String EVENT_NOTDDL_SPLASH_PAGE_SHOW = "notddl_splash_page_show";
    public static final String EVENT_NOTDDL_PAGE1_SHOW = "notddl_page1_show";
    public static final String EVENT_NOTDDL_PAGE1_CLICK = "notddl_page1_click";
    public static final String EVENT_NOTDDL_PAGE2_SHOW = "notddl_page2_show";
    public static final String EVENT_NOTDDL_PAGE2_CLICK = "notddl_page2_click";
    public static final String EVENT_NOTDDL_PAGE3_SHOW = "notddl_page3_show";
    public static final String EVENT_NOTDDL_PAGE3_CLICK = "notddl_page3_click";
    public static final String EVENT_NOTDDL_PAGE4_SHOW = "notddl_page4_show";
    public static final String EVENT_NOTDDL_PAGE4_CLICK = "notddl_page4_click";


    /**
     * Pick-page view and succeed, under their own stem.
     */
    public static final String EVENT_SELET_PIC_PAGE_SHOW = "selet_pic_page_show";
    public static final String EVENT_SELET_PIC_SUCCEED = "selet_pic_succeed";


    /**
     * An image-select page view and a not-enough click on generate, both without a feature prefix.
     */
    public static final String EVENT_IMAGE_SELECT_PAGE_SHOW = "image_select_page_show";
    public static final String EVENT_GENERATE_CLICK_NOTENOUGH = "generate_click_notenough";

    /**
     * Unprefixed coin buy page view, separate from "coin_buy_page_close".
     */
    public static final String EVENT_SHOW_COIN_BUY_PAGE = "show_coin_buy_page";

    /**
     * Token-map key "first_alliap_success". Its split form, "first_alliap_success_split_android",
     * is a separate key.
     */
    public static final String EVENT_FIRST_ALLIAP_SUCCESS = "first_alliap_success";

    /**
     * Home content values cover impression, click and result, with "home_content_click_all"
     * declared separately.
     */
    public static final String EVENT_HOME_CONTENT_IMP = "home_content_imp";
    public static final String EVENT_HOME_CONTENT_CLICK = "home_content_click";
    public static final String EVENT_HOME_CONTENT_RESULT = "home_content_result";

    public static final String EVENT_HOME_CONTENT_CLICK_ALL = "home_content_click_all";

    /**
     * A single confirm view for coins.
     */
    public static final String COIN_COMFIRM_SHOW = "coin_comfirm_show";

    /**
     * The splash guide permission view uses "notifi", like the splash permission values above.
     */
    public static final String EVENT_SPLASH_GUIDE_NOTIFI_PERMISSION_SHOW = "splash_guide_notifi_permission_show";


    /**
     * The boost banner pro has click and show values.
     */
    public static final String EVENT_BOOST_BANNER_PRO_CLICK = "boost_banner_pro_click";
    public static final String EVENT_BOOST_BANNER_PRO_SHOW = "boost_banner_pro_show";

    /**
     * Home counterpart of the swap recommend banner pair, differing only in the first word.
     */
    public static final String EVENT_HOME_RECOMMEND_BANNER_SHOW = "home_recommend_banner_show";
    public static final String EVENT_HOME_RECOMMEND_BANNER_CLICK = "home_recommend_banner_click";


    /**
     * The coming-soon values all start with "home_coming_soon_" and end in noti_got, select,
     * noti_popup_show or noti_click.
     */
    public static final String EVENT_HOME_COMING_SOON_NOTI_GOT = "home_coming_soon_noti_got";
    public static final String EVENT_HOME_COMING_SOON_SELECT = "home_coming_soon_select";

    public static final String EVENT_HOME_COMING_SOON_NOTI_POPUP_SHOW = "home_coming_soon_noti_popup_show";

    public static final String EVENT_HOME_COMING_SOON_NOTI_CLICK = "home_coming_soon_noti_click";

    /**
     * Midbanner and topbanner have click and done values, the topbanner click being declared
     * earlier.
     */
    public static final String EVENT_HOME_MIDBANNER_CLICK = "home_midbanner_click";
    public static final String EVENT_HOME_MIDBANNER_DONE = "home_midbanner_done";
    public static final String EVENT_HOME_TOPBANNER_DONE = "home_topbanner_done";


    /**
     * The value keeps "AIDance" in mixed case, matching the AIDance guide values.
     */
    public static final String EVENT_AIDANCE_SPLASH_PAGE_SHOW = "AIDance_splash_page_show";

    /**
     * Image-confirm step switch, the image-confirm form of "result_step_switch_click".
     */
    public static final String EVENT_IMAGE_CONFIRM_STEP_SWITCH_CLICK = "image_confirm_step_switch_click";

    //point
    public static final String POINTS_REDEEM_SUCCEED_PAGE_SHOW = "points_redeem_succeed_page_show";
    /**
     * Points redeem values have page show, button click and page close under
     * "points_redeem_succeed_".
     */
    public static final String POINTS_REDEEM_SUCCEED_BUT_CLICK = "points_redeem_succeed_but_click";
    public static final String POINTS_REDEEM_SUCCEED_PAGE_CLOSE = "points_redeem_succeed_page_close";

    /**
     * The purchase value is a token-map key; the click value "click_sub_weekly" is not, so a
     * lookup for it returns null.
     */
    public static final String EVENT_PURCHASED_WEEKLY_SUCCESS = "purchased_weekly_success";
    public static final String EVENT_CLICK_SUB_WEEKLY = "click_sub_weekly";

    /**
     * The yearly purchase value is a token-map key; "click_sub_yearly" is not.
     */
    public static final String EVENT_PURCHASED_YEARLY_SUCCESS = "purchased_yearly_success";
    public static final String EVENT_CLICK_SUB_YEARLY = "click_sub_yearly";

    /**
     * The confirm and undo buttons each have show and click values under "edit_".
     */
    public static final String EVENT_EDIT_CONFIRM_BTN_SHOW = "edit_confirm_btn_show";
    public static final String EVENT_EDIT_CONFIRM_BTN_CLICK = "edit_confirm_btn_click";

    public static final String EVENT_EDIT_UNDO_BTN_CLICK = "edit_undo_btn_click";
    public static final String EVENT_EDIT_UNDO_BTN_SHOW = "edit_undo_btn_show";

    public static final String EVENT_EDIT_BACK_CLICK = "edit_back_click";
    /**
     * The crop-page next click has no feature prefix.
     */
    public static final String EVENT_CROPPAGE_NEXT_CLICK = "croppage_next_click";

    /**
     * The edit leave flow has confirm click, leave page show, leave click and leave cancel under
     * "edit_".
     */
    public static final String EVENT_EDIT_CONFIRM_CLICK = "edit_confirm_click";
    public static final String EVENT_EDIT_LEAVE_PAGE_SHOW = "edit_leave_page_show";
    public static final String EVENT_EDIT_LEAVE_CLICK = "edit_leave_click";
    public static final String EVENT_EDIT_LEAVE_CANCEL = "edit_leave_cancel";

    /**
     * A single feedback popup click for enhance.
     */
    public static final String EVENT_FEEDBACK_POPUP_ENHANCE_CLICK = "feedback_popup_enhance_click";

    /**
     * Parameter-style values "time" and "catename" are lower case, while EVENT_PARAM_TEMP_ID uses
     * camel case.
     */
    public static final String EVENT_PARAM_TIME = "time";
    public static final String EVENT_PARAM_CATENAME = "catename";
    /**
     * The value "tempId" keeps a capital I, so it breaks the lower-case pattern of the other
     * parameter values.
     */
    public static final String EVENT_PARAM_TEMP_ID = "tempId";

    /**
     * Unprefixed templates pair, the generic form of the per-feature pairs.
     */
    public static final String EVENT_MORE_TEMPLATES_EXPAND = "more_templates_expand";
    public static final String EVENT_OTHER_TEMPLATE_CLICK = "other_template_click";

    /**
     * Repair values repeat the enhance suffixes and add "repair_result_change_click", which
     * enhance lacks.
     */
    public static final String EVENT_REPAIR_SELECT_PIC_PAGE_SHOW = "repair_select_pic_page_show";
    public static final String EVENT_REPAIR_LOADING_PAGE_SHOW = "repair_loading_page_show";
    public static final String EVENT_REPAIR_LOADING_PAGE_CLOSE_CLICK = "repair_loading_page_close_click";
    public static final String EVENT_REPAIR_RESULT_PAGE_SHOW = "repair_result_page_show";
    public static final String EVENT_REPAIR_RESULT_SHARE_CLICK = "repair_result_share_click";
    public static final String EVENT_REPAIR_RESULT_DOWNLOAD_CLICK = "repair_result_download_click";
    public static final String EVENT_REPAIR_RESULT_CHANGE_CLICK = "repair_result_change_click";
    public static final String EVENT_REPAIR_RESULT_RETRY_CLICK = "repair_result_retry_click";

    /**
     * Repair button and crop page, matching "enhance_but_click" and "enhance_crop_page_show".
     */
    public static final String EVENT_REPAIR_BUT_CLICK = "repair_but_click";
    public static final String EVENT_REPAIR_CROP_PAGE_SHOW = "repair_crop_page_show";


    /**
     * Result click next to "result_ins_click" and "result_TT_click", under the same "result_"
     * stem.
     */
    public static final String EVENT_RESULT_FB_CLICK = "result_fb_click";

    /**
     * The value is "purchased_yearly_split_android" and carries no "fb" even though the field name
     * does. It is a token-map key under that literal.
     */
    public static final String EVENT_FB_PURCHASED_YEARLY_SPLIT = "purchased_yearly_split_android";
    /**
     * Token-map key "first_alliap_success_split_android". The field name's "FB" word does not
     * appear in the value.
     */
    public static final String EVENT_FB_ALLIAP_SUCCESS_SPLIT = "first_alliap_success_split_android";

    /**
     * Token-map key. Like the other split fields, the value ends in "_split_android".
     */
    public static final String EVENT_FB_PURCHASED_YEARLY_50PER_SPLIT = "purchased_yearly_50per_split_android";
    /**
     * Token-map key "purchased_yearly_50per_success".
     */
    public static final String EVENT_PURCHASED_YEARLY_50PER_SUCCESS = "purchased_yearly_50per_success";

    /**
     * Token-map key "purchased_yearly_full_success".
     */
    public static final String EVENT_PURCHASED_YEARLY_FULL_SUCCESS = "purchased_yearly_full_success";

    /**
     * Token-map key "purchased_lifetime_success".
     */
    public static final String EVENT_PURCHASED_LIFETIME_SUCCESS = "purchased_lifetime_success";

    /**
     * Both lifetime full values, full1 and full2, are token-map keys.
     */
    public static final String EVENT_PURCHASED_LIFETIME_FULL1_SUCCESS = "purchased_lifetime_full1_success";
    public static final String EVENT_PURCHASED_LIFETIME_FULL2_SUCCESS = "purchased_lifetime_full2_success";

    /**
     * Neither "year_quit_app" nor "click_lifetime" is a token-map key.
     */
    public static final String EVENT_YEAR_QUIT_APP = "year_quit_app";
    public static final String EVENT_CLICK_LIFETIME = "click_lifetime";

    /**
     * Token-map key "purchased_lifetime_split_android", the lifetime member of the split values.
     */
    public static final String EVENT_FB_PURCHASED_LIFETIME_SPLIT = "purchased_lifetime_split_android";
    /**
     * Page 2 of the oldphoto DDL guide; page 1 is declared much higher.
     */
    public static final String GUIDE_OLDPHOTO2_DDL_PAGE_CLICK = "guide_oldphoto2_ddl_page_click";
    public static final String GUIDE_OLDPHOTO2_DDL_PAGE_SHOW = "guide_oldphoto2_ddl_page_show";

    /**
     * Field names start with "VALUE_". The values "error_msg" and "no_internet" are lower case
     * like the event names.
     */
    public static final String VALUE_ERROR_MSG = "error_msg";
    public static final String VALUE_NO_INTERNET = "no_internet";

    /**
     * The value "SUBSCRIBE_ROUTE" is in upper case, unlike every other value in the class.
     */
    public static final String PARAM_SUBSCRIBE_ROUTE = "SUBSCRIBE_ROUTE";

    /**
     * The only public constant that is not a String. As a compile-time double, it is inlined into
     * every reader.
     */
    public static final double FB_YEARLY_SPLIT = 5.0;

    /**
     * Retouch values share "retouch_", apart from this home tab click, which starts with "home_".
     */
    public static final String EVENT_HOME_RETOUCH_TAB_CLICK = "home_retouch_tab_click";
    public static final String EVENT_RETOUCH_TOOLS_SELECT = "retouch_tools_select";
    public static final String EVENT_RETOUCH_FACE_SCULPT_SELECT = "retouch_face_sculpt_select";
    /**
     * The values share "retouch_fs_" and end in "_click". Each names one action.
     */
    public static final String EVENT_RETOUCH_FS_FIX_BAD_SELFIE_CLICK = "retouch_fs_fix_bad_selfie_click";
    public static final String EVENT_RETOUCH_FS_OPEN_EYES_CLICK = "retouch_fs_open_eyes_click";
    public static final String EVENT_RETOUCH_FS_LOOKAT_CAM_CLICK = "retouch_fs_lookat_cam_click";
    public static final String EVENT_RETOUCH_FS_REMOVE_EYE_BAG_CLICK = "retouch_fs_remove_eye_bag_click";
    public static final String EVENT_RETOUCH_FS_FIX_SMILE_CLICK = "retouch_fs_fix_smile_click";
    public static final String EVENT_RETOUCH_FS_NOSE_LIFT_CLICK = "retouch_fs_nose_lift_click";
    public static final String EVENT_RETOUCH_FS_DOUBLE_CHIN_CLICK = "retouch_fs_double_chin_click";

    /**
     * The retouch tools and custom edit values use "_click" or "_select" endings.
     */
    public static final String EVENT_RETOUCH_TOOLS_ENHANCE_CLICK = "retouch_tools_enhance_click";
    public static final String EVENT_RETOUCH_CUSTOM_EDIT_SELECT = "retouch_custom_edit_select";
    public static final String EVENT_RETOUCH_TOOLS_REMOVE_CLICK = "retouch_tools_remove_click";

    /**
     * "retouch_tools_remove_btn_click" adds "btn" and so differs from
     * "retouch_tools_remove_click".
     */
    public static final String EVENT_RETOUCH_TOOLS_REMOVE_BTN_CLICK = "retouch_tools_remove_btn_click";

    public static final String EVENT_RETOUCH_CUSTOM_EDIT_INPUT_CLICK = "retouch_custom_edit_input_click";

    // Refine Description 精细描述点击
    public static final String EVENT_RETOUCH_CUSTOM_EDIT_REFINE_CLICK="retouch_custom_edit_refine_click";

    /**
     * Home click in "home_<feature>_click" form, completing the home set.
     */
    public static final String EVENT_HOME_AIPHOTO_CLICK = "home_aiphoto_click";

    // Routes from which an interstitial ad may be shown
    private static final ArrayList<String> HAS_INTER_AD_ROUTE = CollectionsKt.arrayListOf(new String[]{FROM_FIRSTOPENAPP, FROM_OPEN_APP,
            FROM_HOMEICON, FROM_SET});

    // Event name -> Adjust event token
    private static final Map<String, String> adjustTokenMap = MapsKt.mapOf(
            new Pair<String, String>("purchased_yearly_success", "i5i13g"),
            new Pair<String, String>( "purchased_yearly_full_success", "f7jsqk"),
            new Pair<String, String>( "purchased_weekly_success", "i4r4w8"),
            new Pair<String, String>( "first_alliap_success", "5y4j2w"),
            new Pair<String, String>( "total_revenue", "n3bk7l"),
            new Pair<String, String>( "ad_install_new","a8ls0u"),
            new Pair<String, String>("ad_click_old", "rq26ph"),

    new Pair<String, String>( "swap_style_free_page_show", "ulbqqf"),
    new Pair<String, String>( "filter_style_free_page_show", "i9ub53"),
    new Pair<String, String>( "swap_free_result_page_show", "3z4du5"),
    new Pair<String, String>( "filter_free_resulte_page_show", "b4fgwa"),

    new Pair<String, String>( "purchased_yearly_split_android", "698u0q"),
    new Pair<String, String>( "first_alliap_success_split_android", "ltwego"),

    new Pair<String, String>( "purchased_yearly_50per_success", "90tne1"),
    new Pair<String, String>( "purchased_yearly_50per_split_android", "n0lwr1"),

    new Pair<String, String>( "purchased_lifetime_success", "h8e9pv"),
    new Pair<String, String>( "purchased_lifetime_full1_success", "n9quvy"),
    new Pair<String, String>( "purchased_lifetime_full2_success", "b019mj"),

    new Pair<String, String>( "purchased_lifetime_split_android", "xiwkji"),

    new Pair<String, String>( "coin1000_buy_success", "h4mk6u"),
    new Pair<String, String>( "coin1500_buy_success", "72aykv"),
    new Pair<String, String>( "coin2000_buy_success", "y75g4a"),

    new Pair<String, String>( "buy_success", "ameutt"),

    new Pair<String, String>( "ddl_wakeup", "yf6wi9"));

    /**
     * Returns the single static map built during class initialisation, not a copy, holding 24
     * entries keyed by event-name strings such as "purchased_weekly_success". Map.get on a name
     * that is not a key, such as "click_sub_weekly", yields null. The keys are distinct literals;
     * if a key were repeated, MapsKt.mapOf would keep the last value.
     */
    public static final Map<String, String> getAdjustTokenMap() {
        return adjustTokenMap;
    }

    /**
     * Returns the single shared ArrayList, not a copy, so an add or remove by any caller changes
     * the list every other caller sees. It starts with four entries, the values of
     * FROM_FIRSTOPENAPP, FROM_OPEN_APP, FROM_HOMEICON and FROM_SET. Since ArrayList.contains
     * compares with String.equals, "openapp" would not match "OpenApp".
     */
    public static final ArrayList<String> getHAS_INTER_AD_ROUTE() {
        return HAS_INTER_AD_ROUTE;
    }
}
