/*
 * Gathers the app's shared literal values in one holder: Intent extra keys (EXTRA_), preference
 * keys (PREF_), push keys and type values (PUSH_), feature display names (FUNCTION_NAME_), web
 * addresses, and file and directory naming pieces. Every public field is a static final String,
 * int or float set from a literal, so Java treats it as a compile-time constant and copies the
 * value into each class that reads it. A changed value therefore takes effect only in classes that
 * are recompiled. Renaming a field leaves stored data alone, but changing a key's string means
 * anything already written under the old string is no longer found. The one private field is read
 * through the static getter at the end.
 */
package com.ai.avatar.face.portrait.app.constants;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every member is static,
 * so an instance carries nothing.
 */
public final class ConstantsKt {

    /**
     * Not public, unlike the rest of the fields; outside classes reach it only through
     * getEVENT_TOTAL_ADS_REVENUE_001().
     */
    private static final String EVENT_TOTAL_ADS_REVENUE_001 = "Total_Ads_Revenue_001";

    /**
     * Holds a single name with no path separator, so building a path needs a parent directory plus
     * this name.
     */
    public static final String CACHE_DIR_NAME = "pic";

    /**
     * Includes the leading dot, so a file name is plain concatenation: "result" + JPEG gives
     * "result.jpeg", while adding another dot would give "result..jpeg".
     */
    public static final String JPEG = ".jpeg";

    public static final String ENTRANCE = "entrance";

    /**
     * Declared as a float literal (10f), so it fits float parameters without a cast.
     */
    public static final float BLUR_RADIUS_VALUE = 10f;

    public static final String SIGNATURE = "MRkPUhajbLt2Vy4GDtEip6yc53o=";

    /**
     * Two package names are kept for the same prefix; neither string contains the other, so a
     * check meant to cover both has to test each.
     */
    public static final String TIKTOK_PACKAGE_NAME1 = "com.zhiliaoapp.musically";
    public static final String TIKTOK_PACKAGE_NAME2 = "com.ss.android.ugc.trill";

    public static final String INS_PACKAGE_NAME = "com.instagram.android";

    public static final String FB_PACKAGE_NAME = "com.facebook.katana";

    public static final String PUSH_AI_VIDEO = "img2video";

    /**
     * Ends with "id=", so the full store address is this prefix followed directly by a package
     * name, with no separator added.
     */
    public static final String PLAY_APP_PREFIX = "https://play.google.com/store/apps/details?id=";

    public static final String PRIVACY_POLICY_URL = "https://app-studio.example/artgenerator-privacy-policy";

    /**
     * Ends with a slash, so a relative path appended to it must not begin with another slash.
     */
    public static final String FEEDBACK_BASE_URL = "https://feedback.publisher.example/";

    public static final String USER_AGREEMENT_URL = "https://app-studio.example/artgenerator-terms-of-use";

    public static final String COMMUNITY_GUIDELINES_URL =
            "https://app-studio.example/community-guidelines";

    public static final int VERSION_CODE_142 = 142;

    /**
     * EXCEPTION and FILE_NOT_FOUND_EXCEPTION equal the simple names of java.lang.Exception and
     * java.io.FileNotFoundException, and JAVA_NET equals the package name java.net; String
     * matching on them is case-sensitive.
     */
    public static final String EXCEPTION = "Exception";
    public static final String FILE_NOT_FOUND_EXCEPTION = "FileNotFoundException";
    public static final String JAVA_NET = "java.net";

    public static final String PURCHASE_TYPE_AD_RV = "ad_rv";

