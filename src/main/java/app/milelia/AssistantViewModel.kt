/*
 * Holds the watch assistant's UI state in one state flow and turns each piece of recognized or
 * typed text into a reply. onUserText cancels the running reply job, then tries local handlers in
 * a fixed order: translation session and one-shot translation, quick commands with their follow-up
 * window, family events, break reminders and breaks, reports, the record and note routes, memos,
 * actions, plans, song requests, the alarm, gated features, topics and music. Anything left goes
 * to the chat model together with the stored history. Each handler runs in a coroutine kept in
 * job, and most end in speak, which sets the voice state to Speaking and returns it to Idle when
 * speech ends. The translation session and the quick-command follow-up window live in private
 * fields between calls and expire after ten and three minutes. onMicClick advances the voice
 * state: from Idle it starts a fresh recognizer, and in the other states it stops listening,
 * thinking or speaking.
 */
package app.milelia

import android.app.Application
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.action.ActionParser
import app.alarm.AlarmCenter
import app.alarm.BriefingSuspendLambda
import alarm.AlarmParser
import app.alarm.AlarmPrefs
import app.alarm.ResourceHolder
import app.api.ChatMessage
import app.api.ChatOk as ChatReply
import app.api.ChatPrompts as SpeechText
import app.chat.Language
import app.chat.ChatContext as Languages
import app.chat.ServerUrls
import app.core.ChatClient
import app.breaks.BreakScripts
import app.breaks.BreakStep
import app.breaks.PrefStore as LocalStore
import app.family2.CheckInEvent
import app.family2.ContactedEvent
import app.family2.DraftEvent
import app.family2.FamilyEvent
import app.family2.RegisterEvent
import app.family2.RelationTerms
import app.family2.RemoveEvent
import app.feature.FeatureGate
import app.intent.MedRoute
import app.intent.ForgetItem
import app.intent.StuffRoute
import app.intent.MoodRoute
import app.intent.NoteRoute
import app.intent.SpendRoute
import app.intent.SleepRoute
import app.memo.MemoParser
import app.music.MusicPlayer
import app.music.MusicRequestParser
import app.plan.PlanParser
import app.quick.ContinueCommand
import app.quick.QuickCommands
import app.report.ReportTerms
import app.animation.sequence.SpeechResultHandler
import app.speech.TtsManager as Speaker
import app.speech.SpeechRecognizerManager as VoiceInput
import app.speech.SpeechListener as VoiceInputListener
import app.topic.TopicMatcher
import app.display.StopIntent as StopTranslation
import app.display.TranslateIntent
import app.translate.TranslateCommands
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Locale

/**
 * Watch assistant state: routes recognized or typed text to local commands, a translation session
 * or the chat model, and speaks the replies.
 */
class AssistantViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The reply job that onUserText and onMicClick cancel. Every assignment also updates
     * currentJob, which wraps the new job or becomes null with it, so currentJob is never set
     * directly.
     */
    private var job: Job? = null
        set(value) { field = value; currentJob = value?.let { app.coroutines.e1_2(it) } }
    // Partner language of the running translation session.
    private var sessionLanguage: Language? = null
    /**
     * Time in milliseconds of the last turn in the translation session. Starting a session and
     * every non-stop turn refresh it, and onUserText compares it against 600000 ms to end an idle
     * session.
     */
    private var sessionAt: Long = 0L
    // The interpreter's turn: translationMode, which TurnInterpretJob reads and flips.
    private var sessionFlipped: Boolean
        get() = translationMode
        set(value) { translationMode = value }
    /**
     * True after a quick command ran. The next text, if it arrives within 180000 ms of followUpAt,
     * is read as a continuation or an answer before normal routing.
     */
    private var followUpOpen = false
    private var followUpAt: Long = 0L
    /**
     * Kept apart from job so that a break can outlive other reply jobs. onMicClick in Speaking
     * cancels it, and startBreak cancels any earlier one before launching a new break.
     */
    private var breakJob: Job? = null

    /**
     * The persisted store for the language, chat history, session token, server choice and
     * call-name index. The forget path opens a second LocalStore with 8 for saved items.
     */
    @JvmField val settings = LocalStore(app, 1)

    /**
     * Assigned only in the init block below. That block must come before the state property, which
     * reads _state when it is initialized.
     */
    private val _state: MutableStateFlow<UiState>

    init {
        // Languages.set runs before baseUrl() and callName(), so both read the persisted language
        // and not the default one.
        val prefs = settings.prefs
        // Apply the persisted language first so every later string is in the right language.
        Languages.set(prefs.getString("lang", null) ?: Languages.default().code)
        // Whether a session token is stored. The value goes in as the first UiState argument, and
        // the session-loss callback of chat later sets paired to false.
        val loggedIn = settings.token() != null
        val saved = prefs.getString("history", null)
        // Restore the persisted chat history; unreadable history starts empty.
        val history: List<ChatMessage> = if (saved == null) emptyList() else runCatching {
            // History is a JSON array of objects with "role" and "content". A malformed array or
            // one item missing a key throws inside runCatching, and then the whole history is
            // dropped, not only the bad item. For example, [{"role":"user"}] restores as an empty
            // list.
            val array = JSONArray(saved)
            (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                ChatMessage(item.getString("role"), item.getString("content"))
            }
        }.getOrDefault(emptyList())
        val url = baseUrl()
        val language = Languages.current()
        // useMock defaults to true when it has never been saved.
        val useMock = settings.prefs.getBoolean("useMock", true)
        // The first state is Idle with empty user and reply text and no note. It carries the
        // restored history, the call name, the current language and the mock flag.
        _state = MutableStateFlow(
            UiState(loggedIn, VoiceState.Idle, "", "", null, history, callName(), language, useMock, false, null)
        )
    }

    /**
     * The cast hands the same MutableStateFlow over as MutableStateFlow<Any?>. No copy is made, so
     * every _state.update is seen through state and chatState.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val state: i5.c0_2 = i5.c0_2(_state as MutableStateFlow<Any?>)

    // Fires when no speech recognizer is available, so the UI can offer typed input instead.
    private val _textInputRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * The buffer of one lets the tryEmit in onMicClick succeed without suspending. If an earlier
     * request is still undelivered, the new emit is not delivered.
     */
    val textInputRequests: SharedFlow<Unit> = _textInputRequests

    /**
     * The base URL, token and call name are passed as function references, so each request reads
     * them again and follows language or server changes. Chat errors go to onError, which sets
     * Idle with the message as the note.
     */
    private val chat = ChatClient(::baseUrl, settings::token, ::callName, { message -> onError(message) }) {
        // The server no longer knows the session: it is forgotten and the PIN pad shows again.
        settings.saveSession(null)
        _state.update { it.copy(paired = false) }
    }
    private val speaker = Speaker(app, false)
    /**
     * The recognizer manager gets three SpeechResultHandler objects. Each holds this view model
     * and a distinct number: 2, 3 or 4.
     */
    private val voiceInput = VoiceInput(
        app,
        SpeechResultHandler(this, 2),
        SpeechResultHandler(this, 3),
        SpeechResultHandler(this, 4)
    )

    /**
     * This block runs after chat, speaker and voiceInput exist, because Kotlin runs initializers
     * in declaration order. AlarmCenter and AlarmPrefs are initialized before the refresh is
     * launched.
     */
    init {
        AlarmCenter.init(app)
        AlarmPrefs.init(app)
        // The refresh is launched in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { AlarmCenter.refresh() }
    }

    /**
     * Ends a turn without speech: the state goes to Idle, the shown user text is cleared, and the
     * text becomes the note. The follow-up answer path uses it.
     */
    private fun finishWith(text: String) {
        _state.update { it.copy(voice = VoiceState.Idle, userText = "", note = text) }
    }

    /**
     * Stops the loading indicator and sets panelText, without changing the voice state.
     */
    private fun showPanel(text: String) {
        _state.update { it.copy(loading = false, panelText = text) }
    }

    /** Speaks [text] in [language] when the watch has that voice; otherwise shows it as text only. */
    fun speak(text: String, language: Language?, note: String?) {
        // The reply is shown at once, even when the voice turns out to be missing and nothing is
        // spoken.
        _state.update { it.copy(voice = VoiceState.Speaking, userText = "", reply = text, note = note) }
        // The single completion action for every branch of speak. It only sets the voice state
        // back to Idle.
        val onDone = { resetIdle() }
        // A non-null language means another language's voice is needed. A null language skips to
        // the speaker's own speak at the end of this method.
        if (language != null) {
            val spoken = SpeechText.stripMarkdown(text)
            val handler = speaker.handler
            val tts = speaker.textToSpeech
            // Speech in the other language needs the speaker ready, an engine present and
            // non-blank text once markdown is stripped. Otherwise the method goes Idle and shows
            // the text-only notice.
            if (speaker.languageReady && tts != null && spoken.isNotBlank()) {
                val locale = Locale.forLanguageTag(language.tag)
                // The full tag is tried first, then only its base language. For example, a tag of
                // pt-BR tries pt-BR and then pt. The voice is chosen only when one of the two
                // attempts succeeds.
                if (Speaker.trySetLanguage(tts, locale) || Speaker.trySetLanguage(tts, Locale(locale.language))) {
                    Speaker.selectVoice(tts, locale)
                    // The pitch is reset to 1.0 so that speech in the partner's language uses the
                    // normal pitch.
                    tts.setPitch(1.0f)
                    // The completion callback is posted to the speaker's handler, so resetIdle
                    // runs there, not on the TTS thread.
                    // The app voice comes back once the partner's words are spoken.
                    speaker.onDone = u4.ClickAction { speaker.handler.post { speaker.setLanguage(Languages.current()); onDone() } }
                    // A nanoTime-based utterance id keeps each call distinct. If the engine does
                    // not return SUCCESS, speaker.onSpeechFinished is called right away instead of
                    // waiting for a completion callback.
                    if (tts.speak(spoken, TextToSpeech.QUEUE_FLUSH, null, "u" + System.nanoTime()) != TextToSpeech.SUCCESS) {
                        speaker.onSpeechFinished()
                    }
                    // When speech started, no notice is added and the original note stays.
                    return
                }
                // Neither locale was accepted: the app voice is restored and Idle is posted. The
                // method then falls through to the notice.
                speaker.setLanguage(Languages.current())
                handler.post { onDone() }
            } else {
                handler.post { onDone() }
            }
            // The notice replaces the note, including the source text that a one-shot translation
            // passed in. resetIdle only changes the voice state, so the posted Idle does not
            // remove the notice. A "ko" app language uses the string built with
            // TranslateCommands.koreanName(language), and any other language uses the English text
            // built with language.name.
            _state.update {
                val notice = if (Languages.current().code == "ko") {
                    "(\uc774 \uc6cc\uce58\uc5d0\ub294 ${TranslateCommands.koreanName(language)} \uc74c\uc131\uc774 \uc5c6\uc5b4 \uae00\uc790\ub85c\ub9cc \ubcf4\uc5ec \ub4dc\ub824\uc694)"
                } else {
                    "(this watch has no ${language.name} voice, so text only)"
                }
                it.copy(note = notice)
            }
            return
        }
        // In the app voice, the markdown-stripped text goes to the speaker, and onDone runs
        // through the ClickAction given here.
        speaker.speak(SpeechText.stripMarkdown(text), u4.ClickAction { onDone() })
    }

    /**
     * Sends a system prompt that names both languages, followed by the text as the user message.
     * The reply text goes through w5.k_2.o. The result is null when the call does not return a
     * ChatReply or the processed text is blank, and callers then just go Idle.
     */
    suspend fun translate(text: String, from: Language, to: Language): String? {
        val fromName = from.name
        val toName = to.name
        val prompt = "You are a precise, natural interpreter. Translate the user's message from " + fromName + " to " +
            toName + ". Output ONLY the translation in " + toName +
            ": no quotes, no notes, no romanization, no explanation. Keep names and numbers as they are. If the message is already in " +
            toName + ", repeat it as is. Never answer the message or add anything."
        val messages = listOf(ChatMessage("system", prompt), ChatMessage("user", text))
        val result = chat.complete(messages)
        if (result is ChatReply) {
            val translated = w5.k_2.o(result.text)
            if (!translated.isBlank()) {
                return translated
            }
        }
        return null
    }

    /**
     * The engine is stopped before it is shut down and then dropped. A later speak therefore sees
     * a null engine and goes Idle instead of speaking. The recognizer is also released.
     */
    override fun onCleared() {
        speaker.textToSpeech?.stop()
        speaker.textToSpeech?.shutdown()
        speaker.textToSpeech = null
        speaker.onDone = null
        voiceInput.release()
    }

    /** A music request in [text], read against what the player holds now. */
    private fun musicCommand(text: String) =
        MusicPlayer.stateStore.value.let { MusicRequestParser.parse(text, it.playing, it.song?.title) }

    /**
     * Routes one utterance. Handlers are tried top to bottom and the first match wins, so moving a
     * block changes which handler gets overlapping phrases.
     */
    fun onUserText(raw: String) {
        val text = raw.trim()
        // Empty or blank input only returns to Idle. The running job is not cancelled in that
        // case.
        if (text.isEmpty()) {
            resetIdle()
            return
        }
        _state.update { it.copy(voice = VoiceState.Thinking, userText = text, note = null) }
        // Every non-empty input cancels the previous reply job before any branch. Each branch that
        // launches work assigns job again, and the job setter keeps currentJob in step.
        job?.cancel()
        val lang = Languages.current().code

        // A translation session ends after ten idle minutes.
        if (sessionLanguage != null && System.currentTimeMillis() - sessionAt > 600000L) {
            // For example, a last turn eleven minutes ago gives 660000 > 600000. The session is
            // cleared, the recognizer goes back to the app language, and this text is routed as a
            // normal command.
            sessionLanguage = null
            sessionFlipped = false
            voiceInput.language = null
        }
        if (sessionLanguage != null) {
            // A stop is recognized in the app language, or in English whatever the app language
            // is. It is also recognized when the text has 1 to 8 letters or digits and contains
            // one of the nine listed fragments.
            val isStop = TranslateCommands.parse(text, lang) == StopTranslation ||
                TranslateCommands.parse(text, "en") == StopTranslation || run {
                    val letters = text.filter { it.isLetterOrDigit() }.lowercase()
                    letters.isNotEmpty() && letters.length <= 8 && listOf(
                        "\ub05d", "\uadf8\ub9cc", "\uc885\ub8cc", "\ub9c8\uccd0", "\ub9c8\uce60",
                        "\uba48\ucdb0", "\uc2a4\ud1b1", "\ub044\uc790", "\uaebc\uc918"
                    ).any { letters.contains(it) }
                }
            if (!isStop) {
                // Each turn that is not a stop pushes the ten-minute expiry back.
                sessionAt = System.currentTimeMillis()
                // The field is a var, so it is read into a local before the job captures it.
                val partner = sessionLanguage ?: return
                // Turns alternate: my words go to the partner's language, the partner's to mine.
                job = viewModelScope.launch { TurnInterpretJob(this@AssistantViewModel, text, partner)() }
                return
            }
            sessionLanguage = null
            sessionFlipped = false
            voiceInput.language = null
            // The end message is spoken in the app voice, set back here in case a partner's words
            // were cut off.
            speaker.setLanguage(Languages.current())
            // The closing reply comes from TranslateCommands.endedText, which runs inside the new
            // job.
            job = viewModelScope.launch { TranslateCommands.endedText(this@AssistantViewModel) }
            return
        }

        // A TranslateIntent is a one-shot request. Any other non-null result, checked below,
        // starts a session with its language and reply.
        val translateCommand = TranslateCommands.parse(text, lang)
        if (translateCommand is TranslateIntent) {
            // One-shot translation: spoken in that language's voice; no session starts.
            job = viewModelScope.launch {
                // The translation goes from the app language to the requested one. A failed
                // translation returns to Idle with nothing spoken.
                val translated = translate(translateCommand.text, Languages.current(), translateCommand.language)
                // The source text becomes the note under the spoken translation.
                if (translated != null) speak(translated, translateCommand.language, translateCommand.text) else resetIdle()
            }
            return
        }
        if (translateCommand != null) {
            job = viewModelScope.launch {
                // The session fields are set inside the job. A job cancelled before it runs
                // therefore starts no session.
                sessionLanguage = translateCommand.language
                sessionFlipped = false
                sessionAt = System.currentTimeMillis()
                // The first turn is mine, heard in the app language.
                voiceInput.language = null
                speak(translateCommand.reply, null, null)
            }
            return
        }

        // A follow-up answer is accepted for three minutes after a quick command.
        val quickLang = Languages.current().code
        // For example, a quick command at time t followed by text at t+120000 is inside the
        // window. At t+200000 the window closes, and the text goes on to normal parsing.
        if (followUpOpen) {
            if (System.currentTimeMillis() - followUpAt <= 180000L) {
                // A continuation runs ContinueCommand and reopens the window from now, so a chain
                // of continuations can go on past three minutes.
                if (QuickCommands.isContinuation(text, quickLang)) {
                    val command = ContinueCommand
                    job = viewModelScope.launch {
                        followUpOpen = true
                        followUpAt = System.currentTimeMillis()
                        speak(command.run(this@AssistantViewModel), null, null)
                    }
                    return
                }
                // Any other text inside the window closes the window and is handed to
                // QuickCommands.answer. The result is shown as a note, not spoken.
                followUpOpen = false
                job = viewModelScope.launch { finishWith(QuickCommands.answer(this@AssistantViewModel, text)) }
                return
            }
            followUpOpen = false
        }
        // A newly matched quick command opens the follow-up window when its job starts.
        val quickCommand = QuickCommands.parse(text, quickLang)
        if (quickCommand != null) {
            job = viewModelScope.launch {
                followUpOpen = true
                followUpAt = System.currentTimeMillis()
                speak(quickCommand.run(this@AssistantViewModel), null, null)
            }
            return
        }

        // Family events are parsed only for "ko" and "en". Other languages skip to the break
        // checks.
        val familyEvent: FamilyEvent? = when (Languages.current().code) {
            "ko" -> run {
                val trimmed = text.trim()
                val letters = trimmed.filter { it.isLetterOrDigit() }
                // The text must have 1 to 80 letters or digits.
                if (letters.isEmpty() || letters.length > 80) return@run null
                // Picks the relation term that appears earliest in the text, not the first one in
                // the list.
                val first = RelationTerms.koreanTerms.filter { trimmed.contains(it) }.minByOrNull { trimmed.indexOf(it) }
                // The character right after that term, or null when the term ends the text.
                val next = first?.let { trimmed.getOrNull(trimmed.indexOf(it) + it.length) }
                // A one-letter term glued to a following syllable is part of a longer word, unless that syllable is a particle.
                val name = if (first != null && first.length == 1 && next != null && next in '\uac00'..'\ud7a3' &&
                    !"\uc774\uac00\uc740\ub294\uc744\ub97c\ub3c4\ub791\uacfc\uc640\uaed8\uc5d0\ud55c\uc758".contains(next)
                ) null else first
                // && binds tighter than ||, so the check-in test has two alternatives. The first
                // needs the three keyword groups and no accepted relation name. The second needs
                // one of the two listed fragments plus a contact word, and it holds even when a
                // name was found.
                val checkIn = letters.contains("\uac00\uc871") &&
                    (letters.contains("\uc5f0\ub77d") || letters.contains("\uc548\ubd80")) &&
                    (letters.contains("\ud604\ud669") || letters.contains("\ucc59\uaca8") ||
                        letters.contains("\uc54c\ub824") || letters.contains("\ub204\uad6c")) && name == null ||
                    (letters.contains("\ub204\uad6c\ud55c\ud14c") || letters.contains("\ub204\uad6c\uc5d0\uac8c")) &&
                    (letters.contains("\uc5f0\ub77d") || letters.contains("\uc804\ud654") || letters.contains("\uc548\ubd80"))
                // Check-in wins over everything. Every other event needs a relation name, and the
                // draft, remove, register and contacted tests are tried in that order.
                when {
                    checkIn -> CheckInEvent
                    name == null -> null
                    (letters.contains("\ubb38\uc790") || letters.contains("\uba54\uc2dc\uc9c0") || letters.contains("\uce74\ud1a1")) &&
                        (letters.contains("\uc368") || letters.contains("\uc791\uc131") || letters.contains("\ub9cc\ub4e4") ||
                            letters.contains("\ucd08\uc548")) &&
                        (letters.contains("\uc548\ubd80") || letters.contains("\ubcf4\ub0bc")) ->
                        DraftEvent(name, TranslateCommands.detectTarget(trimmed)?.second)
                    letters.contains("\uac00\uc871") && (letters.contains("\ube7c") || letters.contains("\uc0ad\uc81c") ||
                        letters.contains("\uc9c0\uc6cc")) -> RemoveEvent(name)
                    letters.contains("\uac00\uc871") && (letters.contains("\ucd94\uac00") || letters.contains("\ub4f1\ub85d") ||
                        letters.contains("\ub123\uc5b4")) -> {
                        // Reads one or two digits before the listed suffix. The value is kept only
                        // in 1..60, so 90 becomes null. find may match inside a longer number: in
                        // 120 the digits 20 match.
                        val days = Regex("(\\d{1,2})\\s*\uc77c(?:\uc5d0|\ub9c8\ub2e4)?\\s*(?:\ud55c\\s*\ubc88)?")
                            .find(trimmed)?.groupValues?.get(1)?.toIntOrNull()?.takeIf { it in 1..60 }
                        RegisterEvent(name, days)
                    }
                    // The pattern is matched against the letters with spaces removed, so spacing
                    // inside the listed forms does not matter.
                    Regex("\ud1b5\ud654\ud588|\uc804\ud654\ud588|\uc5f0\ub77d\ud588|\ub9cc\ub0ac|\ubb38\uc790\ud588|\uc548\ubd80\uc804\ud588|\ub2e4\ub140\uc654|\ucc3e\uc544\ubd40|\ubd59\uace0\uc654|\uce74\ud1a1\ud588|\ud1a1\ud588")
                        .containsMatchIn(letters) -> ContactedEvent(name)
                    else -> null
                }
            }
            "en" -> run {
                val trimmed = text.trim()
                val lower = trimmed.lowercase()
                // The text must have 1 to 30 words, split on anything other than a-z, digits and
                // apostrophes.
                val words = lower.split(Regex("[^a-z0-9']+")).filter { it.isNotEmpty() }
                if (words.isEmpty() || words.size > 30) return@run null
                // These tokens drop digits, and the relation is the first match in the order of
                // englishTerms, not the term that comes earliest in the text.
                val tokens = trimmed.lowercase().split(Regex("[^a-z']+"))
                val relation = RelationTerms.englishTerms.firstOrNull { tokens.contains(it) }
                when {
                    // Check-in phrasings need no relation term.
                    Regex("\\bwho (?:should|do) i (?:call|contact|check on|text)\\b|\\bfamily check.?in\\b|\\bwho haven't i (?:called|talked)")
                        .containsMatchIn(lower) -> CheckInEvent
                    relation == null -> null
                    Regex("\\b(write|draft|compose)\\b.*\\b(message|text)\\b").containsMatchIn(lower) -> DraftEvent(relation, null)
                    Regex("\\b(remove|delete)\\b.*\\bfamily\\b").containsMatchIn(lower) -> RemoveEvent(relation)
                    Regex("\\badd\\b.*\\bfamily\\b").containsMatchIn(lower) -> {
                        // For example, "every 14 days" gives 14, and "every 90 days" gives 90,
                        // which is out of range and becomes null. "every 120 days" does not match
                        // at all, because one or two digits must be followed by a space and
                        // "days".
                        val days = Regex("every (\\d{1,2}) days")
                            .find(lower)?.groupValues?.get(1)?.toIntOrNull()?.takeIf { it in 1..60 }
                        RegisterEvent(relation, days)
                    }
                    // Past-tense contact verbs are matched as whole words.
                    Regex("\\b(called|talked to|spoke to|texted|visited|met|saw)\\b").containsMatchIn(lower) -> ContactedEvent(relation)
                    else -> null
                }
            }
            else -> null
        }
        if (familyEvent != null) {
            job = viewModelScope.launch { familyEvent.run(this@AssistantViewModel) }
            return
        }

        val breakLang = Languages.current().code
        // Only letters and digits remain, lowercased. For example, "Turn off break reminders"
        // becomes turnoffbreakreminders, which contains break, reminder and off.
        val offLetters = text.lowercase().filter { it.isLetterOrDigit() }
        val turnsRemindersOff = if (breakLang == "ko") {
            offLetters.contains("\uc27c\ud45c") && offLetters.contains("\uc54c\ub9bc") &&
                (offLetters.contains("\uaebc") || offLetters.contains("\ub044") || offLetters.contains("\uadf8\ub9cc") ||
                    offLetters.contains("\uc911\uc9c0"))
        } else {
            // Languages other than ko and en never turn reminders off here.
            breakLang == "en" && offLetters.contains("break") &&
                (offLetters.contains("reminder") || offLetters.contains("alert") || offLetters.contains("notification")) &&
                (offLetters.contains("off") || offLetters.contains("stop") || offLetters.contains("disable"))
        }
        if (turnsRemindersOff) {
            // VoiceSessionEffect gets this view model, null and 2, and runs inside the reply job.
            job = viewModelScope.launch { VoiceSessionEffect(this@AssistantViewModel, null, 2).n(Unit) }
            return
        }

        val startLang = Languages.current().code
        val startLetters = text.lowercase().filter { it.isLetterOrDigit() }
        // A break needs 1 to 24 letters or digits. For example, "take a break" becomes takeabreak
        // (10 letters) and starts a break, while "why take a break" contains why and does not. In
        // English, "break" alone counts only as the whole text.
        val wantsBreak = startLetters.isNotEmpty() && startLetters.length <= 24 && if (startLang == "ko") {
            (startLetters.contains("\uc27c\ud45c") || startLetters.contains("\uc2a4\ud2b8\ub808\uce6d") ||
                startLetters.contains("\uc26c\uc5b4\uac08") || startLetters.contains("\uc26c\uc5c8\ub2e4") ||
                startLetters.contains("2\ubd84\uc26c") || startLetters.contains("\uc774\ubd84\uc26c") ||
                startLetters.contains("\uc228\ub3cc")) &&
                !startLetters.contains("\uc54c\ub9bc") && !startLetters.contains("\uaebc") &&
                !startLetters.contains("\ub044") && !startLetters.contains("\uc65c") && !startLetters.contains("\ubb50")
        } else {
            startLang == "en" &&
                (startLetters.contains("takeabreak") || startLetters.contains("breakbreathing") ||
                    startLetters.contains("stretch") || startLetters.contains("breathingbreak") ||
                    startLetters.contains("restbreak") || startLetters == "break" || startLetters.contains("takeabreather")) &&
                !startLetters.contains("why") && !startLetters.contains("what")
        }
        if (wantsBreak) {
            // startBreak cancels job again, stops speech and runs in breakJob, so this branch does
            // not assign job.
            startBreak()
            return
        }

        val reportLang = Languages.current().code
        // The gate is checked first with the current token. If it is off, the phrase tests are
        // skipped and the report route is never taken.
        val wantsReport = FeatureGate.isEnabled(settings.token()) && when (reportLang) {
            "ko" -> {
                val letters = text.lowercase().filter { it.isLetterOrDigit() }
                // Korean report requests need 1 to 30 letters, no exclusion term, and both a topic
                // term and an action term.
                letters.isNotEmpty() && letters.length <= 30 &&
                    !ReportTerms.containsAny(letters, ReportTerms.koreanExclusions) &&
                    ReportTerms.containsAny(letters, ReportTerms.koreanTopics) &&
                    ReportTerms.containsAny(letters, ReportTerms.koreanActions)
            }
            "en" -> {
                val words = text.lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
                // English report requests need 1 to 12 words, no excluded word, and both a topic
                // word and an action word, each matched as a whole word.
                words.isNotEmpty() && words.size <= 12 &&
                    words.none { ReportTerms.englishExclusions.contains(it) } &&
                    words.any { ReportTerms.englishTopics.contains(it) } &&
                    words.any { ReportTerms.englishActions.contains(it) }
            }
            else -> false
        }
        if (wantsReport) {
            job = viewModelScope.launch { ReportTerms.summary(this@AssistantViewModel) }
            return
        }

        // The medication, spending, stuff, mood, forget, sleep and note routes are tried in this
        // order. Each one speaks the text its run returns.
        val entry = MedRoute.parse(text, Languages.current().code)
        if (entry != null) {
            job = viewModelScope.launch { speak(entry.run(this@AssistantViewModel), null, null) }
            return
        }
        val record = SpendRoute.parse(text, Languages.current().code)
        // A spending phrase that PlanParser also accepts is left for the plan route further down.
        if (record != null && PlanParser.parse(text, Languages.current().code) == null) {
            job = viewModelScope.launch { speak(record.run(this@AssistantViewModel), null, null) }
            return
        }
        val lookup = StuffRoute.parse(text, Languages.current().code)
        if (lookup != null) {
            job = viewModelScope.launch { speak(lookup.run(this@AssistantViewModel), null, null) }
            return
        }
        val match = MoodRoute.parse(text, Languages.current().code)
        if (match != null) {
            job = viewModelScope.launch { speak(match.run(this@AssistantViewModel), null, null) }
            return
        }
        if (Languages.current().code == "ko") {
            // The saved items are read fresh from the store opened with 8 on each Korean
            // utterance.
            val items = LocalStore(getApplication<Application>(), 8).entries()
            val letters = text.filter { it.isLetterOrDigit() }
            var forget: ForgetItem? = null
            // A forget request has at most 30 letters, at least one of the listed verb fragments,
            // and none of the listed category words.
            if (letters.length <= 30 &&
                listOf("\uc9c0\uc6cc", "\uc0ad\uc81c", "\uc78a\uc5b4", "\uc5c6\uc560").any { letters.contains(it) } &&
                listOf(
                    "\uba54\ubaa8", "\uc9c0\ucd9c", "\uc218\uba74", "\uae30\ubd84", "\uac10\uc815", "\uc77c\uae30",
                    "\uc54c\ub78c", "\uac00\uc871", "\uc57d", "\uc544\uc774\ub514\uc5b4", "\uace1", "\ub178\ub798"
                ).none { letters.contains(it) }
            ) {
                // The most recent saved item whose name (without spaces) is mentioned.
                val item = items.lastOrNull {
                    // Whitespace is dropped from the item name because the spoken letters contain
                    // none. An empty name never matches.
                    val name = it.item.filterNot { c -> c.isWhitespace() }
                    name.isNotEmpty() && letters.contains(name)
                }
                if (item != null) forget = ForgetItem(item.item)
            }
            if (forget != null) {
                job = viewModelScope.launch { speak(forget.run(this@AssistantViewModel), null, null) }
                return
            }
        }
        val summary = SleepRoute.parse(text, Languages.current().code)
        if (summary != null) {
            job = viewModelScope.launch { speak(summary.run(this@AssistantViewModel), null, null) }
            return
        }
        val note = NoteRoute.parse(text, Languages.current().code)
        // A note phrase that PlanParser also accepts skips this branch and falls through to the
        // memo and plan routes.
        if (note != null && PlanParser.parse(text, Languages.current().code) == null) {
            // Ideas and categorized memos go to the memo parser instead.
            val isMemo = MemoParser.parse(text, Languages.current().code, settings.token()) != null && run {
                val memoLang = Languages.current().code
                val normalized = MemoParser.normalize(text)
                normalized.contains("\uc544\uc774\ub514\uc5b4") || normalized.contains("idea") ||
                    MemoParser.category(text, memoLang) != "misc"
            }
            if (!isMemo) {
                job = viewModelScope.launch { speak(note.run(this@AssistantViewModel), null, null) }
                return
            }
        }
        // Reached when no note matched or the memo route won above. The parse is run again here.
        val memo = MemoParser.parse(text, Languages.current().code, settings.token())
        if (memo != null) {
            job = viewModelScope.launch { memo.run(this@AssistantViewModel) }
            return
        }
        val action = ActionParser.parse(text, Languages.current().code, settings.token())
        if (action != null) {
            val kind = action.site
            // The action's site is passed to the run together with the full text.
            job = viewModelScope.launch { speak(ActionParser.run(this@AssistantViewModel, kind, text), null, null) }
            return
        }
        val plan = PlanParser.parse(text, Languages.current().code)
        if (plan != null) {
            job = viewModelScope.launch { speak(plan.run(this@AssistantViewModel, text), null, null) }
            return
        }

        val songLang = Languages.current().code
        val songLetters = text.lowercase().filter { it.isLetterOrDigit() }
        var wantsSong = false
        // Song requests need 1 to 40 letters or digits. Languages other than ko and en never
        // match.
        if (songLetters.isNotEmpty() && songLetters.length <= 40) {
            if (songLang != "ko") {
                if (songLang == "en") {
                    // Spaces are gone, so "song of the day" arrives as songoftheday.
                    wantsSong = listOf(
                        "songoftheday", "todayssong", "todaysmusic", "forthisweather", "fortheweather",
                        "fitstheweather", "matchtheweather", "suitstheweather", "songfortoday", "musicfortoday",
                        "rainydaysong", "rainydaymusic"
                    ).any { songLetters.contains(it) }
                }
            } else {
                // Korean song requests match in three ways: a direct phrase; a mention of a song
                // word plus a fitting phrase; or a mention plus a day phrase when the text has at
                // most 14 letters.
                val mentionsSong = listOf("\ub178\ub798", "\uace1", "\uc74c\uc545").any { songLetters.contains(it) }
                if (songLetters.contains("\uc624\ub298\uc758\uace1") || songLetters.contains("\uc624\ub298\uc758\ub178\ub798") ||
                    songLetters.contains("\uc624\ub298\uc758\uc74c\uc545")
                ) {
                    wantsSong = true
                } else if (mentionsSong && listOf(
                        "\ub0a0\uc528\uc5d0\ub9de", "\ub0a0\uc528\uc5d0\uc5b4\uc6b8", "\ub0a0\uc528\uc5d0\ub530",
                        "\ub0a0\uc528\ub791", "\ub0a0\uc528\ub530\ub77c", "\ub0a0\uc528\uc5d0\ub531",
                        "\uae30\ubd84\uc5d0\ub9de", "\uae30\ubd84\uc5d0\uc5b4\uc6b8", "\uc624\ub298\uae30\ubd84\uc5d0"
                    ).any { songLetters.contains(it) }
                ) {
                    wantsSong = true
                } else if (mentionsSong && listOf(
                        "\uc624\ub294\ub0a0", "\ub9d1\uc740\ub0a0", "\ud750\ub9b0\ub0a0", "\ub354\uc6b4\ub0a0", "\ucd94\uc6b4\ub0a0"
                    ).any { songLetters.contains(it) } && songLetters.length <= 14
                ) {
                    wantsSong = true
                }
            }
        }
        if (wantsSong) {
            job = viewModelScope.launch {
                // The request goes to the chat model without the stored history, and the exchange
                // is not saved.
                val result = chat.complete(listOf(ChatMessage("user", text)))
                if (result is ChatReply) speak(result.text, null, null) else resetIdle()
            }
            return
        }

        // The one morning alarm: Korean, or else the English forms.
        val alarmCommand = if (Languages.current().code == "ko") {
            AlarmParser.parseAlarm(text, "ko")
        } else {
            AlarmParser.parseAlarm(text, "en")
        }
        if (alarmCommand != null) {
            // ReplyCoroutine gets the parsed alarm, the text and null, and runs in the reply job.
            job = viewModelScope.launch { ReplyCoroutine(this@AssistantViewModel, alarmCommand, text, null).n(Unit) }
            return
        }
        // Gated features need both the enabled gate for the token and a matching phrase.
        if (FeatureGate.isEnabled(settings.token()) && FeatureGate.matches(text, Languages.current().code)) {
            job = viewModelScope.launch { FeatureGate.answer(this@AssistantViewModel) }
            return
        }
        if (TopicMatcher.matches(text, Languages.current().code)) {
            job = viewModelScope.launch { TopicMatcher.answer(this@AssistantViewModel, text) }
            return
        }
        // A music command is answered, then run once the reply is spoken (BriefingSuspendLambda 15).
        val music = musicCommand(text)
        if (music != null) {
            job = viewModelScope.launch { BriefingSuspendLambda(music, this@AssistantViewModel, text, 15).invoke(null) }
            return
        }
        job = viewModelScope.launch {
            val result = chat.complete(_state.value.history + ChatMessage("user", text))
            // The answer's [[MUSIC: ...]] command takes the music command's path.
            val tagged = chat.music?.let { musicCommand(it) }
            // A music tag in the answer takes priority over the text reply. In that case the
            // exchange is not added to the history.
            if (result is ChatReply && tagged != null) {
                BriefingSuspendLambda(tagged, this@AssistantViewModel, text, 15).invoke(null)
            } else if (result is ChatReply) {
                // The exchange joins the stored history (the newest 40 messages), as the other chat paths keep it.
                val messages = (_state.value.messages + ChatMessage("user", text) + ChatMessage("assistant", result.text)).takeLast(40)
                // History is persisted before the state update, so a restart restores the same
                // list.
                settings.saveHistory(messages)
                _state.update { it.copy(history = messages) }
                speak(result.text, null, null)
            } else resetIdle()
        }
    }

    /**
     * The URL is looked up on every call from the current language's server table and the saved
     * server choice.
     */
    fun baseUrl(): String? = ServerUrls.forLanguage(Languages.current().code)[settings.server()]

    /**
     * Keeps the reply on screen and shows the message as a note while going Idle.
     */
    fun onError(msg: String) {
        _state.update { it.copy(voice = VoiceState.Idle, note = msg) }
    }

    /**
     * One mic tap acts on the current voice state.
     */
    fun onMicClick() {
        when (_state.value.voice) {
            VoiceState.Idle -> {
                // Without a recognizer the state stays Idle, the missing recognizer is reported,
                // and the screen is asked for typed input.
                if (!SpeechRecognizer.isRecognitionAvailable(voiceInput.context)) {
                    AlarmCenter.reportNoRecognizer()
                    _textInputRequests.tryEmit(Unit)
                    return
                }
                _state.update { it.copy(voice = VoiceState.Listening, userText = "", note = null) }
                val input = voiceInput
                // Any earlier recognizer is released before a new one is created and set, so only
                // one listens at a time.
                input.release()
                val recognizer = SpeechRecognizer.createSpeechRecognizer(input.context)
                input.recognizer = recognizer
                recognizer.setRecognitionListener(VoiceInputListener(input))
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                // The recognizer language is the session override when one is set, otherwise the
                // app language.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, (input.language ?: Languages.current()).tag)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, (input.language ?: Languages.current()).tag)
                intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                // Partial results are requested, with at most one final result.
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, input.context.packageName)
                recognizer.startListening(intent)
            }
            // Stops listening. Any result still arrives through the listener.
            VoiceState.Listening -> voiceInput.recognizer?.stopListening()
            VoiceState.Thinking -> {
                // Cancelling the reply job drops the pending answer, and the state goes back to
                // Idle.
                job?.cancel()
                resetIdle()
            }
            VoiceState.Speaking -> {
                // Stops the current speech and any running break, then goes Idle.
                speaker.stop()
                breakJob?.cancel()
                resetIdle()
            }
        }
    }

    fun resetIdle() {
        // Only the voice state changes. The user text, reply and note stay on screen.
        _state.update { it.copy(voice = VoiceState.Idle) }
    }

    fun startBreak() {
        // Speech and both jobs are stopped first, so a break never overlaps a reply.
        speaker.stop()
        job?.cancel()
        breakJob?.cancel()
        val scripts = if (Languages.current().code == "ko") BreakScripts.koreanSteps else BreakScripts.englishSteps
        // All step texts are joined with spaces into one utterance in the app voice. Each item is
        // cast to BreakStep.
        breakJob = viewModelScope.launch { speak(scripts.joinToString(" ") { (it as BreakStep).text }, null, null) }
    }

    // The same view model under the names the screens, reply coroutines and jobs use.

    /** The state flow typed for Kotlin callers; state and chatState hand on to this same flow. */
    @JvmField val uiState: MutableStateFlow<UiState> = _state
    @JvmField val chatState: i5.c0_2 = state
    /**
     * Each alias is the same object as its private field, created once here, so any of them can be
     * used without a copy.
     */
    @JvmField val store: LocalStore = settings
    @JvmField val speechOutput: Speaker = speaker
    @JvmField val tts: Speaker = speaker
    @JvmField val speechInput: VoiceInput = voiceInput
    @JvmField val llm: ChatClient = chat

    /** The web API's dependencies (base URL, session, HTTP client), as the API calls take them. */
    @JvmField val api = ResourceHolder(u4.a_2 { baseUrl() }, u4.a_2 { settings.token() })

    /** Typed-input requests, under the name the screen's collector uses. */
    @JvmField val events: SharedFlow<Unit> = textInputRequests

    /**
     * The getter is exposed as application() to Java callers.
     */
    @get:JvmName("application")
    val application: Application get() = getApplication()

    /** The running reply job, set with job. */
    @JvmField var currentJob: app.coroutines.e1_2? = null

    /** Interpreter turn: false while my words go to the partner's language. */
    @JvmField var translationMode = false
    @JvmField var pendingLocale: Locale? = null

    /** The call name (호칭) chosen in the settings, in the current language. */
    fun callName(): String = app.chat.ErrorMessages.get(app.chat.PhraseKey.valueOf("Call" + settings.getCallIdx()))

    /**
     * Returns the Application as the context.
     */
    fun getContext(): android.content.Context = getApplication<Application>()

    fun onUserMessage(text: String) = onUserText(text)

    /**
     * setResponse and showError both go through onError: Idle, with the text as the note.
     */
    fun setResponse(text: String) = onError(text)

    fun showError(text: String) = onError(text)

    fun reply(text: String, language: Language?, note: String?) = speak(text, language, note)

    /**
     * replyError and postMessage speak in the app voice with no note.
     */
    fun replyError(text: String) = speak(text, null, null)

    fun postMessage(text: String) = speak(text, null, null)

    /** The pairing failed: the PIN pad shows why and takes a new code. */
    fun failPairing(message: String?) {
        // Clears the busy flag and shows the error on the PIN pad. The paired flag is left
        // unchanged.
        _state.update { it.copy(pairBusy = false, pairError = message) }
    }

    /**
     * Static forwarders to this view model's methods. Both speak forwarders call vm.speak with the
     * arguments unchanged.
     */
    companion object {
        @JvmStatic
        fun speak(vm: AssistantViewModel, text: String, language: Language?, note: String?) = vm.speak(text, language, note)

        @JvmStatic
        fun `speak$default`(vm: AssistantViewModel, text: String, language: Language?, note: String?) = vm.speak(text, language, note)

        @JvmStatic
        fun showError(vm: AssistantViewModel, text: String) = vm.onError(text)

        /**
         * Null-tolerant form of translate: null text becomes an empty string, and a null language
         * becomes the current app language.
         */
        @JvmStatic
        suspend fun translate(vm: AssistantViewModel, text: String?, from: Language?, to: Language?): String? =
            vm.translate(text ?: "", from ?: Languages.current(), to ?: Languages.current())
    }
}
