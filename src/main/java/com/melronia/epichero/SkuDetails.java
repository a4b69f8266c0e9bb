package com.melronia.epichero;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's description of one SKU; only the SKU itself is read.
 */
final class SkuDetails {
    final String sku;

    SkuDetails(String itemType, String json) throws JSONException {
        this.sku = new JSONObject(json).optString("productId");
    }
}
