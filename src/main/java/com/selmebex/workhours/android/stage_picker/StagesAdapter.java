/*
 * Supplies the rows of the stage picker dialog, one text line per Salary made of its name, its
 * formatted daily amount and a short label for its salary type. The list is set from outside
 * through setItems and then read by getCount, getItem and getView. A null list counts as empty, so
 * the adapter can be attached before any stages are given.
 */
package com.selmebex.workhours.android.stage_picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.salary.Salary;

import java.util.List;

class StagesAdapter extends BaseAdapter {
    private List<Salary> items;
    private final Formatter formatter = Pracomierz.applicationComponent().formatter();

    @Override
    public int getCount() {
        // Before setItems is called, or after it is called with null, the list shows no rows
        // instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Salary item = items.get(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View rootView =inflater.inflate(R.layout.item_stage_simple, parent, false);
        final TextView tvName = rootView.findViewById(R.id.tvName);
        // The row text has the form name, then in brackets the formatted amount, a slash and a
        // type label; for example, a stage "A" with getDay 120 becomes "A (" + formatSalary(120.0)
        // + "/" + label + ")".
        tvName.setText(item.getName() + " (" + formatter.formatSalary(Double.valueOf(item.getDay())) + "/" + resolveTitle(item) + ")");
        return rootView;
    }

    private String resolveTitle(Salary salary) {
        // Only MONTHLY selects the monthly label; every other type, including a null type, gets
        // the hours label.
        if (salary.getSalaryType() == Salary.Type.MONTHLY) {
            return Pracomierz.labelProvider().getString(R.string.monthly_sort);
        } else {
            return Pracomierz.labelProvider().getString(R.string.hours_short);
        }
    }

    /**
     * Only the reference is stored, so the caller must call notifyDataSetChanged afterwards, as
     * StagePicker.show does.
     */
    void setItems(List<Salary> items) {
        this.items = items;
    }
}
