package com.melronia.epichero;

/**
 * The outcome of an in-app billing operation: a response code (0 is success, 1 to 8 come from the
 * store, -1001 and below from BillingHelper) and a message that names the code.
 */
final class BillingResult {
    final int response;
    final String message;

    BillingResult(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + BillingHelper.getResponseDesc(response) + ")";
    }

    final boolean isSuccess() {
        return response == 0;
    }

    final boolean isFailure() {
        return !isSuccess();
    }
}
