/*
 * Immutable Lombok value type holding a single isActive flag.
 */
package com.selmebex.workhours.android.premium.subscription;

@lombok.AllArgsConstructor
@lombok.EqualsAndHashCode
@lombok.ToString
@lombok.Getter
public final class SubInfo {
    private final boolean isActive;
}
