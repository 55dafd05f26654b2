/*
 * Holds references to the views of one instruction layout: five section containers and the five
 * RecyclerViews that list each section's items. Every field starts null until something assigns
 * it.
 */
package views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The views of InstructView's root layout: the five sections and their lists. */
class InstructViewRefs {
    var rootView: View? = null
    var quickInstruction: View? = null
    var controlInstruction: View? = null
    var queryInstruction: View? = null
    var settingInstruction: View? = null
    var customerInstruction: View? = null
    var quickInstructionRv: RecyclerView? = null
    var settingInstructionRv: RecyclerView? = null
    var queryInstructionRv: RecyclerView? = null
    var controlInstructionRv: RecyclerView? = null
    var customerInstructionRv: RecyclerView? = null
}
