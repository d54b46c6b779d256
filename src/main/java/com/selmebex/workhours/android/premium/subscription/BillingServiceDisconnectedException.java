/*
 * Unchecked exception recorded when the billing connection or a billing query fails.
 */
package com.selmebex.workhours.android.premium.subscription;

public class BillingServiceDisconnectedException extends RuntimeException {
    public BillingServiceDisconnectedException(String s) {
        super(s);
    }
}
