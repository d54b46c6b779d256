package com.selmebex.workhours.android.employers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.R;

import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the employer, stage and time settings tests. */
public final class Screens {

    private Screens() {}

    /** Main menu -> employers list. */
    public static Activity employers(Activity main) {
        main.findViewById(R.id.btnMenu).performClick();
        choose(0);
        return App.next(main);
    }

    /** Employers list -> the details of the employer named {@code name}. */
    public static Activity details(Activity list, String name) {
        row(list.findViewById(R.id.rvEmployers), R.id.tvEmployerName, name).performClick();
        choose(0);
        return App.next(list);
    }

    /** Taps item {@code i} of the open list dialog. */
    public static void choose(int i) {
        App.idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(i);
        App.idle();
    }

    /** The row whose view {@code id} shows {@code text}, or null. */
    public static View row(RecyclerView rv, int id, String text) {
        App.idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(id)).getText().toString().equals(text)) return rv.getChildAt(i);
        }
        return null;
    }

    public static int count(RecyclerView rv) {
        App.idle();
        return rv.getAdapter().getItemCount();
    }
}
