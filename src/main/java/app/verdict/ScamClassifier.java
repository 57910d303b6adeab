/*
 * Sorts a user's sentence into a scam emergency, a data leak, a request to check a quoted message,
 * an unclear request, or nothing (null), with keyword rules for "ko" and regex rules for "en". The
 * Korean path works on the letters-and-digits form from normalize, and the English path works on
 * words joined by spaces. Rules run in a fixed order: emergencies, then data leaks, then (Korean
 * only) cancel words, then check requests, so a sentence that fits an earlier rule never reaches a
 * later one. A check request whose quoted message is too short ends as UnclearVerdict.
 */
package app.verdict;

import d5.d_2;
import d5.h_2;

import i4.l_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import w5.c_2;

import x4.a_2;

public abstract class ScamClassifier {
    static {
        // Leading filler of a Korean check request; compiled at class load, the result is not kept.
        Pattern.compile("^\\s*(?:(?:이|그|수상한|의심스러운)\\s*)?(?:문자|메시지|메세지|카톡|링크)?\\s*(?:스미싱|피싱|사기)?\\s*(?:검사|확인|판별|판단|체크)?\\s*[:：,]?\\s*");
    }

    /**
     * Returns true at the first needle for which h_2.T(text, needle, false) holds, and false when
     * none does or when no needles are given.
     */
    public static boolean containsAny(String text, String... needles) {
        for (String needle : needles) {
            if (h_2.T(text, needle, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Normalizing first means "Never mind." becomes "nevermind" (9 characters), so punctuation and
     * spacing don't matter; anything over 12 normalized characters is never a cancel.
     */
    public static boolean isCancelReply(String text, String lang) throws IOException {
        String norm = normalize(text);
        return norm.length() <= 12 && containsAny(norm, "취소", "그만", "아니", "됐어", "cancel",
                "never", "stop", "nevermind");
    }

    // Returns null when the sentence is neither a scam report nor a check request.
    public static ScanResult classify(String raw, String lang) throws IOException {
        if (lang.equals("ko")) {
            String trimmed = h_2.n0(raw).toString();
            String norm = normalize(trimmed);
            // The 1600 bound counts normalized characters, so spaces and punctuation don't count
            // toward it; input with no letters or digits has length 0 and returns null.
            if (norm.length() == 0 || norm.length() > 1600) {
                return null;
            }
            boolean hasScamWord = containsAny(norm, "사기", "스미싱", "피싱", "수상한문자", "의심스러운문자", "의심되는문자");
            // A short report of something already done counts as an emergency. The kind comes from
            // the first word group that matches, in the order money, link, code, then the scam
            // words; if no group matches, classification goes on to the leak rule.
            if (norm.length() <= 40 && containsAny(norm, "당했", "속았", "보냈", "송금했", "입금했", "눌렀", "설치했", "알려줬", "알려줬", "알려줘버", "넘겼", "줬어")) {
                if (containsAny(norm, "돈", "송금", "입금", "이체", "계좌")) {
                    return new EmergencyVerdict("money");
                }
                if (containsAny(norm, "링크", "앱", "설치", "눌렀")) {
                    return new EmergencyVerdict("link");
                }
                if (containsAny(norm, "인증번호", "비밀번호", "카드번호", "주민번호", "otp", "신분증")) {
                    return new EmergencyVerdict("code");
                }
                if (hasScamWord) {
                    return new EmergencyVerdict("any");
                }
            }
            // There are two ways to a data leak: one fixed word plus one of three leak words
            // within 30 normalized characters, or one of five compound phrases within 20.
            if ((norm.length() <= 30 && containsAny(norm, "개인정보") && containsAny(norm, "유출", "털렸", "해킹")) || (norm.length() <= 20 && containsAny(norm, "해킹당했", "계정털렸", "계정이털렸", "비밀번호유출", "정보유출"))) {
                return DataLeakVerdict.INSTANCE;
            }
            // Cancel words are checked only after the emergency and leak rules, so a short
            // sentence that sounds like a cancel but also reports harm still gets that verdict.
            if (norm.length() <= 12 && containsAny(norm, "취소", "그만", "아니야", "됐어")) {
                return null;
            }
            boolean asksToCheck = containsAny(norm, "봐줘", "확인", "검사", "판별", "판단", "맞아", "인지", "인가", "알려", "체크", "의심");
            boolean hasMessageWord = containsAny(norm, "문자", "메시지", "메세지", "카톡", "링크") || hasScamWord;
            // Because hasMessageWord is true whenever hasScamWord is, the three-flag part passes
            // exactly when hasScamWord and asksToCheck are both true; otherwise one of six fixed
            // phrases is enough.
            if ((!hasScamWord || !hasMessageWord || !asksToCheck) && !containsAny(norm, "수상한문자", "의심스러운문자", "스미싱검사", "사기문자", "문자검사", "문자확인")) {
                return null;
            }
            // The message to check is what follows the first colon.
            String claim = "";
            Matcher matcher = Pattern.compile("[:：]").matcher(trimmed);
            d_2 match = c_2.d(matcher, 0, trimmed);
            // Without a colon, claim stays empty, and the length test below sends the request to
            // UnclearVerdict.
            if (match != null) {
                String rest = h_2.n0(trimmed.substring(match.b().e + 1)).toString();
                if (rest != null) {
                    claim = rest;
                }
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < claim.length(); i++) {
                char c = claim.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    builder.append(c);
                }
            }
            // Only letters and digits count toward the minimum of 15, but the CheckVerdict keeps
            // claim with its spacing and punctuation; for example "Call 010 now!" counts 10 and
            // falls through.
            if (builder.toString().length() >= 15) {
                return new CheckVerdict(claim);
            }
        } else if (!lang.equals("en")) {
            return null;
        } else {
            String trimmed = h_2.n0(raw).toString();
            String lower = trimmed.toLowerCase(Locale.ROOT);
            // Split into words on anything but letters, digits and apostrophes.
            Matcher matcher = Pattern.compile("[^a-z0-9']+").matcher(lower);
            Iterable parts;
            // With no separator at all, the whole lowered text is the only part; otherwise the
            // text is cut at each run of separators, and the piece after the last run is kept as
            // well.
            if (!matcher.find()) {
                parts = a_2.y(lower.toString());
            } else {
                ArrayList pieces = new ArrayList<>(10);
                int start = 0;
                do {
                    pieces.add(lower.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                pieces.add(lower.subSequence(start, lower.length()).toString());
                parts = pieces;
            }
            ArrayList words = new ArrayList<>();
            // Separators at the start or end leave empty pieces, which this filter drops; for
            // example "hi, you!" splits into "hi", "you" and "", and two words are kept.
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    words.add(part);
                }
            }
            if (words.isEmpty() || words.size() > 250) {
                return null;
            }
            String joined = l_2.j0(words, " ", null, null, null, 62);
            if (words.size() <= 14 && Pattern.compile("\\b(i|we)\\b.*\\b(sent|paid|wired|transferred)\\b.*\\b(money|cash|funds)\\b|\\bi\\b.*\\b(fell for|got scammed|was scammed)\\b").matcher(joined).find()) {
                return new EmergencyVerdict(containsAny(joined, "money", "paid", "sent", "wired", "transferred") ? "money" : "any");
            }
            if (words.size() <= 14 && Pattern.compile("\\b(clicked|tapped|opened)\\b.*\\b(link)\\b|\\binstalled\\b.*\\b(app)\\b").matcher(joined).find()) {
                return new EmergencyVerdict("link");
            }
            if (words.size() <= 14 && Pattern.compile("\\b(gave|shared|told)\\b.*\\b(code|password|otp|pin)\\b").matcher(joined).find()) {
                return new EmergencyVerdict("code");
            }
            if (words.size() <= 14 && Pattern.compile("\\b(data|personal information|info|account)\\b.*\\b(leak|leaked|breach|breached|hacked)\\b|\\bgot hacked\\b").matcher(joined).find()) {
                return DataLeakVerdict.INSTANCE;
            }
            boolean isCheck = Pattern.compile("\\b(is this|check|scan|verify|look at|can you tell)\\b").matcher(joined).find();
            // A message-type word counts as suspicion only together with isCheck, so "check this
            // link" qualifies even without any scam word.
            boolean hasSuspect = Pattern.compile("\\b(scam|phishing|smishing|suspicious|fake)\\b").matcher(joined).find()
                    || isCheck && Pattern.compile("\\b(text|message|sms|link)\\b").matcher(joined).find();
            // A check request needs both flags and must stay within 14 words; a message pasted
            // after the colon is not counted.
            if (!isCheck || !hasSuspect || trimmed.split(":", 2)[0].trim().split("\\s+").length > 14) {
                return null;
            }
            // Unlike the Korean path, the minimum of 15 here counts every character of claim,
            // spaces and punctuation included.
            String claim = h_2.n0(h_2.j0(trimmed, ":", "")).toString();
            if (claim.length() >= 15) {
                return new CheckVerdict(claim);
            }
        }
        // Both paths reach this when a check request was recognized but its claim was too short.
        return UnclearVerdict.INSTANCE;
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the default locale, then keeps
     * only letters and digits; "Is this OK?" becomes "isthisok", which is why the keyword needles
     * are written without spaces.
     */
    public static String normalize(String input) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        String lowerCase = input.toLowerCase(Locale.ROOT);

        for (int i = 0; i < lowerCase.length(); ++i) {
            char c = lowerCase.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }
}
