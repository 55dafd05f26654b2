package com.quavivik.library.aspect.annotation

/**
 * Marks a click handler that the aspect library wraps so the soft keyboard is hidden before it
 * runs. Without the aspect weaving the method runs as written.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class HideKeyBoard
