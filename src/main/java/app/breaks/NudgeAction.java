package app.breaks;

/**
 * What postBreakNudge decides for one measurement: Nudge (post the break reminder) or Skip (why
 * not).
 */
public interface NudgeAction {
}
