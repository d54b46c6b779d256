/*
 * List adapter for the employer picker dialog. Each row shows the employer's name, one mark when
 * it is the currently selected employer and another when it is the default employer. setItems
 * swaps in the list and the selection, and the caller must notify the adapter afterwards.
 */
package com.selmebex.workhours.android.employerPicker.employersalarypicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.salary.Salary;

import java.util.List;
import java.util.Objects;

class EmployerAdapter extends BaseAdapter {

  private final Formatter formatter = Pracomierz.applicationComponent().formatter();

  /**
   * Null until setItems runs, and getCount reports zero while it is null.
   */
  private List<Employer> items;
  private EmployerId currentlySelected;

  @Override public int getCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * Assumes setItems has supplied a list; the position is passed to the list without a range
   * check.
   */
  @Override public Object getItem(int position) {
    return items.get(position);
  }

  /**
   * Every row reports id 0, so ids cannot tell rows apart.
   */
  @Override public long getItemId(int position) {
    return 0;
  }

  /**
   * convertView is ignored, so every call inflates a fresh row.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    Employer item = items.get(position);
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employer_simple, parent, false);
    TextView tvName = itemView.findViewById(R.id.tvName);
    tvName.setText(item.getName());

    ImageView ivCurrentlySelected = itemView.findViewById(R.id.ivCurrentlySelected);
    // Objects.equals accepts a null selection; in that case only a row whose id is also null shows
    // the mark.
    ivCurrentlySelected.setVisibility(Objects.equals(item.getId(), currentlySelected) ? View.VISIBLE : View.INVISIBLE);

    ImageView ivDefaultEmployer = itemView.findViewById(R.id.ivDefaultEmployer);
    // INVISIBLE keeps the icon's space, so names stay aligned whether or not the mark shows.
    ivDefaultEmployer.setVisibility(item.isDefault() ? View.VISIBLE : View.INVISIBLE);
    return itemView;
  }

  private String resolveTitle(Salary.Type type) {
    return Salary.Type.MONTHLY.equals(type)
        ? Pracomierz.labelProvider().getString(R.string.monthly_sort)
        : Pracomierz.labelProvider().getString(R.string.hours_short);
  }

  void setItems(EmployerId currentlySelected, List<Employer> items) {
    this.currentlySelected = currentlySelected;
    this.items = items;
  }
}
