package com.ww.datepicklibrary.interfaces;

/** Told the index of the row a picker wheel settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
