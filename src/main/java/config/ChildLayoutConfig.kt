package config

import androidx.annotation.LayoutRes
import com.ww.instructlibrary.R

/**
 * Row layouts of InstructShortCutView: an instruction with one select rule (its options in a
 * nested list), one option of it, an instruction to confirm, and one that opens the instruction
 * screen. A screen may swap any of them through setChildLayout.
 */
class ChildLayoutConfig {
    @LayoutRes
    var selectLayout = R.layout.v3_layout_shortcut_select
    @LayoutRes
    var itemLayoutRes = R.layout.v3_layout_shortcut_option
    @LayoutRes
    var confirmLayout = R.layout.v3_layout_shortcut_item
    @LayoutRes
    var plainLayout = R.layout.v3_layout_shortcut_item
}
