// Stand-in for Google Play's billing service: it answers as a store where nothing was paid.
// Nothing is owned, no SKU has details, and no buy intent is given (response 3, billing
// unavailable). Only a test calls giveOwnedItem; such an item carries no valid signature, so
// BillingHelper's signature check still refuses it.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public class UnpaidBillingService extends IInAppBillingService.Stub {

    final ArrayList<String> ownedSkus = new ArrayList<String>();
    final ArrayList<String> ownedData = new ArrayList<String>();

    /**
     * Test use only: makes the store report the sku as owned, with purchase token "token-" + sku
     * and an empty signature.
     */
    public void giveOwnedItem(String sku) {
        ownedSkus.add(sku);
        ownedData.add("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}");
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // In-app items are supported (0), subscriptions are not (3).
        return "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        result.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
        return result;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 3);
        return result;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        boolean inapp = "inapp".equals(type);
        ArrayList<String> signatures = new ArrayList<String>();
        for (int i = 0; inapp && i < ownedData.size(); i++) {
            signatures.add("");
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(inapp ? ownedSkus : new ArrayList<String>()));
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(inapp ? ownedData : new ArrayList<String>()));
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // 0 when a given item had this token (it is then no longer owned), else 8, item not owned.
        for (int i = 0; i < ownedSkus.size(); i++) {
            if (("token-" + ownedSkus.get(i)).equals(purchaseToken)) {
                ownedSkus.remove(i);
                ownedData.remove(i);
                return 0;
            }
        }
        return 8;
    }
}
