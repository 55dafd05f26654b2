/*
 * Contract for fetching one date's segments, delivered later through a callback.
 */
package com.ww.ipcbaselibrary.interfaces.interfaces

import segment.ProgressSegment

interface IpcPlayBackInterface {
    fun queryStorageData(currentDate: String, onResult: (List<ProgressSegment>) -> Unit)
}
