/*
 * Binds the backup FAQ layout. inflate() builds R.layout.activity_backup_faq, and bind() checks
 * for its two required children: textView19 and the view with id top, which it wraps in a
 * ToolbarBinding. A missing child makes bind() throw naming it, so no partial binding is returned.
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

public final class ActivityBackupFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ToolbarBinding top;

  private ActivityBackupFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView19, @NonNull ToolbarBinding top) {
    this.rootView = rootView;
    this.textView19 = textView19;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_backup_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupFaqBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View so that ToolbarBinding.bind can build the nested binding from it.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBackupFaqBinding((ConstraintLayout) rootView, textView19, binding_top);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
