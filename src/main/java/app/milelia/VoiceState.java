/*
 * Four voice-session phases whose declared order matters, because VoiceStateHandler switches on
 * ordinals.
 */
package app.milelia;

public enum VoiceState {
    Idle,
    Listening,
    Thinking,
    Speaking
}
