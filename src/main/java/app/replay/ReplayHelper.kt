/*
 * Replays a recorded track one segment at a time. setPoints loads the points and copies them into
 * the listener's adapter; resume or showPosition then calls playSegment for an index. playSegment
 * updates the progress view, draws the path up to that point and builds an AnimatorSet that moves
 * from point index to point index+1 over a duration based on distance, with a heading animator
 * from the listener when one applies. The calls share position, stopped and animatorSet:
 * stopAnimation sets stopped and clears the set, and playSegment builds a new set only when
 * animatorSet is null. The move animator's listeners receive this helper with the segment's index,
 * duration and distance, and reaching the last index shows the end marker and stops.
 */
package app.replay

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.animation.LinearInterpolator
import app.replay2.ReplayMarkerAdapter
import app.replay3.ReplayMarkerRenderer
import app.map.CameraMover
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.midetec.replay.bean.PointInfo
import com.midetec.replay.bean.ReplayLatLngCommon
import com.midetec.replay.bean.TempBean
import com.midetec.replay.bean.isSame
import com.midetec.replay.bean.distanceTo
import com.welrodor.midetec.R
import kotlin.jvm.internal.Ref
import kotlin.math.atan

class ReplayHelper(context: Context) {

    val tag = "ReplayHelper"
    /**
     * Chooses the branch in playSegment: with 1 the segment is animated, otherwise only the path
     * and heading are drawn.
     */
    val mode = 1
    /**
     * This helper's own copy of the replay points; setPoints clears and refills it and gives the
     * adapter the same contents, so indexes match in both lists.
     */
    val points = ArrayList<PointInfo>()
    /**
     * Set true by stopAnimation and false by resume; while true, playSegment still draws the path
     * but starts no animator.
     */
    var stopped = false  // 视频播放是否停止
    var ready = false

    var listener: ReplayMarkerRenderer? = null

    /**
     * showPosition and playSegment both write it; resume restarts from 0 when it is negative or on
     * the last point.
     */
    var position = 0 // 当前执行animator坐标
    var count = 0
    /**
     * Non-null only while a segment's animators are set up; stopAnimation must clear it before
     * playSegment can build the next one.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * When element is true, the heading and move animators run together and the move waits 50 ms;
     * otherwise the heading animator runs first and the move follows.
     */
    val holder = Ref.BooleanRef()
    /**
     * Divides the distance in the duration formula, so at 1.0 it changes nothing.
     */
    val speedFactor: Float = 1.0f // 快进倍速

    /**
     * Duration units per unit of distance before clamping; a distance of 30 gives 150, which is
     * raised to 200.
     */
    var baseDuration = 5L
    var followCamera = true
    /**
     * Used as target in playSegment to scale each segment's duration and to pick where its
     * movement starts.
     */
    val temp = TempBean()

    /**
     * 重置视频播放环境
     */
    fun reset() {
        // Stops first so that no running animator moves markers after they are removed; the
        // current follow setting is kept while the points are emptied.
        stopAnimation()
        setPoints(null, followCamera)
        listener?.let { it as ReplayMarkerAdapter
            it.playing = false
            it.clearMarkers()
            it.carMarker?.remove()
            it.carMarker = null
        }
    }

    /**
     * 设置回放点位，并停止当前播放
     */
    fun setPoints(list: ArrayList<PointInfo>?, follow: Boolean) {
        followCamera = follow
        listener?.let { it.enabled = follow }
        // Any running segment is cancelled before the list it indexes into is replaced.
        stopAnimation()
        position = 0
        points.clear()
        // A null list leaves points empty, which is how reset clears the replay.
        list?.apply { points.addAll(this) }
        // The adapter's list is refilled with the same contents, so both lists keep the same
        // indexes.
        listener?.let { it as ReplayMarkerAdapter
            val pointsList = it.points
            pointsList.clear()
            pointsList.addAll(points)
        }
    }

