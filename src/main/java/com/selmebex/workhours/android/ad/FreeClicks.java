package com.selmebex.workhours.android.ad;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * amount is the number of clicks after an ad that show none; timeout is the milliseconds after an
 * ad during which no other is shown.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FreeClicks {

    private int amount;

    private long timeout;
}
