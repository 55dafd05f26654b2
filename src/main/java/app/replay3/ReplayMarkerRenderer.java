/*
 * Contract for replay markers: subclasses build a marker's view, draw path segments between two
 * points and create bearing animators per move id.
 */
package app.replay3;

import android.view.View;

import com.midetec.replay.bean.PointInfo;
import com.midetec.replay.bean.ReplayLatLngCommon;

public abstract  class ReplayMarkerRenderer {

    public abstract View createMarkerView(PointInfo info,int moveId);
    public abstract void  setFollowing(boolean followed);

   public abstract void  drawPath(int moveId,ReplayLatLngCommon startPoint,ReplayLatLngCommon endpoint);

    public abstract android.animation.ValueAnimator createAnimator(float bearing,int moveId);

    public boolean active;

    /**
     * New renderers start enabled and, by default, inactive.
     */
    public boolean enabled = true;

}
