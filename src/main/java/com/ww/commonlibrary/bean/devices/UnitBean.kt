package com.ww.commonlibrary.bean.devices

/** One distance unit of the unit choice: its shown [name], its [type] (1001 metric, 1002 imperial) and whether it is the chosen one. */
class UnitBean(var name: String?, var type: Int) {
    var isChecked = false
}
