/*
 * Feeds sensor readings into an OrientationSensor and reports the azimuth to that object's
 * orientation listener.
 */
package orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.ww.baselibrary.utils.MySensor;

public final class OrientationListener implements SensorEventListener {
    public final OrientationSensor owner;

    public OrientationListener(OrientationSensor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // 3 is Sensor.TYPE_ORIENTATION
        if (event.sensor.getType() == 3) {
            // Only type 3 events replace `owner.values`. Events of other types re-report the last
            // stored values, so once one reading has arrived, every event triggers a callback.
            this.owner.values = event.values;
        }
        float[] values = this.owner.values;
        if (values != null) {
            // For this sensor type, `values[0]` is the azimuth in degrees, and only the azimuth is
            // passed on.
            float azimuth = values[0];
            float pitch = values[1];
            float roll = values[2];
            float orientation = (float) ((double) azimuth);
            MySensor.OnOrientationListener mOrientationListener = this.owner.orientationListener;
            if (mOrientationListener != null) {
                try {
                    // Any exception from the listener is caught and dropped, so it never
                    // propagates into the sensor callback.
                    mOrientationListener.onOrientationChanged(orientation);
                } catch (Exception e) {
                }
            }
        }
    }
}
