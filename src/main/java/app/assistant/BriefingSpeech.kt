/*
 * Builds one spoken paragraph from a weather result, a calendar result and the clock.
 * composeBriefing appends sentence groups to a list in a set order (greeting, weather, up to three
 * events, the optional family line, then outfit advice) and joins them with single spaces.
 * buildOutfitAdvice supplies that last group from the same Weather and event list. Korean or
 * English wording is chosen once from lang, and every branch holds both wordings side by side. The
 * object keeps no mutable state; its only fields are the keyword lists.
 */
package app.assistant

import java.time.Instant
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Composes the spoken morning briefing: a greeting, weather, today's
 * calendar, an optional family line, and an outfit suggestion.
 */
internal object BriefingSpeech {

    /** Keywords that signal an outing or event worth getting dressed for. */
    internal val koreanEventWords = listOf(
        "회의", "미팅", "면접", "발표", "프레젠테이션", "상견례", "결혼",
        "장례", "시험", "계약", "고객", "행사", "세미나",
    )
    /**
     * Both lists are matched against a lowercased title, so entries must stay lowercase; case has
     * no effect on the Korean list.
     */
    internal val englishEventWords = listOf(
        "meeting", "interview", "presentation", "wedding", "funeral",
        "exam", "client", "conference", "seminar", "pitch", "ceremony",
    )

    /** Maps a weather code to a short English sky description. */
    internal fun describeWeatherCode(code: Int?): String? = when (code) {
        // Null and unlisted codes give null, so the caller leaves out the sky sentence.
        null -> null
        // The snow codes 71..77 and 85, 86 share one English word, so the English sky sentence
        // cannot tell them apart, while the Korean table in composeBriefing gives 85 and 86 their
        // own phrase.
        0 -> "clear"
        1, 2 -> "mostly clear"
        3 -> "cloudy"
        45, 48 -> "foggy"
        in 51..57 -> "drizzly"
        in 61..67 -> "rainy"
        in 71..77 -> "snowy"
        in 80..82 -> "showery"
        85, 86 -> "snowy"
        in 95..99 -> "stormy"
        else -> null
    }

    /** Formats a local time of day naturally, e.g. "2 PM" or "9:30 AM". */
    @JvmStatic fun formatTimeEnglish(nowMs: Long, zone: ZoneId): String {
        // The hour comes from the zone rules, including daylight-saving shifts, so it is the local
        // wall-clock hour.
        val z = Instant.ofEpochMilli(nowMs).atZone(zone)
        val hour24 = z.hour
        val minute = z.minute
        // Hours 0 to 11 are AM and 12 to 23 are PM, so 12:30 reads "12:30 PM".
        val ampm = if (hour24 < 12) "AM" else "PM"
        // Midnight maps to 12 AM and noon to 12 PM; 13 becomes 1 PM.
        val hour12 = if (hour24 % 12 == 0) 12 else hour24 % 12
        // Minutes are zero-padded, so 9:05 AM, not 9:5 AM.
        return if (minute == 0) "$hour12 $ampm" else "$hour12:${minute.toString().padStart(2, '0')} $ampm"
    }

    /** Formats a local time of day naturally in Korean, e.g. "오후 2시" or "오전 9시 30분". */
    @JvmStatic fun formatTimeKorean(nowMs: Long, zone: ZoneId): String {
        // This uses the same hour arithmetic as the English version: hour 0 gives "오전 12시" and
        // hour 12 gives "오후 12시".
        val z = Instant.ofEpochMilli(nowMs).atZone(zone)
        val hour24 = z.hour
        val minute = z.minute
        val period = if (hour24 < 12) "오전" else "오후"
        val hour12 = if (hour24 % 12 == 0) 12 else hour24 % 12
        // Korean minutes are not padded: "오전 9시 5분".
        return if (minute == 0) "$period ${hour12}시" else "$period ${hour12}시 ${minute}분"
    }

