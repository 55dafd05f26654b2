/*
 * Holds the state OrientationListener works on: the SensorManager, the type 3 sensor, the last
 * reading in `values`, and the listener to notify.
 */
package orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ww.baselibrary.utils.MySensor;

public final class OrientationSensor {
    public MySensor.OnOrientationListener orientationListener;
    public Sensor orientationSensor;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean registered = false;
    public SensorManager sensorManager;
    public static OrientationListener listener;

    public float[] values;

    public OrientationSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        // Accelerometer and magnetic field sensors are looked up but not kept
        this.sensorManager.getDefaultSensor(1);
        this.sensorManager.getDefaultSensor(2);
        // `getDefaultSensor` returns null on a device with no type 3 sensor. The constructor only
        // looks sensors up and registers no listener.
        this.orientationSensor = this.sensorManager.getDefaultSensor(3);
    }
}
