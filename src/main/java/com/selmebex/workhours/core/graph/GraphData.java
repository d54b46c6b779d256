/*
 * Immutable pairing of an index-to-hours series with the period it covers, with Lombok accessors
 * and builder.
 */
package com.selmebex.workhours.core.graph;

import com.selmebex.workhours.core.time.model.Period;

import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public final class GraphData {

    private final Map<Long, Double> data;
    private final Period period;
}
