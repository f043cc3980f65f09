// Stand-in for RevenueCat Purchases (members as this app calls them): offerings from catalog.json beside this file, answers unpaid, no network.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * There is no store here. Every answer comes on the main thread, as from the real SDK:
 * getOfferings lists the packages of catalog.json; purchase fails with StoreProblemError and
 * restorePurchases finds no active entitlement, unless a test has called
 * grantEntitlementForTest, the only way to make an entitlement active.
 */
public final class Purchases {

    private static final String TAG = "Purchases";

    /** The instance that the last configure made. */
    public static Purchases sharedInstance;

    private static LogLevel logLevel;

    public UpdatedCustomerInfoListener updatedCustomerInfoListener;

    private final Set<String> grantedEntitlements = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases();
        debug("configured");
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        return sharedInstance;
    }

    /** For tests only: makes the entitlement active for the configured instance. */
    public static void grantEntitlementForTest(String entitlementId) {
        sharedInstance.grantedEntitlements.add(entitlementId);
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        debug("getOfferings");
        Offerings offerings;
        try {
            offerings = readCatalog();
        } catch (Exception e) {
            PurchasesError error = new PurchasesError(PurchasesErrorCode.StoreProblemError, "Catalog unreadable: " + e);
            mainHandler.post(() -> callback.onError(error));
            return;
        }
        mainHandler.post(() -> callback.onReceived(offerings));
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        debug("purchase " + params.aPackage.getProduct().getId());
        if (grantedEntitlements.isEmpty()) {
            PurchasesError error = new PurchasesError(PurchasesErrorCode.StoreProblemError, "The store is not available.");
            mainHandler.post(() -> callback.onError(error, false));
            return;
        }
        StoreTransaction transaction = new StoreTransaction(params.aPackage.getProduct().getId());
        CustomerInfo customerInfo = customerInfo();
        mainHandler.post(() -> callback.onCompleted(transaction, customerInfo));
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        debug("restorePurchases");
        CustomerInfo customerInfo = customerInfo();
        mainHandler.post(() -> callback.onReceived(customerInfo));
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        debug("getCustomerInfo");
        CustomerInfo customerInfo = customerInfo();
        mainHandler.post(() -> callback.onReceived(customerInfo));
    }

    private CustomerInfo customerInfo() {
        Map<String, EntitlementInfo> entitlements = new HashMap<>();
        for (String id : grantedEntitlements) {
            entitlements.put(id, new EntitlementInfo(true));
        }
        return new CustomerInfo(entitlements);
    }

    private static Offerings readCatalog() throws Exception {
        JSONObject catalog;
        try (InputStream in = Purchases.class.getResourceAsStream("catalog.json")) {
            catalog = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONArray entries = catalog.getJSONArray("packages");
        List<Package> packages = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            ProductType type = ProductType.valueOf(entry.getString("type"));
            Period period = entry.has("period") ? new Period(entry.getString("period")) : null;
            Price price = new Price(entry.getString("price"), entry.getLong("micros"), entry.getString("currency"));
            packages.add(new Package(new StoreProduct(entry.getString("product"), type, price, period)));
        }
        return new Offerings(new Offering(packages));
    }

    private static void debug(String message) {
        if (logLevel == LogLevel.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
