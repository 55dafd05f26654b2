/*
 * One DatePickerHelper, created when the class loads, shared through a static field.
 */
package app.picker;

import app.datepick.DatePickerHelper;

/** The app's shared pickers. */
public final class Pickers {
    public static final DatePickerHelper datePicker = new DatePickerHelper();

    private Pickers() {
    }
}
