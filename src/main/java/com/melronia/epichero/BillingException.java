package com.melronia.epichero;

/**
 * Exception thrown when something goes wrong with in-app billing.
 * An {@link BillingException} will contain an {@link BillingResult} telling you
 * what caused the error.
 */
public final class BillingException extends Exception {
    /**
     * Holds the response code and message the exception was built from. The same message is also
     * the exception's own message.
     */
    BillingResult error;

    public BillingException(int response, String message) {
        this(new BillingResult(response, message));
    }

    public BillingException(int response, String message, Exception e) {
        this(new BillingResult(response, message), e);
    }

    /**
     * Every constructor funnels into the two-argument one, so error is always set.
     */
    private BillingException(BillingResult r) {
        this(r, null);
    }

    private BillingException(BillingResult r, Exception cause) {
        super(r.message, cause);
        this.error = r;
    }
}
