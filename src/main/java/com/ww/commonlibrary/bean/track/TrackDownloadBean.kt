package com.ww.commonlibrary.bean.track

/** Outcome of a track export request: whether it worked, the file's url and the server's message. */
class TrackDownloadBean(var stepCodeSuccess: Boolean, var url: String?, var errorMsg: String?)
