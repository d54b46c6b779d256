// Stand-in for the billing library's product details answer.
package com.android.billingclient.api;

import java.util.List;

/**
 * Unlike the billing library's result, this stub holds only the fetched details and has no list of
 * unfetched products.
 */
public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
