package com.quavivik.library.aspect.permission.bean

/** Passed to a @PermissionCanceled method: the permission request was cancelled. */
class CancelInfo
