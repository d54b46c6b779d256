/*
 * Immutable pair of formatted time summaries, plus a flag for showing real labels.
 */
package com.selmebex.workhours.core.time_details;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class TimeDetailsData {

    boolean shouldRealLabelsBeVisible;
    TimeDetailsDataItem real;
    TimeDetailsDataItem adjusted;

}
