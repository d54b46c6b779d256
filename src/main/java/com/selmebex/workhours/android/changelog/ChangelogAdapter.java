/*
 * Binds a list of changelog entries to RecyclerView rows, one row per entry showing its version
 * and message. Each ViewHolder keeps the row's view binding, so binding a position only sets two
 * texts.
 */
package com.selmebex.workhours.android.changelog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.databinding.ItemChangelogBinding;

import java.util.List;

class ChangelogAdapter extends RecyclerView.Adapter<ChangelogAdapter.ViewHolder> {

    private final List<Changelog> data;

    public ChangelogAdapter(List<Changelog> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // still passed so layout params come from it.
        ItemChangelogBinding itemChangelogBinding = ItemChangelogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemChangelogBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this index is in range.
        Changelog changelog = data.get(position);

        holder.binding.tvVersion.setText(changelog.getVersion());
        holder.binding.tvChangeMessage.setText(changelog.getMessage());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemChangelogBinding binding;

        public ViewHolder(ItemChangelogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
