/*
 * Screen for viewing and editing one employer. onCreate wires the buttons, injects the presenter
 * and formatter, builds the salary stage list and then hands itself to the presenter. The
 * presenter pushes data back through setupData and setData4List. The name is typed into a text
 * field and saved through the presenter when the user goes back, while other settings open
 * separate activities or a currency dialog.
 */
package com.selmebex.workhours.android.employers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.EditDeletePopup;
import com.selmebex.workhours.android.salary_settings.CurrencyDialog;
import com.selmebex.workhours.android.salary_settings.SalaryStageActivity;
import com.selmebex.workhours.android.salary_settings.SalaryStageAdapter;
import com.selmebex.workhours.android.time_settings.TimeSettingsActivity;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.databinding.ActivityEmployerDetailsBinding;

import java.util.List;

import javax.inject.Inject;

public class EmployerDetailsActivity extends AppCompatActivity {

  /**
   * Filled by the injection call in onCreate and null before it.
   */
  @Inject EmployerDetailsPresenter presenter;
  @Inject Formatter formatter;

  private ActivityEmployerDetailsBinding binding;

  private SalaryStageAdapter adapter;

  /**
   * Ensures only the first setupData fills the name field, so later refreshes keep what the user
   * has typed.
   */
  private boolean nameShown;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityEmployerDetailsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // These listeners reach the presenter only when tapped, which is after injection has run.
    binding.btnEditTimeSettings.setOnClickListener(v -> startActivity(new Intent(this, TimeSettingsActivity.class)));
    binding.btnAddStage.setOnClickListener(v -> startActivity(new Intent(this, SalaryStageActivity.class)));
    binding.btnCurrency.setOnClickListener(v -> onCurrencyClick());

    // Must run before setupRecyclerView, which passes the presenter and formatter into the
    // adapter, and before presenter.onCreate.
    Pracomierz.applicationComponent().inject(this);

    setupRecyclerView();
    presenter.onCreate(this);
  }

  /**
   * Can be called again on refresh; each call resets the toolbar, the default marker and button,
   * and every displayed setting except the name.
   */
  public void setupData(Employer employer) {
    setupToolbar();

    if (!nameShown) {
      binding.etEmployerName.setText(employer.getName());
      nameShown = true;
    }
    binding.ivIsDefault.setVisibility(employer.isDefault() ? View.VISIBLE : View.GONE);
    binding.btnSetDefault.setVisibility(employer.isDefault() ? View.GONE : View.VISIBLE);
    // The listener is replaced on each call, so it always acts on the latest employer passed in.
    binding.btnSetDefault.setOnClickListener(v -> presenter.makeDefault(employer));

    binding.tvNorm.setText(TimesUtils.durationShortString(employer.getNorm()));
    binding.tvNormType.setText(resolveTypeLabel(employer.getNormType()));
    binding.tvNightHours.setText(employer.getStartNight().toString() + "-" + employer.getFinishNight().toString());

    // Joining with an empty string turns the int into text; setText with a bare int would be read
    // as a string resource id.
    binding.tvFirstDayOfSettlementPeriod.setText("" + employer.getFirstDayOfSettlementPeriod());
    binding.tvSettlementPeriod.setText(resolveSettlementLabel(employer.getTimeSpan()));
    binding.tvSubtractFromOverhours.setText(Pracomierz.labelProvider().getString(employer.isWeekendAndHolidaysAsOverHours() ? R.string.yes : R.string.no));
    binding.btnCurrency.setText(employer.getCurrency().getShortName());

  }

  private void setupToolbar() {
    binding.includedToolbar.toolbar.setTitle(Pracomierz.labelProvider().getString( R.string.employer_details));
    setSupportActionBar(binding.includedToolbar.toolbar);
    // setSupportActionBar was just called, so getSupportActionBar returns the toolbar-backed bar
    // here.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    binding.includedToolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
  }

  private void setupRecyclerView() {
    adapter = new SalaryStageAdapter(presenter, formatter);
    binding.rvSalaryStages.setLayoutManager(new LinearLayoutManager(this));
    binding.rvSalaryStages.setAdapter(adapter);
  }

  /**
   * Replaces the whole list and redraws every row.
   */
  public void setData4List(List<Salary> salaries) {
    adapter.setData(salaries);
    adapter.notifyDataSetChanged();
  }

  public void openSalaryEditActivity() {
    startActivity(new Intent(this, SalaryStageActivity.class));
  }

  public void onCurrencyClick() {
    new CurrencyDialog(this, presenter.getListener()).showDialog();
  }

  /**
   * The name is saved after the default back handling, using the field's current text, which is an
   * empty string when the field is empty.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    presenter.onSave(binding.etEmployerName.getText().toString());
  }

  /**
   * Any norm type other than EVERY_WORK_DAY, null included, gets the worked-day label.
   */
  private String resolveTypeLabel(NormType type) {
    LabelProvider labelProvider = Pracomierz.labelProvider();
    return NormType.EVERY_WORK_DAY.equals(type)
        ? labelProvider.getString(R.string.every_work_day_norm)
        : labelProvider.getString(R.string.every_worked_day_norm);
  }

  /**
   * Any span other than MONTH, null included, shows the weekly label.
   */
  private String resolveSettlementLabel(Period.TimeSpan timeSpan) {
    return Period.TimeSpan.MONTH.equals(timeSpan)
        ? Pracomierz.labelProvider().getString( R.string.monthlyy)
        : Pracomierz.labelProvider().getString( R.string.weeklyy);
  }

  public void showEditDeletePopup(Salary salary) {
    new EditDeletePopup<Salary>(this).showPopup(salary, presenter);
  }

  public void shoToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }
}
