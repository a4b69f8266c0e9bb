package com.melronia.epichero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What an inventory query found: owned items and SKU details, both keyed by SKU.
 */
final class Inventory2 {
    final Map<String, Item> purchaseMap = new HashMap<String, Item>();
    final Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();

    final List<String> getOwnedSkus(String itemType) {
        List<String> result = new ArrayList<String>();
        for (Item item : purchaseMap.values()) {
            if (item.itemType.equals(itemType)) {
                result.add(item.sku);
            }
        }
        return result;
    }
}
