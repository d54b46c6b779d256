/*
 * RecyclerView adapter that shows each CashValue as a row with its formatted amount, its type
 * description and an icon chosen from the underlying Cash type. Tapping a row opens an edit/delete
 * popup that reports the choice to the listener given to setCashValueOnMenuClickListener. setData
 * does not notify the view, so callers call notifyDataSetChanged themselves.
 */
package com.selmebex.workhours.android.salary_additional;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.EditDeletePopup;
import com.selmebex.workhours.core.OnMenuClickListener;
import com.selmebex.workhours.core.additional_money.Cash;
import com.selmebex.workhours.core.additional_money.CashValue;
import com.selmebex.workhours.databinding.ItemCashBinding;

import java.util.List;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.VievHolder> {
    private List<CashValue> data;
    private Context context;
    private ItemCashBinding binding;
    private EditDeletePopup<CashValue> editDeletePopup;
    private OnMenuClickListener<CashValue> cashValueOnMenuClickListener;


    @NonNull
    @Override
    public VievHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept from the latest holder creation, and resolveResIdByType uses it when
        // rows are bound.
        context = parent.getContext();
        editDeletePopup = new EditDeletePopup<>(context);
        binding = ItemCashBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VievHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VievHolder holder, int position) {
        final CashValue cashValue = data.get(position);
        holder.binding.tvAmount.setText(cashValue.getAmount());
        holder.binding.tvType.setText(cashValue.getType());
        // The icon follows the raw Cash type, not the text shown in tvType.
        holder.binding.ivIcon.setImageDrawable(resolveResIdByType(cashValue.getCash().getType()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cashValue is captured for each row, so the popup acts on the item bound at this
                // position. The listener field is read at click time, so setting it after binding
                // still takes effect.
                editDeletePopup.showPopup(cashValue, cashValueOnMenuClickListener);
            }
        });
    }

    private Drawable resolveResIdByType(Cash.CashType type) {
        int res = -1;
        // Three types have icons: ADDITIONAL gets an up arrow, ADVANCED a down arrow and RISE a
        // trending-up icon.
        switch (type) {
            case ADDITIONAL:
                res = R.drawable.ic_keyboard_arrow_up_black_24dp;
                break;
            case ADVANCED:
                res = R.drawable.ic_keyboard_arrow_down_black_24dp;
                break;
            case RISE:
                res = R.drawable.ic_trending_up_black_24dp;
                break;
        }

        return context.getResources().getDrawable(res);
    }

    @Override
    public int getItemCount() {
        // Before the first setData the list is null and counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setData(List<CashValue> data) {
        this.data = data;
    }

    class VievHolder extends RecyclerView.ViewHolder {

        private ItemCashBinding binding;

        VievHolder(ItemCashBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setCashValueOnMenuClickListener(OnMenuClickListener<CashValue> cashValueOnMenuClickListener) {
        this.cashValueOnMenuClickListener = cashValueOnMenuClickListener;
    }
}
