/*
 * Shows salary stages in a RecyclerView, one row per Salary. Each row shows the stage name, a
 * default marker, a salary type suffix and the formatted day amount. A tapped Salary is passed to
 * the listener given at construction. Rows come from the list given to setData; until then the
 * adapter reports zero items.
 */
package com.selmebex.workhours.android.salary_settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.help.EmailToHelpDialog;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.databinding.ItemSalaryStageBinding;

import java.util.List;

public class SalaryStageAdapter extends RecyclerView.Adapter<SalaryStageAdapter.ViewHolder> {

  /**
   * Taken from the parent in onCreateViewHolder and used later by click handlers to show the help
   * dialog; it stays null until the first row is created.
   */
  private Context context;
  private List<Salary> data;
  private final Formatter formatter;
  private final OnItemSelectedListener<Salary> listener;

  public SalaryStageAdapter(OnItemSelectedListener<Salary> listener, Formatter formatter) {
    this.listener = listener;
    this.formatter = formatter;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    context = viewGroup.getContext();
    ItemSalaryStageBinding binding = ItemSalaryStageBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

    Salary salary = data.get(i);
    viewHolder.binding.tvStageName.setText(salary.getName());
    viewHolder.binding.ivDefault.setVisibility(salary.isDefault() ? View.VISIBLE : View.GONE);
    // The localized type label gets a leading slash, so a label X is shown as "/X".
    viewHolder.binding.tvStageType.setText(String.format("/%s", Pracomierz.labelProvider().getString(Pracomierz.labelProvider().resolveSalaryTypeLabel(salary.getSalaryType()))));
    // Only the day rate is shown as the row's amount; the other rates of the stage are not
    // displayed in the list.
    viewHolder.binding.tvBaseStageAmount.setText(formatter.formatSalary(salary.getDay()));
    viewHolder.binding.getRoot().setOnClickListener((View v) -> {
      if (listener != null) {
        try {
          // Any exception thrown by the listener is caught here and shown through
          // EmailToHelpDialog, so it does not escape the click handler.
          listener.onSelect(salary);
        } catch (Exception e) {
          EmailToHelpDialog.instance().show(context, e);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the RecyclerView can ask for the count before setData has
    // been called.
    return data == null ? 0 : data.size();
  }

  /**
   * Keeps the list reference as given and does not notify the RecyclerView, so the caller has to
   * trigger a refresh for the change to appear.
   */
  public void setData(List<Salary> data) {
    this.data = data;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    ItemSalaryStageBinding binding;

    ViewHolder(ItemSalaryStageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
