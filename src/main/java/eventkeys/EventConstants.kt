package eventkeys

/** The key under which the view model provider keeps a screen's default view model. */
object EventConstants {
    @JvmStatic
    val key: String
        get() = "androidx.lifecycle.ViewModelProvider.DefaultKey"
}
