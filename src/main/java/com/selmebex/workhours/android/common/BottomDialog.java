package com.selmebex.workhours.android.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the dialogs shown at the bottom of the screen across its full width.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the subclass calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Set here, after setContentView: installing the decor of a floating window resets its size to
     * wrap content.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