    /**
     * Display strings with spaces and mixed case, compared exactly: "AI Photo" is singular
     * although the field says PHOTOS, and "Animate old photo" uses lower-case words, so checks
     * should use the field rather than a retyped string.
     */
    public static final String FUNCTION_NAME_REMOVE_OBJECT = "Remove Object";
    public static final String FUNCTION_NAME_AI_PHOTOS = "AI Photo";
    public static final String FUNCTION_NAME_FACE_ENHANCE = "Face Enhance";
    public static final String FUNCTION_NAME_AI_FILTER = "AI Filter";
    public static final String FUNCTION_NAME_AI_VIDEO = "AI Video";
    public static final String FUNCTION_NAME_AI_HUGS = "AI Hug";
    public static final String FUNCTION_NAME_SWP = "Swap";
    public static final String FUNCTION_NAME_RESTORE = "Fix Old Photo";
    public static final String FUNCTION_NAME_HOME = "Home";
    public static final String FUNCTION_NAME_ENHANCE = "Enhance";
    public static final String FUNCTION_NAME_REMOVAL = "Removal";
    public static final String FUNCTION_NAME_FUTURE_BABY = "Future Baby";
    public static final String FUNCTION_NAME_RETOUCH = "Retouch";
    public static final String FUNCTION_NAME_AGING_VIDEO = "Aging Video";
    public static final String FUNCTION_NAME_ANIMATE_PHOTOS = "Animate old photo";
    public static final String FUNCTION_NAME_RETAKE = "Retake";

    /**
     * Extra keys match only by exact string, and casing is not uniform: most are snake_case, but
     * EXTRA_REQUEST_ID is "requestId", EXTRA_FILE_PATH is "filePath" and the demo keys are
     * "demoMale" and "demoFemale".
     */
    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_HOTSPOT_SOURCE = "hotspot_source";

