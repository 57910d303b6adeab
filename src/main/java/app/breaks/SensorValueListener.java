/*
 * Hands a sensor reading to a waiting thread. Each event the filter accepts writes its first value
 * into result.e and counts the latch down. Rejected events change nothing, so a waiter keeps
 * waiting.
 */
package app.breaks;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CountDownLatch;

/**
 * Stores the first value of an accepted sensor event and releases the latch.
 */
public final class SensorValueListener implements SensorEventListener {

    /**
     * Its f takes the event, and the result must be a Boolean because it is cast.
     */
    public final u4.c_2 filter;

    public final d5.f_2 result;

    public final CountDownLatch latch;

    public SensorValueListener(u4.c_2 filter, d5.f_2 result, CountDownLatch latch) {
        this.filter = filter;
        this.result = result;
        this.latch = latch;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        v4.i_2.e(sensorEvent, "e");
        if (((Boolean) this.filter.f(sensorEvent)).booleanValue()) {
            float[] values = sensorEvent.values;
            v4.i_2.d(values, "values");
            // An empty values array stores null instead of failing.
            this.result.e = values.length == 0 ? null : Float.valueOf(values[0]);
            // Counting down after the write means a thread released from await sees the stored
            // value.
            this.latch.countDown();
        }
    }
}
