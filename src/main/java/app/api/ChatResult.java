package app.api;

/**
 * Answer of the chat endpoint (/llm).
 */
public interface ChatResult {
}
