/*
 * Routes text to six local features: each route object runs one parser and, when it returns
 * non-null, tags the result with that feature's kind in a LocalCommand. Calling run builds a
 * ChatReplyAction from the view model, command and kind, and returns its reply as a String.
 * ForgetItem skips parsing and builds a kind 5 DeleteCommand straight from a name.
 */
package app.intent

import app.milelia.AssistantViewModel
import app.milelia.ChatReplyAction

/**
 * One parsed command of a local feature, as the router's parsers return it: [run] hands it to that
 * feature's body in ChatReplyAction ([kind] 0 medication, 1 notes, 2 mood, 3 sleep, 4 spending,
 * 5 stored items), and returns that body's reply for the router to speak.
 */
class LocalCommand(val command: Any, val kind: Int) {
    /**
     * run is not suspending: invokeSuspend is called directly with Unit and its return value is
     * cast to String, so the reply is produced on the calling thread.
     */
    fun run(vm: AssistantViewModel): String = ChatReplyAction(vm, command, null, kind).invokeSuspend(Unit) as String
}

/** Medication reminders: MedCommandParser, ChatReplyAction kind 0. */
object MedRoute {
    /**
     * A null from the parser gives a null route; the kind fixed here must match the body able to
     * handle this parser's result type.
     */
    fun parse(text: String, code: String): LocalCommand? = MedCommandParser.parse(text, code)?.let { LocalCommand(it, 0) }
}

/** Spending: SpendingParser, ChatReplyAction kind 4. */
object SpendRoute {
    fun parse(text: String, code: String): LocalCommand? = SpendingParser.parse(text, code)?.let { LocalCommand(it, 4) }
}

/** Stuff tracker: ItemIntentParser, ChatReplyAction kind 5. */
object StuffRoute {
    fun parse(text: String, code: String): LocalCommand? = ItemIntentParser.parse(text, code)?.let { LocalCommand(it, 5) }
}

/** Mood diary: MoodParser, ChatReplyAction kind 2. */
object MoodRoute {
    fun parse(text: String, code: String): LocalCommand? = MoodParser.classify(text, code)?.let { LocalCommand(it, 2) }
}

/** Sleep log: SleepQueryParser, ChatReplyAction kind 3. */
object SleepRoute {
    fun parse(text: String, code: String): LocalCommand? = SleepQueryParser.parseSleep(text, code)?.let { LocalCommand(it, 3) }
}

/** Notes and reminders: TextIntentParser, ChatReplyAction kind 1. */
object NoteRoute {
    fun parse(text: String, code: String): LocalCommand? = TextIntentParser.parseIntent(text, code)?.let { LocalCommand(it, 1) }
}

/** Forgets the stored item [name] (the router's Korean forget route): ChatReplyAction kind 5. */
class ForgetItem(val name: String) {
    /**
     * Reuses the kind 5 body with a DeleteCommand, so forgetting by name follows the same handling
     * as a parsed stuff-tracker delete.
     */
    fun run(vm: AssistantViewModel): String = LocalCommand(DeleteCommand(name), 5).run(vm)
}
