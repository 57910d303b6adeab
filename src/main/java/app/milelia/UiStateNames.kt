/*
 * Gives UiState extra read names and a copy that accepts every one of them. The getters are plain
 * aliases: four names read phase, two read partial and two read notice. In copy each alias
 * defaults to the name before it, so only the last name in a chain reaches the constructor;
 * copy(phase = A, status = B) builds with B, while copy(voice = A) alone builds with A. paired
 * itself is never passed on, only through listening's default.
 */
@file:JvmName("UiStateNames")

package app.milelia

import app.chat.Language

// UiState under the field names the Kotlin callers read and copy it with: the same eleven values.

val UiState.voice: VoiceState get() = phase
val UiState.speakingPhase: VoiceState get() = phase
val UiState.voiceState: VoiceState get() = phase
val UiState.status: VoiceState get() = phase
val UiState.userText: String get() = partial
val UiState.transcript: String get() = partial
val UiState.note: String? get() = notice
val UiState.error: String? get() = notice
@Suppress("UNCHECKED_CAST")
val UiState.messages: List<app.api.ChatMessage> get() = history as List<app.api.ChatMessage>
/**
 * pairing reads pairBusy, the value copy passes on to the constructor as loading.
 */
val UiState.pairing: Boolean get() = pairBusy
val UiState.pairingError: String? get() = pairError

/**
 * The named copy the Kotlin callers use. Each value has its UiState name first and then the other
 * names it is set under, each defaulting to the one before it, so whichever name a caller passes
 * wins. A panel is shown as the notice, loading as the busy flag; listening=false marks the watch
 * unpaired (a lost pairing stops listening).
 */
fun UiState.copy(
    paired: Boolean = this.paired,
    listening: Boolean = paired,
    phase: VoiceState = this.phase,
    voice: VoiceState = phase,
    speakingPhase: VoiceState = voice,
    voiceState: VoiceState = speakingPhase,
    status: VoiceState = voiceState,
    partial: String = this.partial,
    userText: String = partial,
    transcript: String = userText,
    reply: String = this.reply,
    notice: String? = this.notice,
    note: String? = notice,
    error: String? = note,
    panelText: String? = error,
    history: List<*> = this.history,
    messages: List<*> = history,
    callName: String = this.callName,
    lang: Language = this.lang,
    useMock: Boolean = this.useMock,
    pairBusy: Boolean = this.pairBusy,
    pairing: Boolean = pairBusy,
    loading: Boolean = pairing,
    pairError: String? = this.pairError,
    pairingError: String? = pairError,
): UiState = UiState(listening, status, transcript, reply, panelText, messages, callName, lang, useMock, loading, pairingError)
