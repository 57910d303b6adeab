/*
 * Five screen tabs; VoiceScreen starts on Talk, and back handling can turn on only away from Talk.
 */
package app.milelia;

public enum Tab {
    Talk,
    Transcript,
    Settings,
    Songs,
    Language
}
