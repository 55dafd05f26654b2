package com.ww.mapllibrary.utils

import com.ww.mapllibrary.service.LocationInterface

/** A screen's handle on the location service; locationUtils is the service it hands calls on to (none until one is set). */
class LocationInterfaceImpl {
    @JvmField
    var locationUtils: LocationInterface? = null
}
