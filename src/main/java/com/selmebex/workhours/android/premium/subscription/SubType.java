/*
 * Subscription periods, each tied to a product key. findByKey searches linearly using equals and
 * throws a RuntimeException for any key that doesn't match, null included.
 */
package com.selmebex.workhours.android.premium.subscription;

public enum SubType {
    YEARLY("praco_sub_12"),
    BIANNUAL("praco_sub_6"),
    MONTHLY("praco_sub");
    @lombok.Getter
    private String key;

    SubType(String key) {
        this.key = key;
    }

    public static SubType findByKey(String key) {
        for (SubType type : SubType.values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        throw new RuntimeException("Brak subskrypcji: " + key);
    }
}
