// Stand-in for a Compose callback (a = run it) that app.alarm.m1_2 may hold.
package a2;

public interface c_2 {
    Object a();
}
