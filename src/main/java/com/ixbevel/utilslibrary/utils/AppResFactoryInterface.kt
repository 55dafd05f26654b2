/*
 * Declares one hook that maps an int resource id to another id.
 */
package com.ixbevel.utilslibrary.utils

interface AppResFactoryInterface {
    /**
     * 返回替换/自定义的资源
     */
    fun stringChange(id: Int): Int
}
