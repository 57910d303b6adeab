package app.ideas;

/** A parsed ideas-notebook command (IdeaParser), answered by ChatSuspendLambda kind 2. */
public interface ParsedRequest {
}