    /**
     * Builds the outfit advice from the temperature, the day's temperature swing,
     * snow or rain, strong sun and important-looking events. Returns null when no
     * temperature is known.
     */
    internal fun buildOutfitAdvice(
        weather: Weather,
        events: List<CalEvent>,
        korean: Boolean,
    ): String? {
        // All three values are nullable, and each rule below handles a missing value on its own.
        val code = weather.code
        val max = weather.max
        val min = weather.min
        // Midpoint of the day's range, rounded: min 14 and max 21 give 35 / 2.0 = 17.5, which
        // rounds to 18. Without both bounds it falls back to feels, then now, then max, then min,
        // and returns null only when all four are missing.
        val temp = if (min != null && max != null) {
            ((min + max) / 2.0f).roundToInt()
        } else {
            // roundToInt rounds halves upward, so min -3 and max 2 give -0.5 and a temperature of
            // 0.
            weather.feels ?: weather.now ?: max ?: min
        } ?: return null

        // Korean and English wording of the base outfit
        val base = when {
            // The first threshold that matches wins, so the order must stay descending. For
            // example, 20 picks the cardigan line and 4 falls through to the padded coat.
            temp >= 28 -> "반팔에 얇은 반바지나 린넨 바지" to "a short-sleeve top and light shorts or linen pants"
            // Each branch is a (Korean, English) pair built with to; the sentence below takes
            // first or second by language.
            temp >= 23 -> "반팔에 얇은 셔츠" to "a short-sleeve top with a light shirt"
            temp >= 20 -> "얇은 긴팔이나 가디건" to "a thin long-sleeve top or a cardigan"
            temp >= 17 -> "가벼운 니트나 맨투맨에 얇은 재킷" to "a light knit or sweatshirt with a thin jacket"
            temp >= 12 -> "재킷이나 가디건에 긴 바지" to "a jacket or cardigan with long pants"
            temp >= 9 -> "트렌치코트나 두꺼운 재킷에 니트" to "a trench coat or thicker jacket over a knit"
            temp >= 5 -> "코트에 니트, 안에 따뜻한 속옷" to "a coat over a knit with a warm base layer"
            else -> "두꺼운 패딩에 목도리와 장갑" to "a heavy padded coat with a scarf and gloves"
        }

        val advice = mutableListOf<String>()
        // The base sentence is always first, so once a temperature exists the result is never
        // empty.
        advice += if (korean) "옷은 ${base.first} 정도가 좋겠어요." else "I'd suggest ${base.second}."

        // A swing of exactly 10 counts: max 20 and min 10 add the layers line, but max 19 and min
        // 10 do not.
        if (max != null && min != null && max - min >= 10) {
            advice += if (korean) {
                "일교차가 ${max - min}도로 크니 껴입고 벗기 편하게 입으세요."
            } else {
                "The day swings ${max - min} degrees, so wear layers you can take off."
            }
        }

        // A missing rain chance counts as 0, so in that case only the weather code can trigger
        // umbrella advice.
        val rainPct = weather.rain ?: 0
        // The code is nullable, and a null code is in none of these ranges. 51..67 covers both the
        // drizzly and rainy codes.
        val rainingCode = code in 51..67 || code in 80..82 || code in 95..99
        // Only one precipitation line is ever added. Snow codes take precedence, so a snowy day
        // with a 90% chance gets shoe advice and no umbrella.
        when {
            (code in 71..77 || code == 85 || code == 86) -> advice += if (korean) {
                "눈이 오니 미끄럽지 않은 신발이 좋아요."
            } else {
                "It may snow, so wear shoes with good grip."
            }
            // A raining code asks for an umbrella even when the rain percentage is missing
            // (treated as 0).
            rainPct >= 50 || rainingCode -> advice += if (korean) "우산을 꼭 챙기세요." else "Don't forget an umbrella."
            // This branch is reached for 30 to 49 percent with no raining or snow code; for
            // example, 40% under code 3 gives the folding-umbrella line.
            rainPct >= 30 -> advice += if (korean) {
                "혹시 모르니 접이식 우산을 챙기세요."
            } else {
                "A folding umbrella is a good idea, just in case."
            }
        }

        // Only codes 0 and 1 count as strong sun. Code 2, although also "mostly clear", gets no
        // sunscreen line.
        if (temp >= 26 && (code == 0 || code == 1)) {
            // temp is the rounded midpoint: max 30 and min 22 give 26, so a code 0 or 1 day adds
            // this line.
            advice += if (korean) "햇볕이 강하니 자외선 차단제도 잊지 마세요." else "Sun protection is a good idea too."
        }

        if (events.any { e ->
                val title = e.title.lowercase()
                // This is a substring match on the lowercased title, so "Meetings" and words that
                // merely contain a keyword also match. Lowercasing has no effect on Korean text.
                koreanEventWords.any { title.contains(it) } ||
                    englishEventWords.any { title.contains(it) }
            }
        ) {
            // One matching event is enough, and the line is added only once however many events
            // match.
            advice += if (korean) {
                "중요한 일정이 있으니 단정하게 입으시면 좋겠어요."
            } else {
                "You have an important event, so dress a bit neat."
            }
        }

        return advice.joinToString(" ")
    }

