/*
 * Turns OkHttp call results into a two-argument callback that gets either a response or an
 * IOException, never both. The request's key is removed from the holder's tracking collection
 * first. Variant 0 reports without logging, and any other variant logs each outcome.
 */
package network

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ResponseCallback(
    val owner: HttpCallHolder,
    val requestKey: String,
    val callback: (Response?, IOException?) -> Unit,
    val variant: Int
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        when (variant) {
            0 -> {
                // The key is removed before the callback runs, on failure and on success alike.
                owner.owner.remove(requestKey)
                if (call.isCanceled()) {
                    callback(null, e)
                } else {
                    callback(null, e)
                }
            }

            else -> {
                Log.e("TAG", "onFailure: error = $e")
                owner.owner.remove(requestKey)
                // Outside variant 0, failures of cancelled calls are not passed to the callback.
                if (!call.isCanceled()) {
                    callback(null, e)
                }
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when (variant) {
            0 -> {
                owner.owner.remove(requestKey)
                callback(response, null)
            }

            else -> {
                Log.e("TAG", "success: response = $response")
                owner.owner.remove(requestKey)
                callback(response, null)
            }
        }
    }
}
