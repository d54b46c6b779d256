/*
 * Fragment that shows the month's hour, norm, holiday and salary figures, which it receives as
 * InfoData, and the displayed period as text. It builds its views from a binding and gets its
 * presenter by injection. Once the view exists, it subscribes the presenter and starts it with
 * itself, and the presenter then calls back into bindData and setupCurrentDisplayedPeriod. The
 * subscription is undone when the view is destroyed.
 */
package com.selmebex.workhours.android.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.salary_additional.SalaryAdditionalActivity;
import com.selmebex.workhours.core.info.InfoData;
import com.selmebex.workhours.databinding.FragmentInfoBinding;

import javax.inject.Inject;

public class InfoFragment extends Fragment {

    /**
     * Kept from the inflater so that bindData can load the worker_days label.
     */
    private Context context;
    private FragmentInfoBinding binding;

    @Inject
    InfoPresenter infoPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = inflater.getContext();
        binding = FragmentInfoBinding.inflate(getLayoutInflater());

        // Injection happens here, before onViewCreated, because onViewCreated already uses
        // infoPresenter.
        Pracomierz.applicationComponent().inject(this);
        binding.btnAdditional.setOnClickListener(view -> onMoreClick());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        infoPresenter.subscribe();
        infoPresenter.onCreate(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        infoPresenter.unsubscribe();
    }

    public void onMoreClick() {
        Intent intent = new Intent(getContext(), SalaryAdditionalActivity.class);
        startActivity(intent);
    }

    public void bindData(InfoData infoData) {
        // Norm rows are either shown or removed from the layout with GONE, and this happens before
        // the values are written.
        setNormLabelsVisibility(infoData.isNormVisible());

        binding.tvWholeHours.setText(infoData.getWholeHours());
        binding.tvOverHours.setText(infoData.getOverHours());

        // Day and hour norms share one line. A day norm of 20 and an hour norm of 160 read as "20
        // " + worker_days label + " (160)". The holiday line below uses the same shape.
        binding.tvHourNormInMonth.setText(infoData.getDayNormInMonth() + " " + context.getString(R.string.worker_days) + " (" + infoData.getHourNormInMonth() + ")");

        binding.tvHolidayTime.setText(infoData.getHolidayDays() + " " + context.getString(R.string.worker_days) + " (" + infoData.getHolidayTime() + ")");

        binding.tvAverageTime.setText(infoData.getAverageTime());
        binding.tvBaseSalary.setText(infoData.getBaseSalary());
        binding.tvOverSalary.setText(infoData.getOverSalary());
        binding.tvWholeSalary.setText(infoData.getWholeSalary());
        binding.tvHolidaySalary.setText(infoData.getHolidaySalary());

        binding.tvMore.setText(infoData.getAdditional());
    }

    private void setNormLabelsVisibility(boolean visible) {
        binding.llNormLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvHourNormInMonth.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvNormLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setupCurrentDisplayedPeriod(String currentPeriod) {
        binding.tvCurrentDisplayed.setText(currentPeriod);
    }
}
