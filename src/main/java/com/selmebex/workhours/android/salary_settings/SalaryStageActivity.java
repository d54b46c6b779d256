/*
 * Edits one salary stage. onCreate inflates the view binding, injects the presenter, wires the
 * listeners and calls presenter.onCreate, which fills the screen through setStagesValues,
 * setLabels, firstStageDurationVisibility and setPeriodSalaryTypeLabel. Leaving the screen, by the
 * back button or the toolbar arrow, passes every field text and checked radio id to
 * presenter.save. The screen closes only if save throws nothing; a validation or number error
 * shows a toast and keeps the screen open. The presenter turns radio ids back into model values,
 * so the ids it checks must match the buttons in this layout.
 */
package com.selmebex.workhours.android.salary_settings;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.databinding.ActivitySalaryStageBinding;

import javax.inject.Inject;

public class SalaryStageActivity extends AppCompatActivity {

  private ActivitySalaryStageBinding binding;

  @Inject
  SalaryStagePresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySalaryStageBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Must run before presenter.onCreate at the end of this method, which uses the injected field
    // directly.
    Pracomierz.applicationComponent().inject(this);
    setupToolbar();
    binding.rgSalaryValueType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        presenter.onTypeValueChanged(i);
      }
    });
    binding.cbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking is undone at once and explained by a toast, so on this screen cbDefault only
        // ever moves from false to true. The setChecked(true) call fires this listener again with
        // true, which does nothing.
        if (isChecked == false) {
          Toast.makeText(SalaryStageActivity.this, Pracomierz.labelProvider().getString(R.string.cannot_unselect_default_stage_select_other_as_default), Toast.LENGTH_SHORT).show();
          binding.cbDefault.setChecked(true);
        }
      }
    });
    binding.rgDoubleStages.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        presenter.onDoubleStageChanged(i);
      }
    });
    // Runs after the listeners are set, so the checks made in setStagesValues also reach the
    // presenter through onTypeValueChanged and onDoubleStageChanged.
    presenter.onCreate(this);
  }

  /**
   * Numbers are shown using the default string form of each getter's value. Each radio group is
   * set by turning the model value into a view id through the resolve helpers below.
   */
  public void setStagesValues(Salary stage) {
    binding.etDay.setText(stage.getDay() + "");
    binding.etNight.setText(stage.getNight() + "");
    binding.etDayWeekend.setText(stage.getDayWeekend() + "");
    binding.etNightWeekend.setText(stage.getNightWeekend() + "");
    binding.etDayOver.setText(stage.getDayOver() + "");
    binding.etNightOver.setText(stage.getNightOver() + "");
    binding.etDayWeekendOver.setText(stage.getDayWeekendOver() + "");
    binding.etNightWeekendOver.setText(stage.getNightWeekendOver() + "");
    binding.rgSalaryType.check(resolveSalaryType(stage.getSalaryType()));
    binding.rgDoubleStages.check(reslveDoubleStages(stage.isDoubleStages()));
    binding.rgDoubleStagesDuration.check(resolveDoubleStagesDuration(stage.getFirstStageDuration()));
    binding.cbDefault.setChecked(stage.isDefault());
    binding.etStageName.setText(stage.getName());
    binding.rgSalaryValueType.check(resolveValueType(stage.getValueType()));
  }

  /**
   * tvLabel takes the first argument. The other seven labels, next to the rate fields, take the
   * second argument, which the presenter sets to "%" in percent mode and to the currency symbol
   * otherwise.
   */
  public void setLabels(String label, String value) {
    binding.tvLabel.setText(label);
    binding.tvLabel2.setText(value);
    binding.tvLabel3.setText(value);
    binding.tvLabel4.setText(value);
    binding.tvLabel5.setText(value);
    binding.tvLabel6.setText(value);
    binding.tvLabel7.setText(value);
    binding.tvLabel8.setText(value);
  }

  /**
   * Null, or any value other than AMOUNT, selects the percent button.
   */
  private int resolveValueType(Salary.ValueType valueType) {
    if (Salary.ValueType.AMOUNT.equals(valueType)) {
      return R.id.rbAmount;
    }
    return R.id.rbPercent;
  }

  /**
   * Only exactly one hour maps to the one-hour button. Any other duration, for example two hours
   * or zero, selects the two-hour button.
   */
  private int resolveDoubleStagesDuration(long firstStageDuration) {
    if (firstStageDuration == DateUtils.HOUR_IN_MILLIS) {
      return R.id.rb_first_stage_one;
    }
    return R.id.rb_first_stage_two;
  }

  private int reslveDoubleStages(boolean doubleStages) {
    if (doubleStages) {
      return R.id.rb_double_stage;
    }
    return R.id.rb_single_stage;
  }

  /**
   * Null, or any type other than HOURLY, selects the period salary button.
   */
  private int resolveSalaryType(Salary.Type salaryType) {
    if (Salary.Type.HOURLY.equals(salaryType)) {
      return R.id.rb_hourly_salary;
    }
    return R.id.rbPeriodSalary;
  }

  @Override
  public void onBackPressed() {
    try {
      // The radio ids are passed raw. When nothing in a group is checked, getCheckedRadioButtonId
      // returns -1, and the presenter's resolve helpers send that to their non-matching branch. If
      // save throws, super.onBackPressed is skipped and the entered values stay on screen.
      presenter.save(binding.etDay.getText().toString(),
          binding.etNight.getText().toString(),
          binding.etDayWeekend.getText().toString(),
          binding.etNightWeekend.getText().toString(),
          binding.etDayOver.getText().toString(),
          binding.etNightOver.getText().toString(),
          binding.etDayWeekendOver.getText().toString(),
          binding.etNightWeekendOver.getText().toString(),
          binding.rgSalaryType.getCheckedRadioButtonId(),
          binding.rgDoubleStages.getCheckedRadioButtonId(),
          binding.rgDoubleStagesDuration.getCheckedRadioButtonId(),
          binding.cbDefault.isChecked(),
          binding.etStageName.getText().toString(),
          binding.rgSalaryValueType.getCheckedRadioButtonId()
      );
      super.onBackPressed();
    } catch (SalaryValidator.WrongDataException e) {
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    } catch (NumberFormatException e) {
      // Raised when a field text cannot be parsed as a number during save; a generic wrong-data
      // message is shown instead of the exception text.
      Toast.makeText(this, Pracomierz.labelProvider().getString(R.string.wrong_data), Toast.LENGTH_SHORT).show();
    }
  }

  private void setupToolbar() {
    binding.include2.toolbar.setTitle(Pracomierz.labelProvider().getString(R.string.stage));
    setSupportActionBar(binding.include2.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The toolbar arrow goes through onBackPressed, so it saves and validates exactly like the
    // system back button.
    binding.include2.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
  }

  /**
   * Shows the first-stage duration row when the salary has double stages.
   */
  public void firstStageDurationVisibility(boolean isDoubleStages) {
    binding.llDoubleStagesValue.setVisibility(isDoubleStages ? View.VISIBLE : View.GONE);
  }

  /**
   * Receives the monthly or weekly label that the presenter chooses from the employer's time span.
   */
  public void setPeriodSalaryTypeLabel(String title) {
    binding.rbPeriodSalary.setText(title);
  }
}
