package alarm;

/** A parsed morning-alarm command (AlarmParser.parseAlarm), handled by ReplyCoroutine kind 0. */
public interface AlarmResult {
}
