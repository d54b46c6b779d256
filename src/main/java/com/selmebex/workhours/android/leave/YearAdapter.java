/*
 * Spinner adapter over a string array filled by setData. It shows no rows until setData is called,
 * and setData does not notify the adapter itself.
 */
package com.selmebex.workhours.android.leave;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.selmebex.workhours.R;

import java.util.List;

class YearAdapter extends ArrayAdapter<String> {

    private String[] years;

    YearAdapter(Context context) {
        // No list is passed to ArrayAdapter. Rows come from the overridden getItem and getCount
        // instead.
        super(context, R.layout.spinner);
    }

    @Override
    public String getItem(int position) {
        return years[position];
    }

    @Override
    public int getCount() {
        return years == null ? 0 : years.length;
    }

    public void setData(List<String> years) {
        String[] yearsAsArray = new String[years.size()];
        years.toArray(yearsAsArray);
        this.years = yearsAsArray ;
    }
}
