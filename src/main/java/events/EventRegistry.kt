package events

/**
 * A screen's lazily made values: observe(producer) hands back a Lazy that runs the producer (the
 * screens pass their view model factory callbacks) on first read, once.
 */
object EventRegistry {
    @JvmStatic
    fun <T> observe(producer: () -> T): Lazy<T> = lazy(producer)
}
