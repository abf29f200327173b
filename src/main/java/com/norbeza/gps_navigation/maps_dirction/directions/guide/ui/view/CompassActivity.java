/*
 * Compass screen: it registers for accelerometer and magnetometer readings in onResume and drops
 * them in onPause, keeps the latest reading of each in two arrays, and on every reading combines
 * both into a rotation matrix whose azimuth becomes the heading text and the needle angle.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base.BaseActivity;

/**
 * Shows the heading from the orientation sensors in degrees and turns the needle with it. It
 * listens to the sensors only while it is shown.
 */
public class CompassActivity extends BaseActivity implements SensorEventListener {

    /**
     * Both arrays start at zero, so until each sensor has reported once getRotationMatrix returns
     * false and nothing is drawn.
     */
    private final float[] mGravity = new float[3];
    private final float[] mGeomagnetic = new float[3];
    private SensorManager mSensorManager;
    private ImageView mNeedle;
    private TextView mHeading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_compass);
        setTitle(R.string.compass);
        mNeedle = findViewById(R.id.iv_needle);
        mHeading = findViewById(R.id.tv_heading);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any event that is not from the accelerometer is taken as a magnetic reading; this holds
        // because only those two sensors are registered.
        float[] target = event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? mGravity : mGeomagnetic;
        System.arraycopy(event.values, 0, target, 0, 3);
        float[] rotation = new float[9];
        if (SensorManager.getRotationMatrix(rotation, null, mGravity, mGeomagnetic)) {
            float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
            // The azimuth comes in radians from -pi to pi; adding 360 before the modulo maps it to
            // 0..359, e.g. -1.5708 rad rounds to -90, and (-90 + 360) % 360 gives 270.
            int degrees = (Math.round((float) Math.toDegrees(orientation[0])) + 360) % 360;
            mHeading.setText(degrees + "\u00b0");
            // Negative so the needle turns against the device's heading rather than with it.
            mNeedle.setRotation(-degrees);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
