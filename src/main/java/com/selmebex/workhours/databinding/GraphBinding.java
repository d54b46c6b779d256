/*
 * Exposes the graph layout's FrameLayout root, its bar chart and two text views as typed final
 * fields. Both inflate overloads end in bind, which finds each child by ID and throws on the first
 * one it cannot find, so every field of a returned instance is set.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.selmebex.workhours.R;

public final class GraphBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BarChart graph;
    @NonNull
    public final TextView tvButtonMonth;
    @NonNull
    public final TextView tvButtonYear;

    private GraphBinding(@NonNull FrameLayout rootView, @NonNull BarChart graph, @NonNull TextView tvButtonMonth,
            @NonNull TextView tvButtonYear) {
        this.rootView = rootView;
        this.graph = graph;
        this.tvButtonMonth = tvButtonMonth;
        this.tvButtonYear = tvButtonYear;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException;
     * otherwise parent only shapes the root's layout params.
     */
    public static GraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GraphBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block with id still holding that child's ID.
        missingId: {
            id = R.id.graph;
            // The lookup yields null rather than a chart when no child carries this ID, which ends
            // the block early.
            BarChart graph = ViewBindings.findChildViewById(rootView, id);
            if (graph == null) {
                break missingId;
            }

            id = R.id.tvButtonMonth;
            TextView tvButtonMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonMonth == null) {
                break missingId;
            }

            id = R.id.tvButtonYear;
            TextView tvButtonYear = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonYear == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException if the layout's root is some other
            // view type.
            return new GraphBinding((FrameLayout) rootView, graph, tvButtonMonth, tvButtonYear);
        }
        // If graph and tvButtonMonth exist but tvButtonYear does not, id is R.id.tvButtonYear and
        // the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
