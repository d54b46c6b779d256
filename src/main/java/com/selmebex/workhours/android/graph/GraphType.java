/*
 * The two graph modes, stored in preferences by their names.
 */
package com.selmebex.workhours.android.graph;

enum GraphType
{
    MONTH, YEAR
}
