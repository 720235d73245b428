/*
 * Static analytics event names grouped by kind, plus a lookup from an integer type to one of those
 * lists, filled once by the static initializer.
 */
package app.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AnalyticsEventLists {
    /**
     * Ad_Show and Ad_Showing appear both here and in adEvents.
     */
    public static final List adMemoryEvents = Arrays.asList(new String[]{"Ad_Memory_Limited", "Ad_Show", "Ad_Showing", "Listener_Interrupt"});
    public static final List adEvents = Arrays.asList(new String[]{"Init_Sdk", "Ad_Request", "Ad_Adapter_Request", "Ad_Loaded", "Ad_Adapter_Loaded", "Ad_Failed", "Ad_Adapter_Failed", "Ad_Show", "Ad_Showing", "Ad_Impression", "Ad_Adapter_Impression", "Ad_Show_Failed", "Ad_Adapter_Show_Failed", "Ad_Click", "Ad_Adapter_Click", "Ad_Close", "Ad_Adapter_Close", "Ad_GottenCredit", "Ad_Adapter_GottenCredit", "Aps_Finish", "Aps_Request", "Ad_User_Value_Error", "Ad_User_Value", "Ad_User_Value_Segment", "Delete_Expire_Ad", "Delete_Replace_Ad"});
    public static final List consentEvents = Arrays.asList(new String[]{"show_sdk_consent_privacy", "click_sdk_consent_back_key", "click_sdk_consent_save_accept", "click_sdk_consent_save_reject", "click_sdk_consent_more", "consent_gdpr_yes", "consent_gdpr_no", "show_sdk_consent_option", "show_sdk_consent_init"});
    /**
     * Collections.EMPTY_LIST is immutable, so any attempt to add to it throws
     * UnsupportedOperationException. The Arrays.asList lists are fixed-size: they allow set but
     * throw on add or remove.
     */
    public static final List noEvents = Collections.EMPTY_LIST;
    public static final HashMap<Integer, List> eventsByType = new HashMap<>(3);
    /**
     * ltvSegments is not entered in eventsByType, so it is reached only by direct reference.
     */
    public static final List ltvSegments = Arrays.asList(new String[]{"AdLTV_OneDay_Top10Percent", "AdLTV_OneDay_Top20Percent", "AdLTV_OneDay_Top30Percent", "AdLTV_OneDay_Top40Percent", "AdLTV_OneDay_Top50Percent", "AdLTV_OneDay_Top60Percent"});

    static {
        eventsByType.put(1, adEvents);
        eventsByType.put(2, consentEvents);
        eventsByType.put(3, noEvents);
    }
}
