/*
 * Three ways a norm can apply. ConfigSplitter produces only the first two.
 */
package com.selmebex.workhours.core.config;

public enum NormType {
    EVERY_WORKED_DAY,
    EVERY_WORK_DAY, NO_NORM
}
