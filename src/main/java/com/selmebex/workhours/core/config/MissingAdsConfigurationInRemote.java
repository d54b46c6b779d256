/*
 * Checked throwable that carries only a message and extends Throwable directly.
 */
package com.selmebex.workhours.core.config;

public class MissingAdsConfigurationInRemote extends Throwable {
    public MissingAdsConfigurationInRemote(final String message) {
        super(message);
    }
}
