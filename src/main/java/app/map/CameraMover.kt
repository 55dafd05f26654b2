package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.util.LinkedList

/**
 * Works on one GoogleMap once it is ready: makes marker images and runs camera moves one after
 * another (CameraCallback starts the next when one finishes).
 */
class CameraMover(val context: Context?) {
    @JvmField
    var googleMap: GoogleMap? = null

    @JvmField
    var moving = false

    private val queue = LinkedList<Pair<CameraUpdate, Int>>()

    fun isReady(): Boolean = googleMap != null

    fun getBitmapDescriptor(res: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(res)

    /** Draws the view, measured at its natural size, into a marker image. */
    fun fromView(view: View): BitmapDescriptor {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        val width = Math.max(1, view.measuredWidth)
        val height = Math.max(1, view.measuredHeight)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        view.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Queues a camera move taking duration ms; moves run in order, one at a time. */
    fun updateCamera(update: CameraUpdate, duration: Int) {
        queue.add(update to duration)
        if (!moving) runNext()
    }

    fun runNext() {
        val map = googleMap ?: return
        val next = queue.poll() ?: return
        moving = true
        map.animateCamera(next.first, Math.max(1, next.second), CameraCallback(this))
    }

    /** A marker anchored at its bottom centre, or at its centre when center is true. */
    fun addMarker(latLng: LatLng, descriptor: BitmapDescriptor?, center: Boolean, tag: String): Marker? {
        val marker = googleMap?.addMarker(
            MarkerOptions().position(latLng).anchor(0.5f, if (center) 0.5f else 1.0f).icon(descriptor)
        )
        marker?.setTag(tag)
        return marker
    }

    fun createIcon(res: Int): BitmapDescriptor = getBitmapDescriptor(res)

    fun createIconFromView(view: View): BitmapDescriptor = fromView(view)

    /** The marker moved to latLng with the icon (a new one when there is none yet). */
    fun addOrUpdateMarker(marker: Marker?, latLng: LatLng, descriptor: BitmapDescriptor?, center: Boolean, tag: String): Marker? {
        if (marker == null) return addMarker(latLng, descriptor, center, tag)
        marker.position = latLng
        marker.setIcon(descriptor)
        marker.setTag(tag)
        return marker
    }

    /** The same for a bubble anchored at its bottom centre. */
    fun updateMarker(marker: Marker?, latLng: LatLng, descriptor: BitmapDescriptor?, tag: String): Marker? =
        addOrUpdateMarker(marker, latLng, descriptor, false, tag)

    /** Whether the point lies in the part of the map now shown. */
    fun isVisible(latLng: LatLng?): Boolean {
        val map = googleMap ?: return false
        if (latLng == null) return true
        return map.projection.visibleRegion.latLngBounds.contains(latLng)
    }

    /** Moves the camera to the point (queued behind other moves). */
    fun moveCamera(latLng: LatLng?, duration: Int) {
        if (latLng == null) return
        updateCamera(CameraUpdateFactory.newLatLng(latLng), duration)
    }

    /** Moves the camera to the point at the zoom (a zoom below 0 keeps the current one). */
    fun moveTo(latLng: LatLng?, zoom: Float, animate: Boolean, callback: GoogleMap.CancelableCallback?) {
        val map = googleMap ?: return
        if (latLng == null) return
        val update = if (zoom < 0) CameraUpdateFactory.newLatLng(latLng) else CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        if (animate) map.animateCamera(update, callback) else {
            map.moveCamera(update)
            callback?.onFinish()
        }
    }

    fun animateCamera(latLng: LatLng?, zoom: Float, animate: Boolean, callback: GoogleMap.CancelableCallback?) =
        moveTo(latLng, zoom, animate, callback)

    /** The polyline through the points, replacing the given one. */
    fun drawPolyline(line: Polyline?, points: List<*>): Polyline? {
        line?.remove()
        val map = googleMap ?: return null
        val options = PolylineOptions()
        for (p in points) options.add(p as LatLng)
        return map.addPolyline(options)
    }

    companion object {
        /** A camera move showing every point, or null for no points. */
        @JvmStatic
        fun newBoundsUpdate(points: List<LatLng>): CameraUpdate? {
            if (points.isEmpty()) return null
            val builder = LatLngBounds.builder()
            for (p in points) builder.include(p)
            return CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
        }
    }
}
