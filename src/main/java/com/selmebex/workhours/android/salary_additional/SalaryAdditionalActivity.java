/*
 * Screen listing the additional and advance payments of the current period, with a toolbar, an add
 * button and a list that SalaryAdditionalPresenter fills through setData4RecyclerView. Row menu
 * choices go to the presenter, which deletes entries or opens AdditionalSalaryDialog for editing;
 * the add button opens the same dialog. The presenter is subscribed on creation and on restart and
 * unsubscribed on stop, so each onStop is matched by the next onRestart.
 */
package com.selmebex.workhours.android.salary_additional;

import android.os.Bundle;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.core.OnMenuClickListener;
import com.selmebex.workhours.core.additional_money.CashValue;
import com.selmebex.workhours.databinding.ActivitySalaryAdditionalBinding;

import java.util.List;

import javax.inject.Inject;

public class SalaryAdditionalActivity extends ShareableContextActivity {
    private ActivitySalaryAdditionalBinding binding;

    @Inject
    SalaryAdditionalPresenter presenter;
    CashAdapter cashAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySalaryAdditionalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Pracomierz.applicationComponent().inject(this);
        binding.btnAdd.setOnClickListener((e) -> {
            showAddingEditDialog();
        });

        setupToolbar();
        // The adapter must exist before presenter.onCreate, which pushes data into
        // setData4RecyclerView straight away.
        setupRecyclerView();
        presenter.onCreate(this);
        presenter.subscribe();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unsubscribe();
    }

    public void setData4RecyclerView(List<CashValue> data) {
        cashAdapter.setData(data);
        // setData alone does not refresh the list, so this notify call is required.
        cashAdapter.notifyDataSetChanged();
    }

    @UiThread
    public void showAddingEditDialog() {
        // A new dialog is built each time. Its presenter decides from the DataBus, not here,
        // whether it adds or edits.
        new AdditionalSalaryDialog(this).show();
    }

    private void setupToolbar() {
        binding.include.toolbar.setTitle(Pracomierz.labelProvider().getString(R.string.additional_salary));
        setSupportActionBar(binding.include.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.include.toolbar.setNavigationOnClickListener((e) -> {
            onBackPressed();
        });
    }

    private void setupRecyclerView() {
        cashAdapter = new CashAdapter();
        cashAdapter.setCashValueOnMenuClickListener(new OnMenuClickListener<CashValue>() {
            @Override
            public void onDeleteClicked(CashValue item) {
                presenter.onDeleteClicked(item);
            }

            @Override
            public void onEditClicked(CashValue item) {
                presenter.onEditClicked(item);
            }
        });
        binding.rvCash.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCash.setAdapter(cashAdapter);
        binding.rvCash.setNestedScrollingEnabled(false);
    }
}
