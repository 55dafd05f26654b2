package com.quavivik.library.aspect.permission.bean

/** The tip the permission dialog shows above the system prompt (title and text). */
class PermissionRemindBean(val title: String?, val content: String?)
