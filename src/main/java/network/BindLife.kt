package network

import app.net.BaseObserver
import app.net.subscribeRequest
import io.reactivex.Observable

/** Sends the request as subscribeRequest does: the observer gets the reply on the main thread. */
fun Observable<*>.bindLife(observer: BaseObserver) = subscribeRequest(this, observer)
