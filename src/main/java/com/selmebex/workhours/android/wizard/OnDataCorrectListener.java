/*
 * Callback a wizard step invokes when its work is done; FinishFragment calls next() after saving
 * its data.
 */
package com.selmebex.workhours.android.wizard;

interface OnDataCorrectListener {
    void next();
}
