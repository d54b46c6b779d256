/*
 * Ties the login dialog layout's root and four children (two buttons, a title and a description
 * text view) to typed final fields. inflate builds the tree from the layout resource and delegates
 * to bind. bind looks up each child by ID in turn and returns a complete instance or throws naming
 * the first absent ID, so a partly bound instance is never produced.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class GoogleDriveLoginDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnPrivacyPolicy;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTrialDescription;

    private GoogleDriveLoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
            @NonNull Button btnPrivacyPolicy, @NonNull TextView tvTitle, @NonNull TextView tvTrialDescription) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvTrialDescription = tvTrialDescription;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GoogleDriveLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; a null parent combined with
     * attachToParent true fails at addView with a NullPointerException.
     */
    public static GoogleDriveLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.google_drive_login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GoogleDriveLoginDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw below can report whichever view was not
        // found.
        int id;
        missingId: {
            // Lookups run in field order; a missing btnLogin stops the search before any later ID
            // is checked.
            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnPrivacyPolicy;
            Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTrialDescription;
            TextView tvTrialDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialDescription == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root view is not a ConstraintLayout.
            return new GoogleDriveLoginDialogBinding((ConstraintLayout) rootView, btnLogin,
                    btnPrivacyPolicy, tvTitle, tvTrialDescription);
        }
        // getResourceName turns the numeric id into its package:type/entry form, e.g.
        // com.selmebex.workhours:id/tvTitle when tvTitle was the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
