/*
 * Unchecked exception recorded when a product query returns no product details.
 */
package com.selmebex.workhours.android.premium.subscription;

public class EmptyProductListException extends RuntimeException {
    public EmptyProductListException(String s) {
        super(s);
    }
}
