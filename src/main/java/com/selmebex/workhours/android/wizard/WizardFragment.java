/*
 * Base for wizard pages. It holds the shared AccountBuilder and listener passed through setParams,
 * requires each page to implement onNextClick, and offers soft-keyboard helpers. showKeyboard
 * waits 100 ms before calling the input method manager and skips the call if the fragment has no
 * context by then.
 */
package com.selmebex.workhours.android.wizard;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class WizardFragment extends Fragment {

    protected OnDataCorrectListener listener;
    protected AccountBuilder builder;

    /**
     * Must be called before the page's views are used, because subclasses dereference builder and
     * listener without null checks.
     */
    public void setParams(AccountBuilder builder, OnDataCorrectListener listener){
        this.builder = builder;
        this.listener = listener;
    }

    protected void hideKeyboard(@Nullable View v) {
        if(v!=null){
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    protected void showKeyboard(View view){
        if(view != null){
            view.postDelayed(() -> {
                if (getContext() == null) return;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);

            }, 100);
        }
    }

    public abstract void onNextClick();
}
