/*
 * Gives the wizard screen typed access to its single ViewPager2 child. The inflate overloads build
 * R.layout.activity_wizard and pass its root to bind. bind looks up the pager and throws a
 * NullPointerException naming the id if it is absent; otherwise it wraps the root and pager in a
 * binding with final fields.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selmebex.workhours.R;

public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWizardBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the failure is thrown directly.
    int id = R.id.viewPager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast happens after the lookup, so a wrong root type appears as a ClassCastException, not
    // as the missing-view message.
    return new ActivityWizardBinding((ConstraintLayout) rootView, viewPager);
  }
}
