/*
 * Adds an enable flag, true by default, to the base time span.
 */
package com.midetec.bean

class WeekBean : ReplayBaseTimeBean() {
    /**
     * 数据是否有效
     */
    var enable = true
}