    public static final String EXTRA_FACE_CATE_ID = "face_cate_id";
    public static final String EXTRA_FACE_CATE_NAME = "face_cate_name";
    public static final String EXTRA_FACE_STY_ID = "face_sty_id";
    public static final String EXTRA_FACE_NUM = "face_num";
    public static final String EXTRA_IS_FROM_FILTER_DEMO = "is_from_filter_demo";
    public static final String EXTRA_IS_FILTER_STYLE_VIP = "is_filter_style_vip";
    public static final String EXTRA_IS_VIDEO_STYLE_VIP = "is_video_style_vip";
    public static final String EXTRA_FILTER_CATE_ID = "filter_cate_id";
    public static final String EXTRA_FILTER_CATE_NAME = "filter_cate_name";
    public static final String EXTRA_FILTER_STY_ID = "filter_sty_id";
    public static final String EXTRA_VIDEO_CATE_ID = "video_cate_id";
    public static final String EXTRA_VIDEO_CATE_NAME = "video_cate_name";
    public static final String EXTRA_VIDEO_STY_ID = "video_sty_id";
    public static final String EXTRA_IS_MORE = "is_more";
    public static final String EXTRA_FILTER_DEMO_RESULT_URL = "filter_demo_result_url";
    public static final String EXTRA_FILTER_STY_DISPLAY = "filter_sty_display";
    public static final String EXTRA_VIDEO_STY_DISPLAY = "video_sty_display";
    /**
     * Its string begins with "filter_" rather than "video_", so sender and receiver must both use
     * this field; a hand-typed "video_result_url" would not match.
     */
    public static final String EXTRA_VIDEO_DEMO_RESULT_URL = "filter_video_result_url";
    public static final String EXTRA_SEX = "sex";
    public static final String EXTRA_FUNC = "func";
    public static final String EXTRA_RESULT_IMAGE_URL = "result_image_url";
    public static final String EXTRA_URL = "url";
    /**
     * EXTRA_TITLE and PUSH_TITLE share the string "title", so a Bundle written with both keeps
     * only the last value put.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_REQUEST_ID = "requestId";
    public static final String EXTRA_ORIGIN_PHOTO_PATH = "origin_path";
    public static final String EXTRA_PROPORTION = "proportion";
    public static final String EXTRA_IMG_PROPORTION = "img_proportion";
    public static final String EXTRA_FROM_SWAP_RESULT = "from_swap_result";
    public static final String EXTRA_FROM_RESULT = "from_result";
    public static final String EXTRA_FROM_DETAIL_PAGE = "from_detail_page";
    public static final String EXTRA_FROM_DEEPLINK = "from_deeplink";
    public static final String EXTRA_FROM_WELCOME = "from_welcome";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_IS_DEMO = "is_demo";
    public static final String EXTRA_DEMO_MALE = "demoMale";
    public static final String EXTRA_DEMO_FEMALE = "demoFemale";
    public static final String EXTRA_TEST_NUM = "test_num";
    public static final String EXTRA_IS_FROM_NOTICE = "is_from_notice";
    public static final String EXTRA_RESULT_IMAGE_PATH = "result_image_path";
    public static final String EXTRA_SELECTED_GENDER = "selected_gender";
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_PRODUCT_ID = "product_id";
    public static final String EXTRA_PURCHASE_TOKEN = "purchase_token";
    public static final String EXTRA_PURCHASE_TYPE = "purchase_type";
    public static final String EXTRA_ENHANCE_TYPE = "enhance_type";
    public static final String EXTRA_NEED_DETECT_FACES = "need_detect_faces";
    public static final String EXTRA_HAS_HUMAN_FACE = "has_human_face";
    public static final String EXTRA_IS_FROM_HOTSPOT = "is_from_hotspot";
    public static final String EXTRA_AI_RETAKE_PAGE_CODE = "ai_retake_page_code";
    /**
     * Unlike most extras, this string and EXTRA_NOTIFICATION_FROM's both carry an "extra_" prefix
     * inside the value itself.
     */
    public static final String EXTRA_UID = "extra_uid";
    public static final String EXTRA_PROMPTS = "prompts";
    public static final String EXTRA_TASK_ID = "task_id";
    public static final String EXTRA_NOTIFICATION_FROM = "extra_notification_from";
    public static final String EXTRA_GOOD_PHOTO_PATHS = "good_photo_paths";
    public static final String EXTRA_CHECK_GDPR = "check_gdpr";
    public static final String EXTRA_FILE_PATH = "filePath";
    public static final String EXTRA_USER_SELECTED_ORIGIN_IMAGE_PATH = "user_selected_origin_image_path";
    public static final String EXTRA_ORIGINAL_IMAGE_PATH = "original_image_path";
    public static final String EXTRA_RESULT_PHOTO_URLS = "result_urls";
    public static final String EXTRA_NEED_RESET_DATA = "need_reset_data";

    public static final String SOURCE_SWAP_FACE_BEAN_LIST_STRING = "source_swap_face_bean_list_string";
    public static final String FIRST_FRAME_URL = "first_frame_url";

    /**
     * Lower-case values; "Success" would not equal STATUS_SUCCESS under String.equals.
     */
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAILED = "failed";

    /**
     * Push type values follow no single pattern: some are single words ("filter", "aiphoto"), some
     * use underscores ("ai_hug"), and RESTORE and ENHANCE share the "photoEnhance_" prefix, so
     * each must be matched whole.
     */
    public static final String PUSH_TYPE_FILTER = "filter";
    public static final String PUSH_TYPE_AI_PHOTO = "aiphoto";
    public static final String PUSH_TYPE_FACE_REPAIR = "photo_retouch";

    public static final String PUSH_TYPE_REFACE = "reface";

    /**
     * Contains a space, and PUSH_TYPE_NEW ("new") is a prefix of it, so only exact comparison
     * tells the two apart; a startsWith("new") test would match both.
     */
    public static final String PUSH_TYPE_NEW_REFACE = "new reface";
    public static final String PUSH_TYPE_NEW = "new";
    public static final String PUSH_TYPE_RESTORE = "photoEnhance_scratch_repair";
    public static final String PUSH_TYPE_ENHANCE = "photoEnhance_enhance";
    public static final String PUSH_TYPE_AI_HUG = "ai_hug";
    public static final String PUSH_TYPE_FUTURE_BABY = "future_baby";
    public static final String PUSH_TYPE_ANIMATE_PHOTO = "animate_photo";
    public static final String PUSH_TYPE_AGING_VIDEO = "aging_video";
    /**
     * These three hold plain key words ("type", "title", "des") rather than the feature values
     * above.
     */
    public static final String PUSH_TYPE = "type";
    public static final String PUSH_TITLE = "title";
    public static final String PUSH_DES = "des";


