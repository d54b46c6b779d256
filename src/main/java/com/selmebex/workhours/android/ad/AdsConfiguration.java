package com.selmebex.workhours.android.ad;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Read by Gson from the remote "adsConfiguration" JSON.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AdsConfiguration {

    private FreeClicks freeClicks;
}
