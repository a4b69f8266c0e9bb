package com.melronia.epichero;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One owned in-app item, read from the store's purchase data.
 */
final class Item {
    final String itemType;
    final String sku;
    final String token;

    Item(String itemType, String purchaseData, String signature) throws JSONException {
        this.itemType = itemType;
        JSONObject json = new JSONObject(purchaseData);
        this.sku = json.optString("productId");
        this.token = json.optString("purchaseToken");
    }
}
