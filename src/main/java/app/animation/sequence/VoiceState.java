package app.animation.sequence;

/**
 * The declared order fixes each constant's ordinal.
 */
public enum VoiceState {
    Idle,
    Listening,
    Thinking,
    Speaking,
    Singing;
}
