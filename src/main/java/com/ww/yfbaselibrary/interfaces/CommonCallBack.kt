package com.ww.yfbaselibrary.interfaces

/** Hands one value back to whoever asked (MineEditText: its text, once typing pauses). */
interface CommonCallBack {
    fun callBack(obj: Any?)
}