    /**
     * 显示固定一个点的信息
     */
    fun showPosition(position: Int) {
        this.position = position

        stopAnimation()

        val info = points.getOrNull(position)
        // A missing point gives a course of 0, so the car marker then points to 0.
        val course = info?.course?.toInt() ?: 0

        listener?.let { it as ReplayMarkerAdapter
            val commonLatLng = info?.commonLatLng
            it.carMarker?.rotation = course.toFloat()
            it.clearMarkers()
            val carPosition = ReplayMarkerAdapter.toLatLng(commonLatLng)
            if (carPosition != null) {
                it.carMarker?.position = carPosition
            }
            val pointsList = it.points
            val map = it.markerHelper
            if (pointsList.size > 1) {
                // 重绘已播放到当前点的轨迹
                val latLngs = it.latLngs
                latLngs.clear()
                it.trackLine?.remove()
                // Collects points 0 through position inclusive; for position 3 that is four
                // points, skipping any whose location cannot be converted.
                for (i in 0 until pointsList.size) {
                    if (position < i) break
                    val point = ReplayMarkerAdapter.toLatLng((pointsList[i] as PointInfo).commonLatLng)
                    if (point != null) {
                        latLngs.add(point)
                    }
                }
                // A polyline needs at least two points, so a track of one point is not drawn.
                if (latLngs.size >= 2) {
                    it.trackLine = map.drawPolyline(it.trackLine, latLngs)
                }
                // While playing, the camera follows the current point; otherwise it is fitted to
                // the bounds of the drawn track.
                if (it.playing) {
                    if (commonLatLng != null) {
                        val current = LatLng(commonLatLng.lat, commonLatLng.lng)
                        if (map.isReady()) {
                            val update = CameraUpdateFactory.newLatLng(LatLng(current.latitude, current.longitude))
                            map.googleMap?.moveCamera(update)
                        }
                    }
                } else {
                    val update = CameraMover.newBoundsUpdate(latLngs as List<LatLng>)
                    if (update != null) {
                        map.googleMap?.moveCamera(update)
                    }
                }
                it.showStartMarker(position)
                it.showEndMarker(ReplayMarkerAdapter.toLatLng(commonLatLng), position)
                it.showStopMarkers(position, true)
            } else {
                // 只有一个点时显示停留点
                val first = pointsList.firstOrNull() as PointInfo?
                if (first != null) {
                    if (first.stayFlag == "1") {
                        first.tempNumber = -1
                        val marker = it.markerHelper.addOrUpdateMarker(it.stayMarker, LatLng(first.lat, first.lng),
                            map.createIcon(R.mipmap.replay_icon_ww_stay_point), true, it.stayTag)
                        it.stayMarker = marker
                        marker?.zIndex = Float.MAX_VALUE
                        it.infoByTag.put(it.stayTag, first)
                    }
                    val point = LatLng(first.lat, first.lng)
                    map.moveTo(point, it.zoomLevel, true, null)
                }
            }
            // The progress view is updated even when position is out of range, in which case
            // current is null.
            val current = pointsList.getOrNull(position) as PointInfo?
            val controller = it.controller
            controller.quickSelectView?.updateCurrentPoint(current, it.enabled)
            controller.quickSelectView?.setCurrentProgress(position)
        }

        // stopAnimation above left stopped true, so this call only refreshes the progress and path
        // for position and never starts an animator.
        playSegment(position)
    }

    /**
     * 暂停动画播放
     */
    fun stopAnimation() {
        // Animator.cancel fires end callbacks straight away, so stopped is set first for those
        // callbacks to see it.
        stopped = true
        animatorSet?.cancel()
        // Clearing the set lets the next playSegment build a new one.
        animatorSet = null
        listener?.setFollowing(stopped)
    }

    /**
     * 继续播放视频时
     */
    fun resume() {
        stopped = false
        var startPoint = position
        // With 10 points, a position of 9 or above becomes 0, so a finished replay plays again
        // from the start.
        if(startPoint < 0 || startPoint >= points.size - 1) {
            startPoint = 0
        }
        playSegment(startPoint)
    }

