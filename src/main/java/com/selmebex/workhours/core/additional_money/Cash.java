/*
 * Immutable cash entry built through Lombok's builder. toBuilder lets a copy change a single
 * field. CashType maps each kind to the integer code the repository stores, and byCode returns
 * null for an unknown code.
 */
package com.selmebex.workhours.core.additional_money;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@Builder(toBuilder = true)
public class Cash {
    long id;
    CashType type;
    Double amount;
    LocalDate date;

    @Getter
    @AllArgsConstructor
    public enum CashType {
        ADDITIONAL(0,"Premia"),
        ADVANCED(1,"Zaliczka"),
        RISE(2,"Podwyżka");

        private int code;
        private String description;

        public static CashType byCode(int code) {
            for (CashType cashType : CashType.values()) {
                if (cashType.getCode() == code) {
                    return cashType;
                }
            }
            return null;
        }

    }
}
