/*
 * Bottom dialog where the user types an amount and picks one of two cash types, then commits or
 * cancels. The dialog only owns the views; AdditionalSalaryDialogPresenter makes the decisions.
 * onCreate inflates the layout, injects the presenter and wires the listeners, then calls
 * presenter.onCreate. When an entry is being edited, the presenter fills the fields back through
 * setAmount and setTypeChecked.
 */
package com.selmebex.workhours.android.salary_additional;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.databinding.DialogAddCashBinding;

import javax.inject.Inject;

/**
 * Dialog for adding or editing additional cash.
 */
public class AdditionalSalaryDialog extends BottomDialog {

    @Inject
    AdditionalSalaryDialogPresenter presenter;

    @Inject
    AdService adService;

    private DialogAddCashBinding binding;


    public AdditionalSalaryDialog(@NonNull Activity activity) {
        super(activity);
        // The owner must be set because the presenter later passes getOwnerActivity() to the ad
        // displayer.
        setOwnerActivity(activity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.bttns.btnCancel.setOnClickListener((e)-> onCancel());
        binding.bttns.btnCommit.setOnClickListener((e)-> onCommitClicked());

        // Injection must come before presenter.onCreate below, because the presenter field is null
        // until then.
        Pracomierz.applicationComponent().inject(this);
        // The listener is attached before presenter.onCreate so that a type checked by the
        // presenter while editing also fills the description. Any other id, including none
        // checked, sets an empty description.
        binding.rgCashType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String desc = "";
                if (checkedId == R.id.rbAdditional) {
                    desc =Pracomierz.labelProvider().getString(R.string.bonus_salary_description);
                } else if (checkedId == R.id.rbAdvanced) {
                    desc = Pracomierz.labelProvider().getString(R.string.advanced_salary_description);
                }
                binding.tvDescription.setText(desc);
            }
        });
        presenter.onCreate(AdditionalSalaryDialog.this);

        binding.etAmount.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Taking focus fires the focus listener set in onCreate, which forces the soft keyboard
        // open as the dialog appears.
        binding.etAmount.requestFocus();
    }

    @UiThread
    public void onCommitClicked() {
        // Errors thrown before the ad is shown, such as unparsable text, land here. The dialog
        // stays open with the message in a toast; only the presenter's callback hides it.
        try {
            presenter.onCommit(binding.etAmount.getText().toString(), binding.rgCashType.getCheckedRadioButtonId());
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @UiThread
    public void onCancel() {
        dismiss();
    }

    /**
     * The presenter passes a radio button id here; an id of -1 clears the selection, as
     * RadioGroup.check does.
     */
    public void setTypeChecked(@IdRes int type) {
        binding.rgCashType.check(type);
    }

    public void setAmount(String amount) {
        binding.etAmount.setText(amount);
    }
}
