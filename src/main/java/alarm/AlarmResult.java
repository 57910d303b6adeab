package alarm;

/** A parsed morning-alarm command (AlarmParser.parseAlarm), handled by ReplyCoroutine label 0. */
public interface AlarmResult {
}
