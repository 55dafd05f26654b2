package com.ww.commonlibrary.bean

/** One request of the network test: when it was sent, how long it took, and its result code. */
class NetWorkBean {
    var reqTime = 0L
    /** Time until the server's reply arrived, in ms. */
    var timeMills = 0L
    /** Time until the reply was handed to the screen, in ms. */
    var timeDuring = 0L
    /** 200 for a reply, -1 for a failed request. */
    var code = 0
}
