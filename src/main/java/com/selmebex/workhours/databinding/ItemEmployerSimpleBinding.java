/*
 * Binds a simple employer list item's root, two status images and a name text view to typed final
 * fields. inflate creates the view tree from its layout and passes the root to bind. bind resolves
 * the three children by ID in a fixed order and returns a full binding or throws for the first ID
 * it cannot find.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ItemEmployerSimpleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivCurrentlySelected;
    @NonNull
    public final ImageView ivDefaultEmployer;
    @NonNull
    public final TextView tvName;

    private ItemEmployerSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCurrentlySelected,
            @NonNull ImageView ivDefaultEmployer, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCurrentlySelected = ivCurrentlySelected;
        this.ivDefaultEmployer = ivDefaultEmployer;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemEmployerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly;
     * inflation itself never attaches, so the root is added exactly once.
     */
    public static ItemEmployerSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_employer_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmployerSimpleBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so that a break leaves the failing view's ID for the error
        // message.
        missingId: {
            id = R.id.ivCurrentlySelected;
            ImageView ivCurrentlySelected = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentlySelected == null) {
                break missingId;
            }

            id = R.id.ivDefaultEmployer;
            ImageView ivDefaultEmployer = ViewBindings.findChildViewById(rootView, id);
            if (ivDefaultEmployer == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Only reached when all three lookups found a view; a root that is not a
            // ConstraintLayout makes this cast throw ClassCastException.
            return new ItemEmployerSimpleBinding((ConstraintLayout) rootView, ivCurrentlySelected,
                    ivDefaultEmployer, tvName);
        }
        // If ivCurrentlySelected is found but ivDefaultEmployer is not, id is
        // R.id.ivDefaultEmployer here and the message names that entry; tvName is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
