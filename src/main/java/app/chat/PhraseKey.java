/*
 * Names every phrase that LocalizedStrings tables and ErrorMessages.get look up.
 */
package app.chat;

/**
 * Keys of the app's phrases. The first 68 are the keys of every table in LocalizedStrings, in
 * their order; the last four are used only by the settings and watch info rows, and those tables
 * lack them, so they come from the English table in those languages.
 */
public enum PhraseKey {
    /**
     * Listening through Call3 are the 68 table keys and AlarmNone, AlarmSet, BreakOn and BreakOff
     * the four extra ones; a key placed among the first 68 must take the same place in every
     * table.
     */
    Listening, Thinking, Hint, SongsLink, Paused, SpeakPrompt, NoVoiceInput, MicPerm,
    SttNoMatch, SttNet, SttBusy, SttLang, SttErr, PairLost, RateMin, RateDay,
    NetFail, BadCode, TooMany, PhoneLbl, Settings, CallLabel, LangLabel, ClearHist,
    Disconnect, Back, VoiceOn, VoiceOff, VoiceMissingNote, LangTitle, History, NoHistory,
    Me, Her, Songs, Preparing, StopSong, SayPlay, Shuffle, FilterLabel,
    FAll, FKo, FEn, FOther, LoadingList, LoadFail, Retry, Count,
    PlayTitle, PlayRelaxed, PlayGeneric, NextOk, NextNone, PrevOk, PrevNone, PauseOk,
    NoneNow, ResumeOk, ResumeNone, StopOk, NowPlaying, NowNone, BusyAudio, DlFail,
    Call0, Call1, Call2, Call3, AlarmNone, AlarmSet, BreakOn, BreakOff
}
