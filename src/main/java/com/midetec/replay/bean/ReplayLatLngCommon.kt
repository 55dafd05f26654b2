/*
 * Latitude/longitude holder built from doubles, a map entry or strings; parsing failures are
 * swallowed and leave coordinates at 0.0, which isNullLocation reports as invalid.
 */
package com.midetec.replay.bean


class ReplayLatLngCommon {

    @JvmField
    var lat: Double = 0.0 //纬度
    @JvmField
    var lng: Double = 0.0 //经度

    /**
     * latitude and longitude mirror lat and lng; every constructor writes each pair together, but
     * a later direct assignment to one of these public fields does not update its twin.
     */
    @JvmField
    var latitude: Double = 0.0 //纬度
    @JvmField
    var longitude: Double = 0.0 //经度

    /**
     * @param lat 纬度
     * @param lng 经度
     */
    constructor(lat: Double?, lng: Double?) {
        if (lat != null) {
            this.lat = lat
            this.latitude = lat
        }
        if (lng != null) {
            this.lng = lng
            this.longitude = lng
        }
    }

    /**
     * The key is read as latitude and the value as longitude; a non-Number key or value throws
     * ClassCastException, which is not caught here.
     */
    constructor(latLng: Map.Entry<*, *>?) {
        if (latLng != null) {
            this.lat = (latLng.key as Number).toDouble()
            this.latitude = lat
            this.lng = (latLng.value as Number).toDouble()
            this.longitude = lng
        }
    }

    /**
     * 由"lat,lng"格式的字符串构造
     */
    constructor(latLng: String?) {
        // Needs exactly two comma-separated parts; "30.5,abc" sets lat 30.5, then fails on the
        // second part and leaves lng at 0.0.
        latLng?.apply {
            try {
                val result = latLng.split(",")
                if (result.size == 2) {
                    lat = result[0].toDouble()
                    latitude = result[0].toDouble()
                    lng = result[1].toDouble()
                    longitude = result[1].toDouble()
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * @param lat 纬度
     * @param lng 经度
     */
    constructor(lat: String?, lng: String?) {
        try {
            if (lat != null) {
                this.lat = lat.toDouble()
                this.latitude = lat.toDouble()
            }
            if (lng != null) {
                this.lng = lng.toDouble()
                this.longitude = lng.toDouble()
            }
        } catch (ignore: Exception) {

        }
    }

    /**
     * The output matches the "lat,lng" form read by the single-string constructor.
     */
    fun getSave(): String = "${lat},${lng}"

    /**是否为无效坐标（0值或默认的Double.MIN_VALUE）*/
    fun isNullLocation(): Boolean =
        lat == 0.0 || lng == 0.0 || lat == Double.MIN_VALUE || lng == Double.MIN_VALUE

    override fun toString(): String = "LatLngCommon(lat=${lat},${lng})"
}
