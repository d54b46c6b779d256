/*
 * Shows employers, each with its salary projection, as rows of a RecyclerView list, and reports a
 * tapped row to the listener given at construction. setData swaps the whole list and redraws every
 * row. onBindViewHolder then fills one row with the name, norm, norm type, default and archived
 * markers, and a rate that ends in the salary type label. All label text comes from the app-wide
 * label provider.
 */
package com.selmebex.workhours.android.employers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.databinding.EmployerListItemBinding;

import java.util.List;

public class EmployersAdapter extends RecyclerView.Adapter<EmployersAdapter.ViewHolder> {

    private final OnItemSelectedListener<EmployerWithSalaryProjection> itemSelectedListener;
    /**
     * Holds the caller's list as given and does not copy it. It stays null until setData is first
     * called, and getItemCount counts that as zero rows.
     */
    private List<EmployerWithSalaryProjection> employers;

    public EmployersAdapter(OnItemSelectedListener<EmployerWithSalaryProjection> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EmployerListItemBinding binding = EmployerListItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EmployerWithSalaryProjection employer = employers.get(position);
        // The listener is set again on every bind, so a recycled row reports the employer it shows
        // now and not the one bound to it before.
        holder.binding.getRoot().setOnClickListener(view -> itemSelectedListener.onSelect(employer));
        holder.binding.tvEmployerName.setText(employer.getName());
        holder.binding.tvNorm.setText(TimesUtils.durationShortString(employer.getNorm()));
        holder.binding.tvNormType.setText(
                resolveTypeLabel(employer.getNormType())
        );
        // GONE rather than INVISIBLE, so a hidden marker takes no space in the row.
        holder.binding.ivDefaultEmployer.setVisibility(employer.isEmployerDefault() ? View.VISIBLE : View.GONE);
        // The archived marker is the inverse of the active flag: it shows only for inactive
        // employers.
        holder.binding.ivArchivedEmployer.setVisibility(employer.isActive() ? View.GONE : View.VISIBLE);
        // The rate reads as the day stage, a slash, then the salary type label.
        // resolveSalaryTypeLabel's result goes through getString, just as the string resource ids
        // do in resolveTypeLabel.
        holder.binding.tvDefaultRate.setText(String.format("%s/%s",
                employer.getDayStage().toString(),
                Pracomierz.labelProvider().getString(
                        Pracomierz.labelProvider().resolveSalaryTypeLabel(employer.getSalaryType()))
        ));
    }

    private String resolveTypeLabel(NormType normType) {
        LabelProvider labelProvider = Pracomierz.labelProvider();
        String label;
        // Only EVERY_WORK_DAY gets its own label. Any other norm type, null included, gets the
        // every-worked-day label.
        if (NormType.EVERY_WORK_DAY.equals(normType)) {
            label = labelProvider.getString(R.string.every_work_day_norm);
        } else {
            label = labelProvider.getString(R.string.every_worked_day_norm);
        }
        return label;
    }

    @Override
    public int getItemCount() {
        // Zero when no list has been set yet.
        return employers != null && employers.size() != 0 ? employers.size() : 0;
    }

    public void setData(List<EmployerWithSalaryProjection> employers) {
        this.employers = employers;
        // Rebinds every row, because no finer change is worked out.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final EmployerListItemBinding binding;

        ViewHolder(EmployerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
