/*
 * Ordinals: Idle 0, Listening 1, Thinking 2, Speaking 3, Singing 4.
 */
package app.animation.sequence;

/**
 * The declared order fixes each constant's ordinal.
 */
public enum AvatarMood {
    Idle,
    Listening,
    Thinking,
    Speaking,
    Singing;
}