    /**
     * Plays the segment from points[index] to points[index + 1] and leaves position at index.
     */
    fun playSegment(index: Int) {
        // On an empty list every index fails here, and playback stops.
        if(index < 0 || index >= points.size) {
            Log.e(tag, "--------------------------------------------")
            Log.e(tag, "-----------------索引越界------------------------")
            Log.e(tag, "--------------------------------------------")
            stopAnimation()
            return
        }
        val pd = points[index]
        position = index

        // 更新进度条
        listener?.let { it as ReplayMarkerAdapter
            val pointsList = it.points
            // The index is checked again against the adapter's own list before it is read.
            val currentPoint = if (index < 0 || index >= pointsList.size) null else pointsList[index] as PointInfo
            val controller = it.controller
            controller.quickSelectView?.updateCurrentPoint(currentPoint, it.enabled)
            controller.quickSelectView?.setCurrentProgress(index)
        }

        // 播放到末尾
        if(index >= points.size - 1) {
            Log.e(tag, "--------------------------------------------")
            val trace = "已经播放到最后一个数据了" + ",当前=>" + index + "  总=>" + points.size
            Log.e(tag, "-----------------$trace------------------------")
            Log.e(tag, "--------------------------------------------")
            listener?.let { it as ReplayMarkerAdapter
                val toPosition = pd.commonLatLng
                it.showEndMarker(ReplayMarkerAdapter.toLatLng(toPosition), index)
            }
            stopAnimation()
            return
        }

        val next = points[index + 1]

        // 第一段，实例标记点定位
        if(position == 0 && !stopped) {
            listener?.let { it as ReplayMarkerAdapter
                val fromPosition = pd.commonLatLng
                it.playing = true
                it.latLngs.clear()
                it.clearMarkers()
                it.carMarker?.remove()
                it.carMarker = null
                it.showStartMarker(index)
                val startPos = ReplayMarkerAdapter.toLatLng(fromPosition)
                it.markerHelper.moveTo(startPos, it.zoomLevel, true, null)
            }
        }

        val target = temp
        if (mode == 1) {
            val fromPosition = pd.commonLatLng
            val toPosition = next.commonLatLng
            // The heading passed to the listener is the course of the destination point.
            val course = points[index + 1].course.toInt()
            if (fromPosition == null || toPosition == null) {
                Log.e(tag, "动画不执行，原因为: startPosition存在=>${fromPosition != null} ,toPosition存在=>${toPosition != null}")
                return
            }
            val averageSpeedMeterInterval = fromPosition.distanceTo(toPosition)
            val duration = Ref.LongRef()
            // Equal points are only logged; the segment still runs with the clamped duration.
            if (fromPosition.isSame(toPosition)) {
                Log.e(tag, "动画不执行，原因为=>开始点结束点位置一致")
            }
            Log.e(tag, "--------------------------------------------")
            Log.e(tag, "--------------------------------------------")
            Log.e(tag, "--------------------------------------------")
            Log.e(tag, "距离为$averageSpeedMeterInterval")

            // 大于500米
            if (averageSpeedMeterInterval >= 500) {
                duration.element = 100
            }

            // With distance 100, speedFactor 1 and baseDuration 5, this gives 500; a distance of
            // 30 gives 150, which the next line raises to 200.
            duration.element = (averageSpeedMeterInterval / speedFactor * baseDuration).toLong()
            if (duration.element < 200)
                duration.element = 200

            // The fraction from temp for this index is applied after the clamp, so the final
            // duration can be below 200.
            duration.element = (target.calculateFraction(index, fromPosition, toPosition) * duration.element.toFloat()).toLong()

            // The movement may start from a point temp gives for this index instead of
            // fromPosition.
            val targetPosition = target.checkStartPoint(index, fromPosition)

            listener?.drawPath(index, fromPosition, targetPosition)

            listener?.setFollowing(stopped)

            // 指定停止就不执行下边的动画
            if (stopped) {
                Log.e(tag, "--------------------------------------------")
                Log.e(tag, "-----------------停止播放------------------------")
                Log.e(tag, "--------------------------------------------")
                stopAnimation()
                return
            }

            // An existing set means a segment is still set up, so no second set is built and
            // playback stops.
            if(animatorSet == null) {
                val length = Ref.BooleanRef().also { it.element = true }

                val valueAnimator = ValueAnimator().also {
                    // The same holder, starting at fromPosition, goes to both the update listener
                    // and the end listener.
                    val start = Ref.ObjectRef<ReplayLatLngCommon>()
                    start.element = fromPosition
                    val pair = Pair(targetPosition, toPosition)
                    // The move animator runs from targetPosition to toPosition, and
                    // LatLngEvaluator computes each value between them.
                    it.setObjectValues(pair.first, pair.second)
                    it.setEvaluator(LatLngEvaluator())

                    it.addUpdateListener(PositionUpdateListener(start, this, positionIndex = index, target = fromPosition, currentLocation = toPosition, isFirst = length))

                    it.addListener(AnimationEndListener(this, duration, averageSpeedMeterInterval, index, fromPosition, start))

                    it.interpolator = LinearInterpolator()
                    it.duration = duration.element
                }

                animatorSet = AnimatorSet()
                val animators = ArrayList<Animator>()

                val value = course
                // A heading animator is added only when the points differ and computeBearing
                // returns a real bearing.
                if (!fromPosition.isSame(toPosition)) {
                    val bearing = ReplayHelper.computeBearing(fromPosition, toPosition).takeUnless { it == Float.MAX_VALUE }
                    if (bearing != null) {
                        val result = listener?.createAnimator(bearing, value)
                        if (result != null) {
                            animators.add(result)
                        }
                    }
                } else if (value != Integer.MAX_VALUE) {
                    listener?.createAnimator(Float.MAX_VALUE, value)
                }

                animators.add(valueAnimator)

                // holder.element chooses whether the heading and move animators play together or
                // one after the other.
                if (holder.element) {
                    valueAnimator.startDelay = 50L
                    animatorSet?.playTogether(animators)
                } else {
                    animatorSet?.playSequentially(animators)
                }
                animatorSet?.start()
            }else{
                Log.e(tag, "--------------------------------------------")
                Log.e(tag, "-----------------意外结束------------------------")
                Log.e(tag, "--------------------------------------------")
                stopAnimation()
                return
            }
        }else{
            // In this mode the path and heading are updated, but no move animator is built.
            val fromPosition = pd.commonLatLng
            val toPosition = next.commonLatLng
            val course = points[index + 1].course.toInt()

            if (fromPosition == null || toPosition == null) {
                Log.e(tag, "动画不执行，原因为: startPosition存在=>${fromPosition != null} ,toPosition存在=>${toPosition != null}")
                return
            }

            val averageSpeedMeterInterval = fromPosition.distanceTo(toPosition)

            if (fromPosition.isSame(toPosition)) {
                Log.e(tag, "动画不执行，原因为=>开始点结束点位置一致")
            }
            Log.e(tag, "--------------------------------------------")
            Log.e(tag, "--------------------------------------------")
            Log.e(tag, "--------------------------------------------")
            Log.e(tag, "距离为$averageSpeedMeterInterval")

            val targetPosition = target.checkStartPoint(index, fromPosition)

            // 画轨迹
            listener?.drawPath(index, fromPosition, targetPosition)

            listener?.setFollowing(stopped)

            val value = course
            if (!fromPosition.isSame(toPosition)) {
                val bearing = ReplayHelper.computeBearing(fromPosition, toPosition).takeUnless { it == Float.MAX_VALUE }
                if (bearing != null) {
                    listener?.createAnimator(bearing, value)
                }
            }else if (value != Integer.MAX_VALUE) {
                listener?.createAnimator(Float.MAX_VALUE, value)
            }
        }
    }

