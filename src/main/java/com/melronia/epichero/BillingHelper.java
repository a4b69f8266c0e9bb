package com.melronia.epichero;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Provides convenience methods for in-app billing. You can create one instance of this
 * class for your application and use it to process in-app billing operations.
 * It provides synchronous (blocking) and asynchronous (non-blocking) methods for
 * many common in-app billing operations, as well as automatic signature
 * verification.
 */
public final class BillingHelper {
    IInAppBillingService service;
    ServiceConnection connection;
    Context context;
    boolean debugEnabled = false;
    String logTag = "IabHelper";
    String publicKey = null;
    boolean setupDone = false;
    boolean subscriptionsSupported = false;
    /**
     * Only one async operation may run at a time. asyncOperation names it for the error raised on
     * a second start.
     */
    boolean asyncInProgress = false;
    String asyncOperation = "";
    /**
     * Holds the request code of the last launched purchase. handleActivityResult ignores results
     * that carry any other code.
     */
    int requestCode;
    String purchaseType;
    PurchaseListener listener;

    /**
     * Creates an instance. This constructor does not block and is safe to call from a UI thread.
     *
     * @param ctx Your application or Activity context.
     */
    public BillingHelper(Context ctx, String base64PublicKey) {
        // Only the application context is kept, so the helper does not hold on to an Activity.
        this.context = ctx.getApplicationContext();
        this.publicKey = base64PublicKey;
    }

