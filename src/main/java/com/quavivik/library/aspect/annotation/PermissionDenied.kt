package com.quavivik.library.aspect.annotation

/**
 * Marks the method that is called with a DenyInfo when the user denies permissions requested by
 * the annotated class.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PermissionDenied
