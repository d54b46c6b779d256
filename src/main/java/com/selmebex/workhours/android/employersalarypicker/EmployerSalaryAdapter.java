/*
 * Feeds rows to a list view in the employer salary picker, one row per EmployerSalary, until
 * setItems supplies the list. Each row shows the salary name, its day amount formatted by the
 * shared Formatter, and a unit label, in the form "name (amount/unit)".
 */
package com.selmebex.workhours.android.employersalarypicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.employers.EmployerSalary;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.salary.Salary;

import java.util.List;

class EmployerSalaryAdapter extends BaseAdapter {

    /**
     * Stays null until setItems is called, and getCount reports zero while it is null.
     */
    private List<EmployerSalary> items;

    private final Formatter formatter = Pracomierz.applicationComponent().formatter();

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        // Gives back the EmployerSalary itself, which the picker casts back when a row is clicked.
        return items.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so callers must go by position.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final EmployerSalary employerSalary = items.get(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates the row without attaching it to the parent, because the list view adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.item_stage_simple, parent, false);
        ((TextView) view.findViewById(R.id.tvName))
                .setText(employerSalary.getSalary().getName() + " (" + formatter.formatSalary(employerSalary.getSalary().getDay()) + "/" + resolveTitle(employerSalary.getSalary().getSalaryType()) + ")");

        return view;
    }

    /**
     * MONTHLY salaries get the monthly label, and every other type, including null, gets the short
     * hours label.
     */
    private String resolveTitle(Salary.Type type) {
        return Salary.Type.MONTHLY.equals(type)?Pracomierz.labelProvider().getString(R.string.monthly_sort):Pracomierz.labelProvider().getString(R.string.hours_short);
    }

    void setItems(List<EmployerSalary> items) {
        // Keeps a reference to the caller's list, so the caller must still call
        // notifyDataSetChanged after swapping lists.
        this.items = items;
    }

}
