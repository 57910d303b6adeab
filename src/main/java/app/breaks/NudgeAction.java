package app.breaks;

/**
 * A sitting-nudge decision of BreakNudger: Nudge (post the notification) or Skip (why not).
 */
public interface NudgeAction {
}
