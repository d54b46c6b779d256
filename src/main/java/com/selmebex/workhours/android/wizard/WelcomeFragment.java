/*
 * First wizard page. It offers to import a backup by starting the backup service's sign-in with
 * the hosting activity, opens a privacy policy page through a view intent, and advances the wizard
 * when Next is called. WizardActivity handles results carrying BackupService.RC_SIGN_IN. The two
 * service fields are filled from the app's base component during onCreateView.
 */
package com.selmebex.workhours.android.wizard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.databinding.FragmentWelcomeBinding;

import javax.inject.Inject;

public class WelcomeFragment extends WizardFragment {
    private FragmentWelcomeBinding binding;

    @Inject
    DataBaseAdapter dataBaseAdapter;
    @Inject BackupService backupService;

    public static Fragment instance(AccountBuilder builder, OnDataCorrectListener next){
        WelcomeFragment welcomeFragment = new WelcomeFragment();
        welcomeFragment.setParams(builder, next);
        return welcomeFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWelcomeBinding.inflate(getLayoutInflater());

        binding.btnImport.setOnClickListener(view -> onImportClicked());
        // Injection finishes inside onCreateView, before any click can fire, so backupService is
        // set when onImportClicked runs.
        Pracomierz.baseComponent().inject(this);

        binding.btnPrivacyPolicy.setOnClickListener((view) -> {
            // ACTION_VIEW with a web URI lets the system pick an app to open the page.
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://privacy.example/policy.html"));
            startActivity(intent);
        });

        return binding.getRoot();
    }

    @Override
    public void onNextClick() {
        listener.next();
    }

    private void onImportClicked(){
        backupService.signIn(getActivity());
    }
}
