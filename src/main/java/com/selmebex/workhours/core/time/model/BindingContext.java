/*
 * Immutable Lombok value that holds a single Period and nothing else.
 */
package com.selmebex.workhours.core.time.model;

import lombok.Value;

@Value
public class BindingContext {
    Period period;
}
