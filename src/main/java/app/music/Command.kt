/*
 * Marker interface for music commands; the nested objects are singletons with no arguments, so
 * callers tell commands apart by type or identity.
 */
package app.music

/**
 * A music command from the parsers: Play(query) or one of the objects below. Not sealed, as the
 * Java Play implements it.
 */
interface Command {
    object NextCommand : Command
    object PreviousCommand : Command
    object PauseCommand : Command
    object ResumeCommand : Command
    object StopCommand : Command
    object IdentifyCommand : Command
}
