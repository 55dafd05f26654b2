/*
 * Callback interface with a single no-argument onClick method.
 */
package com.ww.instructlibrary.utils;

public interface AlertBaseDialog$OnLeftClickListener {

    void onClick();
}
