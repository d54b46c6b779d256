/*
 * Pairs an info-screen presenter, started with its view, with a view that receives InfoData.
 */
package com.selmebex.workhours.android.info;

import com.selmebex.workhours.core.info.InfoData;

public interface InfoContract {

    interface Presenter {

        void onCreate(View view);

        void displayLabels();
    }

    interface View {

        void bindData(InfoData data);
    }
}
