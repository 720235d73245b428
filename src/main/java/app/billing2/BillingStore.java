/*
 * Keeps billing state in process-wide static holders and persists the owned product list to
 * SharedPreferences. saveOwnedProducts replaces the purchase cache, derives a product list,
 * publishes it through ownedProductsFlow and writes it as one comma-separated string that
 * loadOwnedProducts splits back. BillingManager.appContext must be set before any preference
 * access, and snapshot must be assigned before requireSnapshot is called.
 */
package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.o06f;
import com.facebook.appevents.o07t;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import app.billing.BillingManager;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingStore {

    public static final CopyOnWriteArrayList<Purchase> purchasesCache = new CopyOnWriteArrayList<>();

    public static final ConcurrentHashMap<String, ProductDetails> productDetailsCache =
            new ConcurrentHashMap<>();

    public static final MutableLiveData<List<String>> ownedProductsFlow = new MutableLiveData<>();

    public static BillingSnapshot snapshot;

    /**
     * Example: a stored value "a, b" splits into [a, b]; with nothing stored the result is an
     * empty list.
     */
    public static List<String> loadOwnedProducts() {
        String value = getBillingPrefs().getString("pref_key_owned_products", null);
        return value != null ? StringsKt.split(value, new String[] { ", " }, false, 0)
                : CollectionsKt.emptyList();
    }

    public static BillingSnapshot requireSnapshot() {
        if (snapshot != null) return snapshot;
        // An unset snapshot throws an uninitialized-property error named products.
        Intrinsics.throwUninitializedPropertyAccessException("products");
        throw null;
    }

    public static SharedPreferences getBillingPrefs() {
        Context context = BillingManager.appContext;
        if (context != null) {
            // Mode 0 keeps the preferences private to the app.
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "billing_shared_prefs_name", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public static void saveOwnedProducts(List list) {
        Intrinsics.checkNotNullParameter(list, "purchases");
        CopyOnWriteArrayList<Purchase> purchasesCache = BillingStore.purchasesCache;
        Intrinsics.checkNotNullParameter(purchasesCache, "<this>");
        // The cache is cleared and refilled so it mirrors the latest purchase list rather than a
        // union with older ones.
        purchasesCache.clear();
        purchasesCache.addAll((Collection) list);
        ArrayList list2 = o06f.d0(list);
        MutableLiveData ownedProductsFlow = BillingStore.ownedProductsFlow;
        // An unchanged list skips both the post and the write. The check reads getValue, which may
        // not yet show a value still queued by postValue.
        if (Intrinsics.areEqual(ownedProductsFlow.getValue(), list2)) {
            return;
        }
        ownedProductsFlow.postValue(list2);
        // A limit of -1 joins every element, so the truncation marker is never added.
        String p95 = CollectionsKt.joinToString(list2, ", ", "", "", -1, "...", null);
        SharedPreferences billingPrefs = getBillingPrefs();
        SharedPreferences.Editor putString = billingPrefs.edit().putString("pref_key_owned_products", p95);
        putString.apply();
        o07t.p099("Persist owned products: " + p95);
    }
}
