/*
 * Callbacks for opening a day's item menu, with separate variants for leave days and log days;
 * LogListPresenter implements all three.
 */
package com.selmebex.workhours.android.log_list;

import org.joda.time.LocalDate;

interface OnActionListener {
    void onItemMenuClicked(LocalDate date);
    void onItemMenuClickedWhenLeave(LocalDate date);
    void onItemMenuClickedWhereLog(LocalDate date);
}
