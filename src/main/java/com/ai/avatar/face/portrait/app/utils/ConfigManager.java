/*
 * Reads and writes app settings kept in a lazily created MMKV store: feature prices as a JSON map,
 * user info as JSON, plain integers by key, and a JSON queue of pending coin purchases. Every read
 * and write goes through getMmkv, which forces mmkvLazy on first use. getPendingCoinPurchases
 * merges an older single-purchase entry into the queue and rewrites storage through
 * savePendingCoinPurchases, which always deletes that older key, so later reads see only the
 * queue. JSON decoding failures are caught and yield empty or null results instead of exceptions.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.gson.Gson;

public abstract class ConfigManager {

    /**
     * Built by a LazyProvider on the first getValue call and cached after that; getMmkv casts the
     * cached value to MMKV, so the provider must yield one.
     */
    public static final Lazy mmkvLazy = LazyKt.lazy(new LazyProvider(0));

    /**
     * A missing, empty or unparsable value returns MapsKt.emptyMap() rather than throwing.
     */
    public static Map getFeaturePrices() {
        // With the empty-string default, a missing key and a stored empty string both take the
        // empty-map branch.
        String string = getMmkv().decodeString("feature_prices", "");
        if (string != null && string.length() != 0) {
            try {
                // The TypeToken carries Map<String, ? extends Integer>, so Gson decodes the values
                // as integers rather than as doubles, which it would produce for an untyped map.
                Type type = new DynamicConfigManager().getType();
                Object prices = new Gson().fromJson(string, type);
                // A stored JSON literal null decodes to null, and checkNotNull then throws; the
                // catch turns that into an empty map as well.
                Intrinsics.checkNotNull(prices);
                return (Map) prices;
            } catch (Exception unused) {
                return MapsKt.emptyMap();
            }
        } else {
            return MapsKt.emptyMap();
        }
    }

    /** The shared handle for the instance-style reads of remote config values kept in MMKV. */
    private static final ConfigManager INSTANCE = new ConfigManager() {
    };

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The integer config value stored under key, or defaultValue when none is stored. */
    public int getInt(int defaultValue, String key) {
        // The parameter order is the reverse of MMKV's decodeInt(key, default); a missing key
        // returns defaultValue unchanged.
        return getMmkv().decodeInt(key, defaultValue);
    }

    /** Stores the coin amount of a received gift under key, where getInt reads it back. */
    public void addCoins(int coins, String key) {
        // The new value replaces whatever is stored under key; it is not summed with an earlier
        // value.
        getMmkv().encode(key, coins);
    }

    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    // Merges a legacy single pending purchase into the queue and stores the merged queue.
    public static ArrayList<CustomPurchaseBean> getPendingCoinPurchases() {
        // Starting from an empty list means a missing, malformed or JSON-null queue still produces
        // a mutable list below.
        Object queued = CollectionsKt.emptyList();
        CustomPurchaseBean legacyPurchase = null;
        try {
            String queueJson = getMmkv().decodeString("pending_coin_purchase_queue", null);
            if (queueJson != null) {
                Type type = new DayConfigItem().getType();
                List list = (List) new Gson().fromJson(queueJson, type);
                if (list != null) {
                    // Drops null elements, such as those from a stored array like [null, {...}],
                    // so the comparison loop never passes null to isSamePurchase.
                    queued = CollectionsKt.filterNotNull((Iterable) list);
                }
            }
        } catch (Exception unused) {
        }
        // The copy is a mutable ArrayList, so the legacy entry can be inserted and callers such as
        // removePendingPurchase can remove from it.
        ArrayList purchases = new ArrayList((Collection) queued);
        try {
            String purchaseJson = getMmkv().decodeString("pending_coin_purchase", null);
            if (purchaseJson != null) {
                // A decoding error leaves legacyPurchase null, so an unreadable legacy entry is
                // skipped and its key is not removed here.
                legacyPurchase = (CustomPurchaseBean) new Gson().fromJson(purchaseJson, CustomPurchaseBean.class);
            }
        } catch (Exception unused) {
        }
        if (legacyPurchase != null) {
            boolean alreadyQueued = false;
            int size = purchases.size();
            for (int i = 0; i < size; i++) {
                if (isSamePurchase((CustomPurchaseBean) purchases.get(i), legacyPurchase)) {
                    alreadyQueued = true;
                    break;
                }
            }
            if (!alreadyQueued) {
                // Inserted at the front, e.g. queue [A, B] plus an unmatched legacy entry L
                // becomes [L, A, B].
                purchases.add(0, legacyPurchase);
            }
            // Saving also deletes the legacy key, so each legacy entry is merged once; this runs
            // even when the entry was already queued.
            savePendingCoinPurchases(purchases);
        }
        return purchases;
    }

    /**
     * Returns null when user_info is missing, empty or unparsable; a stored JSON null also yields
     * null.
     */
    public static UserInfoBean getUserInfo() {
        String string = getMmkv().decodeString("user_info", "");
        if (string != null && string.length() != 0) {
            try {
                return (UserInfoBean) new Gson().fromJson(string, UserInfoBean.class);
            } catch (Exception unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Compares by the strongest identifier both beans have: purchase token, then order id, then
     * the product id collections. E.g. tokens "" and "t1" fall through to order ids, and if both
     * order ids are non-empty they alone decide, even when product ids differ. Tokens and order
     * ids must be non-null, since length() is called on them.
     */
    public static boolean isSamePurchase(CustomPurchaseBean bean, CustomPurchaseBean bean2) {
        if (bean.getPurchaseToken().length() > 0 && bean2.getPurchaseToken().length() > 0) {
            return Intrinsics.areEqual(bean.getPurchaseToken(), bean2.getPurchaseToken());
        }
        if (bean.getOrderId().length() > 0 && bean2.getOrderId().length() > 0) {
            return Intrinsics.areEqual(bean.getOrderId(), bean2.getOrderId());
        }
        return Intrinsics.areEqual(bean.getProductIds(), bean2.getProductIds());
    }

    /**
     * Drops every queued purchase that covers productId and stores the rest, once its coins are
     * granted.
     */
    public static void removePendingPurchase(String productId) {
        // Reading through getPendingCoinPurchases first merges any legacy entry, so that entry is
        // removed too when it covers productId.
        ArrayList purchases = getPendingCoinPurchases();
        // Matches by containment, e.g. a purchase with product ids [a, b] is removed for productId
        // b.
        purchases.removeIf(bean -> ((CustomPurchaseBean) bean).getProductIds().contains(productId));
        savePendingCoinPurchases(purchases);
    }

    /**
     * Always clears the legacy single-purchase key. An empty list deletes the queue key instead of
     * storing "[]", and getPendingCoinPurchases reads a missing queue back as an empty list.
     */
    public static void savePendingCoinPurchases(ArrayList arrayList) {
        getMmkv().removeValueForKey("pending_coin_purchase");
        if (arrayList.isEmpty()) {
            getMmkv().removeValueForKey("pending_coin_purchase_queue");
        } else {
            getMmkv().encode("pending_coin_purchase_queue", new Gson().toJson(arrayList));
        }
    }
}
