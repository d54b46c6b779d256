/*
 * Immutable holder pairing a Cash entry with its type and amount as strings.
 */
package com.selmebex.workhours.core.additional_money;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class CashValue {
    String type;
    String amount;
    Cash cash;
}
