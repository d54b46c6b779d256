/*
 * Binds the welcome fragment's layout root and five child views (two buttons, an image and two
 * text views) to typed final fields, so callers can reach them without their own lookups. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * resolves each child by ID in a fixed order. It either returns a fully populated instance or
 * throws, naming the first ID it could not find.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class FragmentWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnImport;
    @NonNull
    public final Button btnPrivacyPolicy;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView8;

    private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnImport,
            @NonNull Button btnPrivacyPolicy, @NonNull ImageView imageView2, @NonNull TextView textView5,
            @NonNull TextView textView8) {
        this.rootView = rootView;
        this.btnImport = btnImport;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.imageView2 = imageView2;
        this.textView5 = textView5;
        this.textView8 = textView8;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take the root's layout params
        // from parent while the attach is left to the check below; parent must be non-null
        // whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWelcomeBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the ID of the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.btnImport;
            Button btnImport = ViewBindings.findChildViewById(rootView, id);
            if (btnImport == null) {
                // Leaves the labeled block, skipping the return and falling through to the throw
                // below.
                break missingId;
            }

            id = R.id.btnPrivacyPolicy;
            Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnImport, btnPrivacyPolicy,
                    imageView2, textView5, textView8);
        }
        // For example, if btnImport is found but btnPrivacyPolicy is not, id is
        // R.id.btnPrivacyPolicy here and the message ends with a name such as
        // com.selmebex.workhours:id/btnPrivacyPolicy; only the first missing view is ever
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
