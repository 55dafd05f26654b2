package network

import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * The address search's HTTP holder (was GenericHolder kind 14): the client its calls are made
 * with ([extra]) and the call in flight per endpoint ([owner]), so a new search can cancel the one
 * before it.
 */
class HttpCallHolder {
    @JvmField
    val extra = OkHttpClient()

    @JvmField
    val owner = HashMap<String, Call>()
}
