/*
 * Applies one of many single-argument conversions chosen by kind. These cover sensor-event
 * filters, callback invocation, the reduce-motion setting lookup, scalar and boxing conversions,
 * and packing of value pairs between long-backed types and m.k_2 or m.m_2. The packing cases come
 * in matching pairs. Each writes x into the high 32 bits of a long and y into the low 32 bits, and
 * its partner reads them back the same way.
 */
package app.breaks;

import android.content.ContentResolver;
import android.content.Context;
import android.hardware.SensorEvent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alarm.a2_2;
import app.alarm.m1_2;
import app.alarm.o3_2;
import app.alarm.v1_2;
import app.alarm.y_2;

import app.coroutines.r_2;

import h4.m_2;

import l3.a0_2;

import java.util.List;
import java.util.Map;

/**
 * Several single-argument functions merged into one class; {@code kind} selects the body.
 */
public final class ValueConverter implements u4.c_2 {
    /**
     * Any value above 28 or below 0 takes the default branch, which expects a Map.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object o) {
        switch (this.kind) {
            case 0:
                SensorEvent sensorEvent = (SensorEvent) o;
                v4.i_2.e(sensorEvent, "it");
                // Accepts only events with accuracy above 0 and a positive first value. For
                // example, accuracy 3 with values [0.0] is rejected, and so is an empty array,
                // which counts as 0.
                if (sensorEvent.accuracy > 0) {
                    float[] values = sensorEvent.values;
                    v4.i_2.d(values, "values");
                    Float firstValue = values.length == 0 ? null : Float.valueOf(values[0]);
                    if ((firstValue != null ? firstValue.floatValue() : 0.0f) > 0.0f) {
                        return true;
                    }
                    return false;
                }
                return false;
            case 1:
                // Accepts every event once the null check passes.
                v4.i_2.e((SensorEvent) o, "it");
                return Boolean.TRUE;
            case 2:
                a2.c_2 callback = ((m1_2) o).a;
                // A null callback is skipped. In both cases the shared m_2.a result is returned.
                if (callback != null) {
                    callback.a();
                }
                return m_2.a;
            case 3:
                v4.i_2.e(o, "it");
                return y4.d_2.e.c(2147418112) + 65536;
            case 4:
                return o == null;
            case 5:
                w0.d_2 packedSize = (w0.d_2) o;
                return m_2.a;
            case 6:
                l4.f_2 outcome = (l4.f_2) o;
                // Any other outcome type maps to null.
                return outcome instanceof r_2 ? (r_2) outcome : null;
            case 7:
                // Reads the system "reduce motion" setting once and keeps it updated through an observer.
                a2_2 compositionScope = (a2_2) o;
                v1_2 reduceMotionState = k3.c_2.d;
                // The lookup and observer registration happen only while the shared state is null,
                // so later calls reuse the stored value.
                if (reduceMotionState.getValue() == null) {
                    o3_2 localKey = AndroidCompositionLocals_androidKt.b;
                    compositionScope.getClass();
                    ContentResolver contentResolver = ((Context) y_2.r(compositionScope, localKey)).getApplicationContext().getContentResolver();
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    k3.a_2 reduceMotionObserver = new k3.a_2(contentResolver, handler, 0);
                    // The observer is registered before the first read, so a change right after
                    // that read still reaches it.
                    contentResolver.registerContentObserver(Settings.Global.getUriFor("reduce_motion"), false, reduceMotionObserver);
                    try {
                        reduceMotionState.setValue(Boolean.valueOf(Settings.Global.getInt(contentResolver, "reduce_motion", 0) == 1));
                    } catch (SecurityException e) {
                        Log.w("CompositionLocals", "Failed to fetch reduce motion setting, using value: false", e);
                        reduceMotionState.setValue(Boolean.FALSE);
                    }
                }
                Object value = reduceMotionState.getValue();
                v4.i_2.b(value);
                return (Boolean) value;
            case 8:
                // Truncates toward zero after dividing by 20: 50 gives 2, and so does 59.
                return (int) (h2.a_2.g(((h2.a_2) o).a) / 20.0f);
            case 9:
                List list = (List) o;
                // Needs at least two numbers; a shorter list throws IndexOutOfBoundsException.
                return new a0_2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 10:
                m.g_2 composeData = (m.g_2) o;
                return m_2.a;
            case 11:
                return new m.j_2(((Float) o).floatValue());
            case 12:
                return new m.j_2(((Integer) o).intValue());
            case 13:
                // The int cast truncates, so 2.9 becomes 2.
                return (int) ((m.j_2) o).a;
            case 14:
                return new m.j_2(((h2.f_2) o).d);
            case 15:
                return new h2.f_2(((m.j_2) o).a);
            case 16: {
                long bits = ((h2.g_2) o).a;
                // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits, so a
                // value such as -0.0 survives the round trip.
                return new m.k_2(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 4294967295L)));
            }
            case 17: {
                m.k_2 vector = (m.k_2) o;
                float x = vector.a;
                float y = vector.b;
                // The 4294967295L mask stops a negative y's sign extension from filling the x
                // half.
                return new h2.g_2((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
            }
            case 18: {
                long bits = ((w0.g_2) o).a;
                return new m.k_2(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 4294967295L)));
            }
            case 19: {
                m.k_2 vector = (m.k_2) o;
                float x = vector.a;
                float y = vector.b;
                return new w0.g_2((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
            }
            case 20: {
                long bits = ((w0.d_2) o).a;
                return new m.k_2(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 4294967295L)));
            }
            case 21: {
                m.k_2 vector = (m.k_2) o;
                float x = vector.a;
                float y = vector.b;
                return new w0.d_2((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
            }
            case 22: {
                long bits = ((h2.i_2) o).a;
                // The int cast of the low half restores a negative y; for example, low bits all
                // set give -1.
                return new m.k_2((int) (bits >> 32), (int) (bits & 4294967295L));
            }
            case 23: {
                m.k_2 vector = (m.k_2) o;
                // Math.round rounds half up, so 1.5 gives 2 and -1.5 gives -1.
                return new h2.i_2((Math.round(vector.b) & 4294967295L) | ((long) Math.round(vector.a) << 32));
            }
            case 24: {
                long bits = ((h2.k_2) o).a;
                return new m.k_2((int) (bits >> 32), (int) (bits & 4294967295L));
            }
            case 25: {
                // Rounded and clamped to zero or more.
                m.k_2 vector = (m.k_2) o;
                int roundedX = Math.round(vector.a);
                if (roundedX < 0) {
                    roundedX = 0;
                }
                int roundedY = Math.round(vector.b);
                // y needs no mask because it is never negative here. Example: (-0.4, 3.6) becomes
                // (0, 4).
                return new h2.k_2((roundedY >= 0 ? roundedY : 0) | ((long) roundedX << 32));
            }
            case 26:
                w0.e_2 rect = (w0.e_2) o;
                // Copies the four floats in field order a, b_3, c, d; case 27 reverses the
                // conversion.
                return new m.m_2(rect.a, rect.b_3, rect.c, rect.d);
            case 27:
                m.m_2 vector4 = (m.m_2) o;
                return new w0.e_2(vector4.a, vector4.b_3, vector4.c, vector4.d);
            case 28:
                return Float.valueOf(((m.j_2) o).a);
            default:
                // Wraps the map in an n0.e_2.
                return new n0.e_2((Map) o);
        }
    }
}
