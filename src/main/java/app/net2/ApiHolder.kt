/*
 * For subclasses created with kind 1, this class obtains a Retrofit YFRetrofitApi service shared
 * through ApiServiceManager and stores the current language. The first holder for a base URL
 * configures the manager's OkHttp builder and Gson, builds the service and caches it; later
 * holders with the same base URL read the cached one. The collection-style members default to an
 * empty view that subclasses may override. The companion adds set-equality and key-retention
 * helpers.
 */
package app.net2

import android.util.Log
import logging.LogUtils
import common.AppEvents
import app.net.ApiServiceManager
import app.net.CookieInterceptor
import app.net.HeaderInterceptor
import app.net.LocaleZoneInterceptor
import app.net.PrimitiveDeserializer

import com.google.gson.GsonBuilder
import com.ww.commonlibrary.utils.YFRetrofitApi
import java.io.File
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import androidx.collection.SimpleArrayMap
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Only kind 1 sets anything up; for any other kind logPrefix, api and navigation stay
 * null.
 */
abstract class ApiHolder(kind: Int) {
    @JvmField
    var logPrefix: Any? = null

    @JvmField
    var api: YFRetrofitApi? = null

    @JvmField
    var navigation: String? = null

    init {
        if (kind == 1) {
            logPrefix = "-\u63a5\u53e3\u8bf7\u6c42\u53c2\u6570====>"
            val manager = ApiServiceManager.instance.value
            val baseUrl: String = LogUtils.baseUrl
            // If baseUrl is B, the key is "B-" followed by the interface's fully qualified name,
            // so each base URL gets its own cached service.
            val key = "$baseUrl-${YFRetrofitApi::class.java.name}"
            Log.e("TAG", ">>> getApi key: $key, cls: ${YFRetrofitApi::class.java.name}")
            val services = manager.services
            var service: Any? = services[key]

            // Only on a cache miss are the manager's OkHttp builder and Gson replaced; a hit
            // reuses the stored service as is.
            if (service == null) {
                manager.retrofit = OkHttpClient.Builder()
                // manager.context must already be set, or the !! throws NullPointerException here.
                val f = File(manager.context!!.externalCacheDir, "acme")
                // 磁盘缓存只被创建，没有设置到客户端上
                Cache(f, 52428800L)
                with(manager.retrofit!!) {
                    // Interceptors run in the order added: header, then cookie, then locale-zone.
                    this.interceptors().add(HeaderInterceptor())
                    this.interceptors().add(CookieInterceptor())
                    this.interceptors().add(LocaleZoneInterceptor())
                    // All three timeouts are 45 seconds, and failed connections are retried.
                    this.connectTimeout(45, TimeUnit.SECONDS)
                    this.readTimeout(45, TimeUnit.SECONDS)
                    this.writeTimeout(45, TimeUnit.SECONDS)
                    val verify = OkHostnameVerifier
                    this.hostnameVerifier(verify)
                    this.retryOnConnectionFailure(true)
                }
                manager.gson = with(GsonBuilder()) {
                    // Passing these modifiers replaces Gson's default exclusion of transient and
                    // static fields, so final fields are skipped as well in both directions.
                    excludeFieldsWithModifiers(
                        Modifier.FINAL,
                        Modifier.TRANSIENT,
                        Modifier.STATIC
                    )
                    // String and primitive int values are read through PrimitiveDeserializer,
                    // created with kinds 0 and 1 respectively.
                    registerTypeAdapter(String::class.java, PrimitiveDeserializer(0))
                    registerTypeAdapter(Int::class.javaPrimitiveType!!, PrimitiveDeserializer(1))
                    create()
                }

                service = with(Retrofit.Builder()) {
                    // The client is built from the builder at this moment, so later changes to
                    // manager.retrofit do not reach this service.
                    client(manager.retrofit!!.build())
                    addConverterFactory(GsonConverterFactory.create(manager.gson!!))
                    // Calls return RxJava 2 types, with bodies parsed by the Gson built above.
                    addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    this.baseUrl(baseUrl)
                    build().create(YFRetrofitApi::class.java)
                }

                // Stored under the key so later holders with the same base URL reuse this
                // instance.
                services[key] = service as Any
            }

            api = service as YFRetrofitApi
            // navigation takes the language at construction time and this class does not update it
            // afterwards.
            navigation = AppEvents.getLanguage()
        }
    }

    /**
     * 依次把每个条目的指定部分写入数组，数组不够大时按同样的元素类型新建
     */
    fun toArray(part: Int, array: Array<Any?>): Array<Any?> {
        var result = array
        val size = itemCount()
        // Example: itemCount 3 with a 2-slot String array gives a new 3-slot String array; with a
        // 5-slot array the same array is filled.
        if (result.size < size) {
            @Suppress("UNCHECKED_CAST")
            result = java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
        }
        for (index in 0 until size) {
            result[index] = entryAt(index, part)
        }
        // A longer array gets null right after the last entry, as Collection.toArray does; with
        // this class's itemCount of 0, only slot 0 is cleared.
        if (result.size > size) {
            result[size] = null
        }
        return result
    }

    // A request holder keeps no entries of its own: these views of it are empty.
    open fun clearItems() {}

    /**
     * With no entries every index is out of range, so index reads and writes throw, while putEntry
     * is unsupported.
     */
    open fun entryAt(index: Int, part: Int): Any? = throw IndexOutOfBoundsException("$index")

    open fun backingMap(): SimpleArrayMap<Any?, Any?> = SimpleArrayMap()

    open fun itemCount(): Int = 0

    open fun indexOfKey(key: Any?): Int = -1

    open fun indexOfValue(value: Any?): Int = -1

    open fun putEntry(key: Any?, value: Any?): Unit = throw UnsupportedOperationException()

    open fun removeAt(index: Int): Unit = throw IndexOutOfBoundsException("$index")

    open fun setValueAt(index: Int, value: Any?): Any? = throw IndexOutOfBoundsException("$index")

    companion object {
        @JvmStatic
        fun equalsSet(set: Set<Any?>, other: Any?): Boolean {
            // Follows the Set equality rule: equal sizes plus other fully contained means both
            // sets hold the same elements.
            if (set === other) {
                return true
            }
            if (other is Set<*>) {
                // containsAll may throw for sets that reject null or foreign element types; either
                // failure counts as not equal.
                return try {
                    set.size == other.size && set.containsAll(other)
                } catch (e: NullPointerException) {
                    false
                } catch (e: ClassCastException) {
                    false
                }
            }
            return false
        }

        /**
         * 只保留集合中包含的键，返回是否有键被移除
         */
        @JvmStatic
        fun retainKeys(map: MutableMap<*, *>, keys: Collection<Any?>): Boolean {
            // Removing through the key-set iterator removes the mapping too; e.g. {a,b,c} with
            // keys [a] drops b and c, and the size change makes it return true.
            val size = map.size
            val iterator = map.keys.iterator()
            while (iterator.hasNext()) {
                if (!keys.contains(iterator.next())) {
                    iterator.remove()
                }
            }
            return size != map.size
        }
    }
}
