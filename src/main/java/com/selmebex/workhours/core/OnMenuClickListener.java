/*
 * Callback pair for delete and edit actions, each receiving the affected item.
 */
package com.selmebex.workhours.core;

public interface OnMenuClickListener<T> {

    void onDeleteClicked(T t);
    void onEditClicked(T t);
}
