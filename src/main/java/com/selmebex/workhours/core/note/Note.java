/*
 * Immutable note holding an id, its text and its date. Lombok adds getters, a builder, and
 * toBuilder for edited copies.
 */
package com.selmebex.workhours.core.note;

import lombok.Builder;
import lombok.Value;

import org.joda.time.LocalDate;

@Builder(toBuilder = true)
@Value
public class Note {
    private final long ID;
    private final String note;
    private final LocalDate date;
}
