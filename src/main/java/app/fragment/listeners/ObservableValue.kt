package app.fragment.listeners

/** The map screen's state flags (j4_2 fields b to e) as the decompiled code reads them: untyped observable values. */
typealias ObservableValue = androidx.databinding.g_2<Any?>
