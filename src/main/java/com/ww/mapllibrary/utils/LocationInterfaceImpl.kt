package com.ww.mapllibrary.utils

import android.content.Context
import android.content.pm.PackageManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ww.mapllibrary.service.LocationInterface
import com.ww.mapllibrary.utils.map.LocationResultInterface

/** A screen's handle on the location service; locationUtils is the service it hands calls on to (none until one is set). */
class LocationInterfaceImpl {
    @JvmField
    var locationUtils: LocationInterface? = null
    private var denied: (() -> Unit)? = null

    /** Finds the location service registered with the router. */
    fun init(context: Context?) {
        locationUtils = try {
            ARouter.getInstance().navigation(LocationInterface::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** [callback] runs when locating is asked for without a location permission. */
    fun locationDenied(callback: () -> Unit) {
        denied = callback
    }

    fun addLocationListener(context: Context, listener: LocationResultInterface) {
        locationUtils?.addLocationListener(context, listener)
    }

    fun startLocation(context: Context) {
        val granted = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (granted) locationUtils?.startLocation(context) else denied?.invoke()
    }

    fun stopLocation(context: Context) {
        locationUtils?.stopLocation(context)
    }
}