    /**
     * Composes the whole spoken briefing in Korean when [lang] is "ko" and in
     * English otherwise, addressing the user as [call]. A blank [familyLine]
     * is left out.
     */
    internal fun composeBriefing(
        wr: Result,
        cal: CalResult,
        lang: String,
        call: String,
        nowMs: Long = System.currentTimeMillis(),
        zone: ZoneId = ZoneId.systemDefault(),
        familyLine: String = "",
    ): String {
        // Only the exact string "ko" selects Korean; any other value, including a regional tag,
        // gives English.
        val korean = lang == "ko"
        // The hour is taken in the given zone; with the default arguments it is the current local
        // hour of the device zone.
        val hour = Instant.ofEpochMilli(nowMs).atZone(zone).hour
        // When the calendar did not load, the outfit advice sees no events and never adds the
        // dress-neat line.
        val events = (cal as? CalendarOk)?.events ?: emptyList()
        // Each += below adds one sentence group, and the order of these blocks is the order in
        // which they are spoken.
        val parts = mutableListOf<String>()

        // Outside 4 to 11 the greeting is only the name and a comma, so the weather sentence
        // follows it directly.
        parts += if (korean) {
            // The greeting applies only from 4:00 to 11:59 local time. At other hours the name is
            // followed by a comma.
            if (hour in 4..11) "$call, 좋은 아침이에요." else "$call,"
        } else if (hour in 4..11) {
            "Good morning, $call."
        } else {
            "$call,"
        }

        // This when is a statement over a Java interface, so a Result that is neither WeatherOk
        // nor WeatherFail adds no weather sentence.
        when (wr) {
            is WeatherOk -> {
                // The weather fields are read into locals once, and both language branches use
                // them.
                val weather = wr.w
                val min = weather.min
                val max = weather.max
                val feels = weather.feels
                val rain = weather.rain
                val code = weather.code
                val now = weather.now
                val sky = if (korean) {
                    // This must stay in step with the code ranges in describeWeatherCode so both
                    // languages describe the same codes.
                    when (code) {
                        null -> null
                        0 -> "맑아요"
                        1, 2 -> "대체로 맑아요"
                        3 -> "흐려요"
                        45, 48 -> "안개가 꼈어요"
                        in 51..57 -> "이슬비가 와요"
                        in 61..67 -> "비가 와요"
                        in 71..77 -> "눈이 와요"
                        in 80..82 -> "소나기가 와요"
                        85, 86 -> "눈이 흩날려요"
                        in 95..99 -> "천둥번개가 쳐요"
                        else -> null
                    }
                } else {
                    describeWeatherCode(code)
                }
                val lines = mutableListOf<String>()
                if (korean) {
                    if (sky != null) {
                        // There is no sky sentence when the code is null or unlisted; the
                        // temperatures still follow.
                        lines += "지금은 $sky."
                    }
                    val temps = mutableListOf<String>()
                    if (now != null) {
                        // The feels-like value is spoken only when it differs from the current
                        // temperature by 2 degrees or more. For example, now 10 and feels 7 gives
                        // "(체감 7도)".
                        val feelsPart = if (feels != null && abs(feels - now) >= 2) "(체감 ${feels}도)" else ""
                        // With feels 9 and now 10 the gap is only 1, so just "지금 10도" is said.
                        temps += "지금 ${now}도$feelsPart"
                    }
                    if (max != null) {
                        temps += "낮 최고 ${max}도"
                    }
                    if (min != null) {
                        temps += "최저 ${min}도"
                    }
                    if (temps.isNotEmpty()) {
                        // Each present value adds one piece: now 10, max 14 and min 6 give "지금
                        // 10도, 낮 최고 14도, 최저 6도예요."
                        lines += temps.joinToString(", ") + "예요."
                    }
                    // Rain is mentioned only at 30% or more; a null chance counts as 0.
                    if ((rain ?: 0) >= 30) {
                        // rain cannot be null here, because a null chance counts as 0 and fails
                        // the 30 test, so this sentence never prints "null".
                        lines += "비 올 확률은 ${rain}퍼센트예요."
                    }
                } else {
                    if (sky != null) {
                        lines += "Right now it's $sky."
                    }
                    val temps = mutableListOf<String>()
                    if (now != null) {
                        // This mirrors the Korean rule: now 10 and feels 7 add ", feels like 7".
                        val feelsPart = if (feels != null && abs(feels - now) >= 2) ", feels like $feels" else ""
                        temps += "$now degrees now$feelsPart"
                    }
                    if (max != null) {
                        temps += "a high of $max"
                    }
                    if (min != null) {
                        temps += "a low of $min"
                    }
                    if (temps.isNotEmpty()) {
                        // The first item may be "a high of" when the current temperature is
                        // missing, so the sentence start is capitalized.
                        val joined = temps.joinToString(", ").replaceFirstChar { it.uppercase() }
                        // With all three values this reads "12 degrees now, a high of 15, a low of
                        // 8 (Celsius)."
                        lines += "$joined (Celsius)."
                    }
                    if ((rain ?: 0) >= 30) {
                        lines += "$rain percent chance of rain."
                    }
                }
                // All weather sentences join into one part, so they stay together ahead of the
                // calendar.
                parts += lines.joinToString(" ")
            }
            is WeatherFail -> parts += if (korean) {
                "오늘 날씨는 지금 가져오지 못했어요."
            } else {
                "I couldn't get today's weather right now."
            }
        }

        when (cal) {
            is CalendarOk -> {
                val list = cal.events
                // Only the first three events are read aloud; the rest are counted, so five events
                // end with "2 more".
                parts += if (korean) {
                    // An empty list still yields a sentence, so the calendar slot is never silent
                    // when the read succeeded.
                    if (list.isEmpty()) {
                        "오늘 남은 일정은 없어요."
                    } else {
                        "오늘 일정을 알려 드릴게요. " +
                            list.take(3).joinToString(", ") { e -> EventDescriber(nowMs, zone, 0).invoke(e) as String } +
                            "." + (if (list.size > 3) " 그 밖에 ${list.size - 3}개 더 있어요." else "")
                    }
                } else {
                    if (list.isEmpty()) {
                        "You have nothing else on your calendar today."
                    } else {
                        "On your calendar today: " +
                            list.take(3).joinToString(", ") { e -> EventDescriber(nowMs, zone, 1).invoke(e) as String } +
                            "." + (if (list.size > 3) " Plus ${list.size - 3} more." else "")
                    }
                }
            }
            // NoAccess and Failed are objects, so these branches match by equality, and any other
            // CalResult adds nothing.
            NoAccess -> parts += if (korean) {
                "일정도 알려 드리려면 설정에서 일정 보기를 허용해 주세요."
            } else {
                "To hear your schedule too, please allow calendar access in Settings."
            }
            Failed -> parts += if (korean) {
                "일정은 지금 읽지 못했어요."
            } else {
                "I couldn't read your calendar right now."
            }
        }

        if (familyLine.isNotBlank()) {
            // The family line is added as given, between the calendar and the outfit advice.
            parts += familyLine
        }

        // There are two fallbacks: weather loaded but without any temperature, and weather not
        // loaded at all.
        parts += if (wr is WeatherOk) {
            // buildOutfitAdvice returns null only when feels, now, max and min are all missing,
            // which selects the first fallback.
            buildOutfitAdvice(wr.w, events, korean)
                ?: if (korean) {
                    "날씨를 잘 몰라서 옷은 추천하기 어려워요."
                } else {
                    "I can't suggest an outfit without knowing the weather."
                }
        } else if (korean) {
            "날씨를 몰라서 옷은 추천하기 어려워요."
        } else {
            "I can't suggest an outfit without the weather."
        }

        return parts.joinToString(" ")
    }
}
