/*
 * Callback interface that hands one selected item of type T to onSelect.
 */
package com.selmebex.workhours.core;

public interface OnItemSelectedListener<T> {

    void onSelect(T t);
}
