package com.quavivik.library.aspect.annotation

/**
 * Marks the method that is called with a CancelInfo when the user cancels a permission request
 * made by the annotated class.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PermissionCanceled