    public static final String BANNER = "banner";


    public static final String DIR_HISTORY = "history";

    /**
     * Every PREF_ key string starts with "pref_" except PREF_NEW_REFACE_PREFIX, whose value is
     * "new_reface_".
     */
    public static final String PREF_OPEN_APP_COUNT = "pref_open_app_count";

    public static final String PREF_AUTO_SHOW_FEEDBACK_DIALOG = "pref_auto_show_feedback_dialog";

    public static final String PREF_RECENT_TAGS = "pref_recent_tags";

    public static final String PREF_APP_OPENED_TIME = "pref_app_opened_time";

    /**
     * One key per content set, so each fetch flag can be written or cleared without touching the
     * others; the male AI photo key's string ends in "_male_server", lacking the "from" that the
     * others have.
     */
    public static final String PREF_NEED_FETCH_FILTER_FROM_SERVER = "pref_need_fetch_filter_from_server";

    public static final String PREF_NEED_FETCH_FACE_FROM_SERVER = "pref_need_fetch_face_from_server";

    public static final String PREF_NEED_FETCH_HOME_FROM_SERVER = "pref_need_fetch_home_from_server";

    public static final String PREF_NEED_FETCH_AVATAR_STYLE_FROM_SERVER = "pref_need_fetch_avatar_style_from_server";

    public static final String PREF_NEED_FETCH_AVATAR_BANNER_FROM_SERVER = "pref_need_fetch_avatar_banner_from_server";

    public static final String PREF_NEED_FETCH_AI_PHOTOS_BANNER_STYLE_FROM_SERVER = "pref_need_fetch_ai_photos_banner_style_from_server";

    public static final String PREF_NEED_FETCH_AI_PHOTOS_STYLE_V3_FROM_SERVER = "pref_need_fetch_ai_photos_style_v3_from_server";

    public static final String PREF_NEED_FETCH_AI_PHOTOS_STYLE_MALE_SERVER =
            "pref_need_fetch_ai_photos_style_male_server";

    public static final String PREF_NEED_FETCH_AI_PHOTOS_STYLE_FEMALE_FROM_SERVER = "pref_need_fetch_ai_photos_style_female_from_server";

    public static final String PREF_DEFAULT_UID = "pref_default_uid";

    public static final String PREF_WATERMARK_SWITCH_ON = "pref_watermark_switch_on";

    public static final String PREF_HAS_SHOWN_GUIDE_NOTIFICATION = "pref_has_shown_guide_notification";

    public static final String PREF_UPLOAD_SUCCESS_TOKEN = "pref_upload_success_token";


    /**
     * Ends with an underscore so a suffix can be appended directly: adding "42" yields the key
     * "new_reface_42".
     */
    public static final String PREF_NEW_REFACE_PREFIX = "new_reface_";

    /**
     * Contains a space and capitals; tag strings are compared exactly, so the field should be used
     * rather than retyped text.
     */
    public static final String ONE_HOUR_REGULAR_WORK_TAG = "OneHour RegularWork";


    public static final String PREF_REFACE_SELECT_FILE_PATH = "pref_reface_select_file_path";

    /**
     * The photo path list, the selected index and the selected path live under separate keys, so
     * writing one without the others can leave them out of step.
     */
    public static final String PREF_COMMON_PHOTO_FILE_PATH_LIST = "pref_common_photo_file_path_list";
    public static final String PREF_ANIMATE_PHOTOS_FILE_PATH_LIST = "pref_animate_photos_file_path_list";
    public static final String PREF_COMMON_PHOTO_SELECT_INDEX = "pref_common_photo_select_index";
    public static final String PREF_COMMON_PHOTO_SELECT_PATH = "pref_common_photo_select_path";

