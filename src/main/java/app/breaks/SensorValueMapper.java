package app.breaks;

import android.hardware.SensorEvent;

/**
 * Which sensor events readSensor takes, by kind: 1 (step counter) takes the first value that
 * comes; 0 (heart rate) only a positive reading, as the sensor reports 0 while it has no contact.
 */
public final class SensorValueMapper implements u4.c_2 {
    public final int kind;

    public SensorValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj) {
        float[] values = ((SensorEvent) obj).values;
        if (this.kind == 0) {
            return Boolean.valueOf(values.length > 0 && values[0] > 0.0f);
        }
        return Boolean.TRUE;
    }
}
