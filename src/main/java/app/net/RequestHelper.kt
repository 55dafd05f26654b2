package app.net

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends one request: the Retrofit observable runs on an IO thread and the observer (a BaseObserver
 * that hands the reply to its view model's LiveData) gets the reply on the main thread.
 */
object RequestHelper {
    @JvmStatic
    fun subscribe(observable: Observable<*>, observer: BaseObserver) {
        @Suppress("UNCHECKED_CAST")
        (observable as Observable<Any>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}

fun subscribeRequest(observable: Observable<*>, observer: BaseObserver) = RequestHelper.subscribe(observable, observer)
