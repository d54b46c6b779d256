/*
 * Screen that shows the FAQ layout, with no logic beyond inflating it.
 */
package com.selmebex.workhours.android.faq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selmebex.workhours.R;

public class FaqActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
    }
}
