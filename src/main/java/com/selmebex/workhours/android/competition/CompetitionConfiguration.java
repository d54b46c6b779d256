/*
 * Lombok data holder for a competition's settings as CompetitionDialog reads them: display window
 * from/to in epoch milliseconds, image, target link, button label and repeat timeout in
 * milliseconds.
 */
package com.selmebex.workhours.android.competition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CompetitionConfiguration {

    private long from;

    private long to;

    private String imageUrl;

    private String targetUrl;

    private String targetButtonLabel;

    private int timeout;
}
