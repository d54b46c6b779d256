/*
 * Binds a changelog list item's root and its two text views, a message and a version label, to
 * typed final fields. inflate creates the item from its layout and passes the root to bind, which
 * finds both children by ID and throws with the name of the first one missing.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ItemChangelogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvChangeMessage;
    @NonNull
    public final TextView tvVersion;

    private ItemChangelogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChangeMessage,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.tvChangeMessage = tvChangeMessage;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChangelogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root's layout params come from parent even when it is not attached; attaching with a
     * null parent throws NullPointerException.
     */
    public static ItemChangelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_changelog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChangelogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error path below.
        missingId: {
            id = R.id.tvChangeMessage;
            TextView tvChangeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMessage == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's root is of a
            // different type.
            return new ItemChangelogBinding((ConstraintLayout) rootView, tvChangeMessage, tvVersion);
        }
        // With tvChangeMessage present and tvVersion absent, the message reads "Missing required
        // view with ID: " followed by the full tvVersion resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
