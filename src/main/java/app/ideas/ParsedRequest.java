package app.ideas;

/** A parsed ideas-notebook command (IdeaParser), answered by ChatSuspendLambda kind 2. */
public sealed interface ParsedRequest permits AddRequest, MissingBody, CategoryQuery, DeleteLast {
}
