package app.net

/**
 * Where the request holders find the one shared [ApiHolder] (client builder, Gson, the services
 * built per base URL, and the application context).
 */
object ApiServiceManager {
    @JvmField
    val instance: Lazy<ApiHolder> = ApiHolder.lazyInstance
}
