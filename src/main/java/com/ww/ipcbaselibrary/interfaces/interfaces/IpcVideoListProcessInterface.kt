/*
 * Contract for collecting ProgressSegment lists added per date string and for answering
 * millisecond lookups against them.
 */
package com.ww.ipcbaselibrary.interfaces.interfaces

import segment.ProgressSegment

interface IpcVideoListProcessInterface {

    fun processMillsInList(mills: Long, b: Boolean): Long

    fun getMillsNearbyData(mills: Long): ProgressSegment?

    fun getAllList(): List<ProgressSegment>

    fun addDateList(date: String, progressSegmentList: List<ProgressSegment>)

}
