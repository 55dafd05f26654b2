package com.quavivik.library.aspect.annotation

/**
 * Marks a click handler that the aspect library wraps with click feedback (a repeated tap in
 * quick succession is ignored). Without the aspect weaving the method runs as written.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ClickFeedback
