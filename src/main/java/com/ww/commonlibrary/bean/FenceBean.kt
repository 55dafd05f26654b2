package com.ww.commonlibrary.bean

/**
 * 围栏; setting holds the shape as text for its type (2 circle, 3 region)
 */
class FenceBean() {
    /** A key for list lookups: fences are equal when their ids are. */
    constructor(fenceId: Long) : this() { this.fenceId = fenceId.toString() }

    var fenceId: String? = null
    var fenceName: String? = null
    var type = 0
    var setting: String? = null
    var triggerType = 0

    /** 1: one-time fence */
    var oneTime = 0

    override fun equals(other: Any?) = other is FenceBean && other.fenceId == fenceId
    override fun hashCode() = fenceId.hashCode()
}
