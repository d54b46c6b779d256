/*
 * Holds typed references to a cash list item's ConstraintLayout root, an icon image and two text
 * views. inflate creates the item from its layout and hands the root to bind. bind resolves the
 * three children by ID in order and throws with the first missing ID instead of returning a
 * partial binding.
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

public final class ItemCashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvType;

    private ItemCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvAmount,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAmount = tvAmount;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; with true, addView on null throws
     * NullPointerException.
     */
    public static ItemCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCashBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID first, so leaving the block early keeps the ID of the child that
        // failed.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // All three children were found by this point; the cast requires the root itself to be
            // a ConstraintLayout.
            return new ItemCashBinding((ConstraintLayout) rootView, ivIcon, tvAmount, tvType);
        }
        // Example: ivIcon present, tvAmount absent, so id is R.id.tvAmount and the exception text
        // ends with com.selmebex.workhours:id/tvAmount; tvType is never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
