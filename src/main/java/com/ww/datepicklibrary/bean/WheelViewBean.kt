package com.ww.datepicklibrary.bean

/** One row of a picker wheel: the text shown (name) and the plain value it stands for (id). */
class WheelViewBean(var name: String?, var id: String?)