    public static final String PREF_SHOULD_OPEN_CAMERA_SETTING = "pref_should_open_camera_setting";
    public static final String PREF_SHOULD_OPEN_NOTICE_SETTING = "pref_should_open_notice_setting";
    public static final String PREF_SHOULD_OPEN_STORAGE_SETTING = "pref_should_open_storage_setting";

    public static final String PREF_RESTORE_LAST_REQUEST_INFO = "pref_restore_last_request_info";
    public static final String PREF_FILTER_LAST_REQUEST_INFO = "pref_filter_last_request_info";
    public static final String PREF_FUTURE_BABY_LAST_REQUEST_INFO = "pref_future_baby_last_request_info";

    public static final String PREF_HAS_PURCHASED_TRY = "pref_has_purchased_try";
    public static final String PREF_AVATAR_HAS_LOADING = "pref_avatar_has_loading";

    public static final String PREF_AI_PHOTOS_IS_REUSABLE_PHOTO = "pref_ai_photos_is_reusable_photo";
    public static final String PREF_AI_PHOTOS_REUSABLE_PHOTO_PATH = "pref_ai_photos_reusable_photo_path";

    public static final String PREF_AI_PHOTOS_REUSABLE_SEX = "pref_ai_photos_reusable_sex";

    public static final String PREF_AI_PHOTOS_REFER_REQUEST_ID = "pref_ai_photos_refer_request_id";
    public static final String PREF_AI_PHOTOS_REFER_SEX = "pref_ai_photos_refer_sex";
    public static final String PREF_IS_BILLING_SHOWED = "pref_is_billing_showed";

    public static final String PREF_HAVE_ORDER_TO_GENERATED_ORDER_ID = "pref_have_order_to_generated_order_id";

    public static final String PREF_HAVE_ORDER_TO_GENERATED_PURCHASE_ID = "pref_have_order_to_generated_purchase_id";

    public static final String PREF_HAVE_TOKEN_TO_GENERATED_TOKEN = "pref_have_token_to_generated_token";

    public static final String PREF_SHOULD_SHOW_AVATAR_RESULT_TIPS = "pref_should_show_avatar_result_tips";

    public static final String PREF_SHOULD_SHOW_AI_PHOTOS_RESULT_TIPS = "pref_should_show_ai_photos_result_tips";

    public static final String PREF_HAS_SHOWN_VIDEO_RESULT_REVIEW = "pref_has_shown_video_result_review";
    public static final String PREF_LAST_DAILY_REWARDS_PUSH_DAY = "pref_last_daily_rewards_push_day";

    public static final String PREF_SHOW_DISCOVER_MORE_BANNER = "pref_show_discover_more_banner";

    public static final String PREF_NEED_SHOW_NOTICE_DIALOG = "pref_need_show_notice_dialog";

    /**
     * camelCase keys, unlike the snake_case EXTRA_ keys, so the two styles are not interchangeable
     * even where meanings look alike: CATE_ID is "cateId" while EXTRA_FACE_CATE_ID is
     * "face_cate_id".
     */
    public static final String TOOL_TYPE = "toolType";
    public static final String CATE_ID = "cateId";
    public static final String STYLE_ID = "styleId";

    public static final String SURPRISE_MSG = "Y29tLmFpLmF2YXRhci5mYWNlLnBvcnRyYWl0LmFwcA==";

    public static final int DAILY_REWARDS_PUSH_HOUR = 8;

    /**
     * Static getter for the private revenue event name; it returns the same String on every call.
     */
    public static final String getEVENT_TOTAL_ADS_REVENUE_001() {
        return EVENT_TOTAL_ADS_REVENUE_001;
    }
}
