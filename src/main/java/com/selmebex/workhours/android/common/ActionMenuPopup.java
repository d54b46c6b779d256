/*
 * Shows a title-less list dialog of action titles and runs the Runnable of the one tapped. Each
 * Action pairs a title with a Runnable; showPopup copies the titles in order, so the tapped index
 * maps straight back to the same Action.
 */
package com.selmebex.workhours.android.common;

import android.app.AlertDialog;
import android.content.Context;

import com.selmebex.workhours.R;

/**
 * Simple popup, when chosen action is run action.run()
 */
public class ActionMenuPopup {

    public static class Action {
        private final String title;
        private final Runnable runnable;

        public Action(String title, Runnable runnable) {
            this.title = title;
            this.runnable = runnable;
        }
    }

    private final Context context;

    public ActionMenuPopup(Context context) {
        this.context = context;
    }

    public void showPopup(Action... actions) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertsDialogsTheme);

        final String[] items = titles(actions);

        // No title, so the dialog shows only the list.
        builder.setCustomTitle(null);

        // i is the tapped row index, equal to the index in actions because titles() keeps order;
        // tapping the second row runs actions[1].
        builder.setItems(items, (dialogInterface, i) -> actions[i].runnable.run());
        builder.create().show();
    }

    private String[] titles(Action[] actions) {
        final String[] result = new String[actions.length];

        // An empty actions array gives an empty list.
        for (int i = 0; i < actions.length; i++) {
            result[i] = actions[i].title;
        }

        return result;
    }

}
