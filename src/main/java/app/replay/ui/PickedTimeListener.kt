package app.replay.ui

import com.ww.datepicklibrary.interfaces.OnDateSelectListener

/** The quick time view's date picker: hands the picked time to the start or end field's handler. */
class PickedTimeListener(private val handler: TimeSelectHandler) : OnDateSelectListener {
    override fun onSelectDate(millis: Long) {
        handler.invoke(millis)
    }
}
