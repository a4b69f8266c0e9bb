/*
 * Binds BillingHelper to the store's billing service and settles the setup result: a null service
 * gives 3, a failed in-app check passes the store's code on, and a remote failure gives -1001.
 */
package com.melronia.epichero;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * BillingHelper's connection to the billing service. Once bound it checks in-app billing support
 * and reports the setup result to the listener.
 */
final class BillingServiceConnection implements ServiceConnection {
    final BillingHelper helper;
    final IabSetupListener listener;

    BillingServiceConnection(BillingHelper billingHelper, IabSetupListener setupListener) {
        helper = billingHelper;
        listener = setupListener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        helper.service = IInAppBillingService.Stub.asInterface(binder);
        BillingResult result = new BillingResult(0, "Setup successful.");
        if (helper.service == null) {
            result = new BillingResult(3, "Billing service unavailable on device.");
        } else {
            try {
                String packageName = helper.context.getPackageName();
                // Version 3 in-app support is required; any nonzero code ends setup without
                // setting setupDone.
                int response = helper.service.isBillingSupported(3, packageName, "inapp");
                if (response != 0) {
                    result = new BillingResult(response, "Error checking for billing v3 support.");
                } else {
                    // Subscription support is only probed: a nonzero answer leaves the flag false,
                    // but setup still succeeds.
                    helper.subscriptionsSupported = helper.service.isBillingSupported(3, packageName, "subs") == 0;
                    helper.setupDone = true;
                }
            } catch (RemoteException e) {
                result = new BillingResult(-1001, "Remote exception while setting up in-app billing.");
            }
        }
        // Every path above reaches this line, so a non-null listener hears exactly one result per
        // connection.
        if (listener != null) listener.onSetupFinished(result);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Only the binder reference is dropped; setupDone keeps its value.
        helper.service = null;
    }
}