    /**
     * Binds Google Play's billing service and reports through the listener whether in-app items
     * can be bought: success sets setupDone. Subscriptions are checked, not required.
     */
    public final void startSetup(IabSetupListener listener) {
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        connection = new BillingServiceConnection(this, listener);
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
            if (listener != null) listener.onSetupFinished(new BillingResult(3, "Billing service unavailable on device."));
        }
    }

    /**
     * Unbinds the billing service. The helper cannot be used afterwards.
     */
    public final void dispose() {
        setupDone = false;
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
        listener = null;
    }

    /**
     * Extracts the response code from the response (Bundle) that we got from IInAppBillingService.
     *
     * @param bundle the Bundle from IInAppBillingService
     * @return the response code, as an int
     */
    private static int getResponseCode(Bundle bundle) {
        // A missing code counts as 0. A Long is narrowed to int, and any other type throws.
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        } else if (code instanceof Integer) {
            return (Integer)code;
        } else if (code instanceof Long) {
            return (int)((Long)code).longValue();
        } else {
            code.getClass().getName();
            throw new RuntimeException("Unexpected type for bundle response code: " + code.getClass().getName());
        }
    }

    /**
     * Queries the inventory. This will query all owned items from the server, as well as
     * information on additional skus, if specified. This method may block or take long to execute.
     *
     * @param querySkuDetails if true, SKU details (price, description, etc) will be queried as well
     *     as purchase information.
     * @param moreSkus Additional SKUs for which to query information. Ignored if null or if querySkuDetails is false.
     * @return the inventory.
     */
    public final Inventory2 queryInventory(boolean querySkuDetails, List moreSkus) throws BillingException {
        ensureSetup("queryInventory");
        try {
            Inventory2 inv = new Inventory2();
            // Owned in-app items must load first, because querySkuDetails asks for the owned SKUs
            // plus moreSkus.
            int r = this.queryPurchases(inv, "inapp");
            if (r != 0) {
                BillingException itemsError = new BillingException(r, "Error refreshing inventory (querying owned items).");
                throw itemsError;
            }

            if (querySkuDetails) {
                r = this.querySkuDetails("inapp", inv, moreSkus);
                if (r != 0) {
                    BillingException pricesError = new BillingException(r, "Error refreshing inventory (querying prices of items).");
                    throw pricesError;
                }
            }

            // Subscriptions are queried only when subscriptionsSupported is set; otherwise the
            // inventory holds in-app items only.
            if (!this.subscriptionsSupported) {
                return inv;
            }

            r = this.queryPurchases(inv, "subs");
            if (r != 0) {
                throw new BillingException(r, "Error refreshing inventory (querying owned subscriptions).");
            }

            if(querySkuDetails) {
                r = this.querySkuDetails("subs", inv, moreSkus);
                if (r != 0) {
                    throw new BillingException(r, "Error refreshing inventory (querying prices of subscriptions).");
                }
            }

            return inv;
        } catch (RemoteException remoteException) {
            // Remote and JSON failures become codes -1001 and -1002, so callers handle a single
            // exception type.
            throw new BillingException(-1001, "Remote exception while refreshing inventory.", remoteException);
        } catch (JSONException jsonException) {
            throw new BillingException(-1002, "Error parsing JSON response while refreshing inventory.", jsonException);
        }
    }

    private int queryPurchases(Inventory2 inv, String itemType) throws RemoteException, JSONException {
        int last_error = 0;
        new StringBuilder("Package name: ").append(this.context.getPackageName());
        // A bad signature does not stop the loop. Verified items still enter the inventory, and
        // -1003 is returned after all pages.
        boolean bad_signature = false;
        String continueToken = null;
        // Results arrive in pages. Each page's continuation token is passed to the next call until
        // it comes back empty or null.
        do {
            Bundle result = service.getPurchases(3, this.context.getPackageName(), itemType, continueToken);
            int code = getResponseCode(result);
            new StringBuilder("Owned items response: ").append(String.valueOf(code));

            if (code != 0) {
                new StringBuilder("getPurchases() failed: ").append(getResponseDesc(code));
                return code;
            }

            // All three lists must be present. Otherwise -1002 is returned, and items from earlier
            // pages stay in inv.
            if (!result.containsKey("INAPP_PURCHASE_ITEM_LIST") || !result.containsKey("INAPP_PURCHASE_DATA_LIST") || !result.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                return -1002;
            }

            ArrayList<String> items = result.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDatas = result.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = result.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // The three lists are read at the same index. purchaseDatas sets the count, so a
            // shorter list would throw IndexOutOfBoundsException.
            for (int i = 0; i < purchaseDatas.size(); ++i) {
                String purchaseData = purchaseDatas.get(i);
                String signature = signatures.get(i);
                String sku = items.get(i);
                if (SignatureVerifier.verifyPurchase(this.publicKey, purchaseData, signature)) {
                    Item purchase = new Item(itemType, purchaseData, signature);
                    if (TextUtils.isEmpty(purchase.token)) {
                    }

                    // Purchases are keyed by the sku parsed from the purchase data, not by
                    // items.get(i).
                    inv.purchaseMap.put(purchase.sku, purchase);
                } else {
                    bad_signature = true;
                }
            }
            continueToken = result.getString("INAPP_CONTINUATION_TOKEN");
        } while(!TextUtils.isEmpty(continueToken));

        if(bad_signature) {
            return -1003;
        }
        return last_error;
    }

    private int querySkuDetails(String itemType, Inventory2 inv, List moreSkus) throws RemoteException, JSONException {
        ArrayList<String> skuList = new ArrayList<String>();
        // The request combines owned SKUs of this type with moreSkus, and duplicates are not
        // removed.
        skuList.addAll(inv.getOwnedSkus(itemType));
        if (moreSkus != null) {
            skuList.addAll(moreSkus);
        }

        // When there is nothing to ask for, it returns success without calling the service.
        if (skuList.size() == 0) {
            return 0;
        }
        else {
            Bundle subsList = new Bundle();
            subsList.putStringArrayList("ITEM_ID_LIST", skuList);
            Bundle repsonse = service.getSkuDetails(3, context.getPackageName(), itemType, subsList);
            // Without DETAILS_LIST, a nonzero code is returned as it is. A zero code with no list
            // counts as a bad response, -1002.
            if(!repsonse.containsKey("DETAILS_LIST")) {
                int code = getResponseCode(repsonse);
                if(code != 0) {
                    new StringBuilder("getSkuDetails() failed: ").append(getResponseDesc(code));
                    return code;
                }

                return -1002;
            }

            ArrayList<String> detailsJsonList = repsonse.getStringArrayList("DETAILS_LIST");
            for(String thisResponse : detailsJsonList) {
                SkuDetails detail = new SkuDetails(itemType, thisResponse);
                new StringBuilder("Got sku details: ").append(detail);
                inv.skuMap.put(detail.sku, detail);
            }
        }
        return 0;
    }

    /**
     * Returns "code:text". Codes 0 to 8 come from the service, and codes at or below -1000 are
     * this helper's own. Example: 9 gives "9:Unknown" and -1011 gives "-1011:Unknown IAB Helper
     * Error".
     */
    public static String getResponseDesc(int code) {
        String[] iab_msgs = ("0:OK/1:User Canceled/2:Unknown/" +
            "3:Billing Unavailable/4:Item unavailable/" +
            "5:Developer Error/6:Error/7:Item Already Owned/" +
            "8:Item not owned").split("/");
        String[] iabhelper_msgs = ("0:OK/-1001:Remote exception during initialization/" +
            "-1002:Bad response received/" +
            "-1003:Purchase signature verification failed/" +
            "-1004:Send intent failed/" +
            "-1005:User cancelled/" +
            "-1006:Unknown purchase response/" +
            "-1007:Missing token/" +
            "-1008:Unknown error/" +
            "-1009:Subscriptions not available/" +
            "-1010:Invalid consumption attempt").split("/");

        if (code <= (-1000)) {
            // Example: -1003 gives index 3, "-1003:Purchase signature verification failed".
            int index = (-1000) - code;
            if (index >= 0 && index < iabhelper_msgs.length) return iabhelper_msgs[index];
            else return String.valueOf(code) + ":Unknown IAB Helper Error";
        }
        else if (code < 0 || code >= iab_msgs.length)
            return String.valueOf(code) + ":Unknown";
        else
            return iab_msgs[code];
    }

    /**
     * Starts the purchase screen. This is an asynchronous call and the purchase completion will
     * be requested through the PurchaseListener. The app's onActivityResult() method should
     * forward the result of the activity request to {@link #handleActivityResult}.
     *
     * @param act The calling activity.
     * @param sku The ID of the item to purchase.
     * @param itemType indicates if it's a product or a subscription ("inapp" or "subs")
     * @param listener The listener to notify when the purchase process finishes
     * @param extraData Extra data (developer payload).
     */
    public final void launchPurchaseFlow(Activity act, String sku, String itemType, PurchaseListener listener, String extraData) {
        ensureSetup("launchPurchaseFlow");
        // Marks the operation as running. handleActivityResult ends it when the request code
        // matches; a failure before the buy intent is launched ends it at once.
        startAsyncOperation("launchPurchaseFlow");
        // Subscriptions are refused with -1009 when unsupported, without contacting the service.
        if (itemType.equals("subs") && !subscriptionsSupported) {
            BillingResult r = new BillingResult(-1009, "Subscriptions are not available.");
            endAsyncOperation();
            if (listener != null) listener.onPurchaseFinished(r, null);
            return;
        }

        try {
            new StringBuilder("Constructing buy intent for ").append(sku).append(", item type: ").append(itemType);
            Bundle buyIntentBundle = this.service.getBuyIntent(3, this.context.getPackageName(), sku, itemType, extraData);
            int response = getResponseCode(buyIntentBundle);
            if (response != 0) {
                new StringBuilder("Unable to buy item, Error response: ").append(getResponseDesc(response));
                BillingResult result = new BillingResult(response, "Unable to buy item");
                endAsyncOperation();
                if (listener != null) listener.onPurchaseFinished(result, null);
                return;
            }

            // requestCode, listener and purchaseType are stored only once a buy intent exists.
            // handleActivityResult needs them to match and parse the result.
            PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
            int rc = 10001;
            new StringBuilder("Launching buy intent for ").append(sku).append(". Request code: ").append(rc);

            requestCode = rc;
            this.listener = listener;
            purchaseType = itemType;
            // The empty Intent and the three zeros are the fill-in intent, flag mask, flag values
            // and extra flags.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), rc, new Intent(),
                Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
                Integer.valueOf(0).intValue());
        } catch (IntentSender.SendIntentException e) {
            // Send and remote failures are reported through the listener as -1004 and -1001 rather
            // than thrown.
            e.printStackTrace();
            BillingResult result = new BillingResult(-1004, "Failed to send intent.");
            endAsyncOperation();
            if (listener != null) listener.onPurchaseFinished(result, null);
        } catch (RemoteException e) {
            e.printStackTrace();
            BillingResult result = new BillingResult(-1001, "Remote exception while starting purchase flow");
            endAsyncOperation();
            if (listener != null) listener.onPurchaseFinished(result, null);
        }
    }

    public final void consume(Item item, ConsumeListener listener) {
        ensureSetup("consume");
        List<Item> itemList = new ArrayList<Item>();
        itemList.add(item);
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one.
        Handler handler = new Handler();
        startAsyncOperation("consume");
        // Consumption runs on a new thread, with the single item wrapped in a one-item list.
        Thread asyncThread = new Thread(new ConsumeWorker(this, itemList, listener, handler));
        asyncThread.start();
    }

    /**
     * Consumes an owned in-app item, so it can be bought again. Blocks on the service, so it runs
     * off the UI thread (ConsumeWorker).
     */
    final void consume(Item item) throws BillingException {
        ensureSetup("consume");
        if (!item.itemType.equals("inapp")) {
            throw new BillingException(-1010, "Items of type '" + item.itemType + "' can't be consumed.");
        }
        if (TextUtils.isEmpty(item.token)) {
            throw new BillingException(-1007, "Purchase is missing token for sku: " + item.sku);
        }
        try {
            int response = service.consumePurchase(3, context.getPackageName(), item.token);
            if (response != 0) {
                throw new BillingException(response, "Error consuming sku " + item.sku);
            }
        } catch (RemoteException e) {
            throw new BillingException(-1001, "Remote exception while consuming sku " + item.sku, e);
        }
    }

    /**
     * Throws IllegalStateException for any operation until setupDone is set.
     */
    final void ensureSetup(String operation) {
        if (!setupDone) {
            new StringBuilder("Illegal state for operation (").append(operation).append("): IAB helper is not set up.");
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * Handles an activity result that's part of the purchase flow in in-app billing. If you
     * are calling {@link #launchPurchaseFlow}, then you must call this method from your
     * Activity's onActivityResult method.
     *
     * @param requestCode The requestCode as you received it.
     * @param resultCode The resultCode as you received it.
     * @param data The data (Intent) as you received it.
     * @return Returns true if the result was related to a purchase flow and was handled;
     *     false if the result was not related to a purchase, in which case you should
     *     handle it normally.
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with a different request code returns false untouched, so the activity can
        // handle it itself.
        if(requestCode == this.requestCode) {
            // The setup check runs only after the code has matched, so unrelated results never
            // throw.
            this.ensureSetup("handleActivityResult");
            // The async operation ends before any outcome is reported, so the listener can start a
            // new one.
            endAsyncOperation();
            if(data == null) {
                BillingResult result = new BillingResult(-1002, "Null data in IAB result");
                if(listener != null) {
                    listener.onPurchaseFinished(result, null);
                }
                return true;
            }
            else {
                // Applies the same type rules as getResponseCode: missing means 0, a Long is
                // narrowed, and other types throw.
                Object responseObj = data.getExtras().get("RESPONSE_CODE");
                int response;
                if(responseObj == null) {
                    response = 0;
                }
                else if(responseObj instanceof Integer) {
                    response = ((Integer) responseObj).intValue();
                }
                else if(responseObj instanceof Long) {
                    response = (int) ((Long) responseObj). longValue();
                }
                else {
                    responseObj.getClass().getName();
                    throw new RuntimeException("Unexpected type for intent response code: " + responseObj.getClass().getName());
                }

                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                // A resultCode of -1 is RESULT_OK and 0 is RESULT_CANCELED. Success needs
                // RESULT_OK together with response 0.
                if(resultCode == -1 && response == 0) {
                    new StringBuilder("Extras: ").append(data.getExtras());
                    new StringBuilder("Expected item type: ").append(this.purchaseType);
                    if(purchaseData == null || signature == null) {
                        new StringBuilder("Extras: ").append(data.getExtras().toString());
                        BillingResult result = new BillingResult(-1008, "IAB returned null purchaseData or dataSignature");
                        if (listener != null) listener.onPurchaseFinished(result, null);
                        return true;
                    }

                    Item item = null;
                    try {
                        // The item is parsed before verification, so the listener still receives
                        // the parsed item when the signature fails.
                        item = new Item(this.purchaseType, purchaseData, signature);
                        String sku = item.sku;
                        if (!SignatureVerifier.verifyPurchase(this.publicKey, purchaseData, signature)) {
                            BillingResult result = new BillingResult(-1003, "Signature verification failed for sku " + sku);
                            if (listener != null) listener.onPurchaseFinished(result, item);
                            return true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        BillingResult result = new BillingResult(-1002, "Failed to parse purchase data.");
                        if (listener != null) listener.onPurchaseFinished(result, null);
                        return true;
                    }

                    if (listener != null) {
                        listener.onPurchaseFinished(new BillingResult(0, "Success"), item);
                    }
                }
                else if (resultCode == -1) {
                    new StringBuilder("Result code was OK but in-app billing response was not OK: ").append(getResponseDesc(response));
                    if (listener != null) {
                        BillingResult result = new BillingResult(response, "Problem purchashing item.");
                        listener.onPurchaseFinished(result, null);
                    }
                }
                else if (resultCode == 0) {
                    new StringBuilder("Purchase canceled - Response: ").append(getResponseDesc(response));
                    BillingResult result = new BillingResult(-1005, "User canceled.");
                    if (listener != null) listener.onPurchaseFinished(result, null);
                }
                else {
                    new StringBuilder("Purchase failed. Result code: ").append(Integer.toString(resultCode)).append(". Response: ").append(getResponseDesc(response));
                    BillingResult result = new BillingResult(-1006, "Unknown purchase response.");
                    if (listener != null) listener.onPurchaseFinished(result, null);
                }
                return true;
            }
        }
        return false;
    }

    final void endAsyncOperation() {
        new StringBuilder("Ending async operation: ").append(asyncOperation);
        asyncOperation = "";
        asyncInProgress = false;
    }

    final void startAsyncOperation(String op) {
        // A second start throws rather than queueing behind the running operation.
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + op + ") because another async operation(" + asyncOperation + ") is in progress.");
        }
        asyncOperation = op;
        asyncInProgress = true;
    }
}
