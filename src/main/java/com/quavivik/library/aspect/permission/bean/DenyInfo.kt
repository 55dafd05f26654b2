package com.quavivik.library.aspect.permission.bean

/** Passed to a @PermissionDenied method: the permissions the user denied. */
class DenyInfo(val deniedPermissions: List<String>?)