    companion object {

        /**
         * Treats latitude and longitude as flat coordinates and returns degrees clockwise from
         * north: a step east gives 90, north 0, west 270, south 180, and north-east with equal
         * steps gives 45.
         */
        fun computeBearing(startPos: ReplayLatLngCommon, endPos: ReplayLatLngCommon): Float {
            val startLatLng = LatLng(startPos.lat, startPos.lng)
            val endLatLng = LatLng(endPos.lat, endPos.lng)

            val rotation: Float
            if (endLatLng.longitude != startLatLng.longitude) {
                // atan of latitude change over longitude change, turned into degrees; for an equal
                // rise and run that is 45.
                val bfb360 = atan((endLatLng.latitude - startLatLng.latitude) / (endLatLng.longitude - startLatLng.longitude)) * 360 / (Math.PI * 2)
                val angle =
                    if (endLatLng.longitude < startLatLng.longitude)
                        -bfb360 + 90 + 90
                    else
                        -bfb360
                rotation = (-angle).toFloat()
            } else {
                // With equal longitudes, a northward step gives 90 here and 0 as the result; a
                // southward step or two equal points give -90 here and 180.
                rotation = -(if (endLatLng.latitude - startLatLng.latitude > 0) -1 else 1) * 90f
            }

            // Float.MAX_VALUE is passed through unchanged, and callers treat it as having no
            // bearing.
            if (rotation == Float.MAX_VALUE) {
                return Float.MAX_VALUE
            }

            return -rotation + 90
        }
    }
}
