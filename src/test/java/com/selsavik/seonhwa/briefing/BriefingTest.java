/*
 * Exercises the briefing feature under Robolectric, from a spoken question down to the helpers it
 * is built from. A static in-memory calendar provider, registered under the com.android.calendar
 * authority, serves whatever rows the current test placed in its shared table. This lets
 * CalendarSource and the watch's briefing read fixed events without a real device calendar. The
 * first two tests drive a paired Watch end to end, the third calls BriefingQueryFilter and
 * BriefingSpeech directly with fixed instants and a fixed zone, and the last checks song picking
 * through SongSelectorKt. A test that reads the calendar must fill the rows and register the
 * provider before asking.
 */
package com.selsavik.seonhwa.briefing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarm.SongMood;
import alarm.SongSelectorKt;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.alarm.ActionTask;
import app.animation.sequence.StateUpdate;
import app.assistant.CalEvent;
import app.assistant.CalendarOk;
import app.assistant.CalendarSource;
import app.assistant.Failed;
import app.assistant.NoAccess;
import app.assistant.BriefingQueryFilter;
import app.assistant.Weather;
import app.assistant.WeatherFail;
import app.assistant.WeatherOk;
import app.assistant.BriefingSpeech;
import app.music.Song;

import com.selsavik.seonhwa.Watch;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BriefingTest {
    /**
     * The Robolectric application each test runs in; permissions are granted and preferences
     * written through it, and CalendarSource reads the calendar with it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device calendar: the instances it holds (title, begin, end, all-day, attendee status). */
    public static class Calendar extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric builds sees what the test sets; it outlives
         * a test, so every test that reads the calendar sets it first. Each row must hold one
         * value per column the reader asks for, in that order, because MatrixCursor.addRow rejects
         * a row of the wrong length.
         */
        static Object[][] rows = {};

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, selection, arguments and sort order and returns every held row under
         * the requested column names, so any filtering or ordering seen in results is done by the
         * reader.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        /**
         * Nothing writes to the calendar here, so the remaining operations are inert.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Today's instances: a timed one before midnight tonight, and an all-day one. */
    private static void holdTodaysEvents() {
        // Both bounds below are worked out in the system zone, so today for these rows is the
        // local today.
        ZoneId zone = ZoneId.systemDefault();
        long now = System.currentTimeMillis();
        // Start of tomorrow in the local zone, which is tonight's midnight.
        long midnight = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        // Today's local date taken at UTC midnight, the form in which the Android calendar stores
        // an all-day instance.
        long utcToday = LocalDate.now(zone).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // Halfway between now and midnight, so the event is always still ahead today whatever time
        // the test runs: at 20:00 midnight is four hours off and the dentist falls at 22:00.
        long dentist = now + (midnight - now) / 2;
        // Dentist is listed first here while the reader puts Holiday first, so the asserted order
        // comes from sorting, not from the provider.
        Calendar.rows = new Object[][]{
            {"Dentist", dentist, dentist + 1_000L, 0, 1},
            {"Holiday", utcToday, utcToday + 86_400_000L, 1, 1},
        };
    }

    /** "what's on my calendar": the weather from /w/weather, today's events all-day first, the family line. */
    @Test
    public void calendarQuestionSpeaksTheBriefing() throws Exception {
        holdTodaysEvents();
        // The rows are set before registration; registration makes the authority the reader
        // queries answer from this class.
        Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        // One family entry, so the briefing ends with a check-in line naming that entry.
        app.getSharedPreferences("family", 0).edit().putString("list", "[{\"n\":\"Mom\",\"l\":0,\"e\":7}]").commit();
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);

        String reply = watch.ask("what's on my calendar");
        watch.close();

        assertTrue(reply, reply.contains("18 degrees now, feels like 16, a high of 22, a low of 11 (Celsius)."));
        // The dentist's clock time is left open because it depends on when the test runs.
        assertTrue(reply, reply.contains("On your calendar today: Holiday all day, Dentist at "));
        assertTrue(reply, reply.contains("Time to check in with: Mom."));
    }

    /** The settings calendar row asks for the permission; the read: none without it, sorted, empty. */
    @Test
    public void calendarRowAsksThenEventsAreRead() throws Exception {
        holdTodaysEvents();
        Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        watch.tap(StateUpdate.class, 13);
        c.m_2.LAUNCHED.clear();
        watch.tap(ActionTask.class, 7);
        Object asked = c.m_2.LAUNCHED.peek().input;
        // Read while the permission is still missing, so the source reports NoAccess rather than
        // an empty list.
        Object before = CalendarSource.loadEvents(app);
        // Granted only after the request was captured, so the earlier read fails for lack of it
        // and the later ones succeed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        c.m_2.deliver(-1, null);
        List<String> shown = watch.shown();
        watch.close();

        assertEquals(Manifest.permission.READ_CALENDAR, asked);
        assertEquals(NoAccess.INSTANCE, before);
        assertTrue(shown.toString(), shown.contains("📅 ✓"));
        // Same rows as the first test: loadEvents puts the all-day Holiday before the timed
        // Dentist even though the provider returns them the other way round.
        List<CalEvent> events = ((CalendarOk) CalendarSource.loadEvents(app)).events;
        assertEquals("Holiday", events.get(0).title);
        assertEquals("Dentist", events.get(1).title);
        // With the permission held, an empty table yields CalendarOk with an empty list rather
        // than NoAccess or Failed; it also leaves the shared rows empty for whatever runs next.
        Calendar.rows = new Object[][]{};
        assertEquals(new CalendarOk(List.of()), CalendarSource.loadEvents(app));
    }

    /** The recognizer's accept/reject rules, outfit thresholds, weather code groups, event lines, failure phrases. */
    @Test
    public void recognizerAndSpeechRules() throws Exception {
        // Korean phrases accepted as briefing questions: the word for briefing, asking for today's
        // schedule, what to wear, today's weather, and whether to take an umbrella.
        for (String yes : new String[]{"브리핑", "오늘 일정 알려줘", "뭐 입을까?", "오늘 날씨 어때?", "우산 챙겨야 해?"}) {
            assertTrue(yes, BriefingQueryFilter.isBriefingQuery(yes, "ko"));
        }
        for (String yes : new String[]{"briefing", "what should I wear", "how is the weather", "do I need an umbrella"}) {
            assertTrue(yes, BriefingQueryFilter.isBriefingQuery(yes, "en"));
        }
        // The rejections show the scope: questions about tomorrow, wanting to buy an umbrella, and
        // weather in a named place are not briefing requests, in either language.
        assertFalse(BriefingQueryFilter.isBriefingQuery("내일 날씨 어때", "ko"));
        assertFalse(BriefingQueryFilter.isBriefingQuery("우산 사고 싶어", "ko"));
        assertFalse(BriefingQueryFilter.isBriefingQuery("weather tomorrow", "en"));
        assertFalse(BriefingQueryFilter.isBriefingQuery("the weather in paris now", "en"));

        // BriefingSpeech is a Kotlin object, reached from Java through INSTANCE.
        BriefingSpeech speech = BriefingSpeech.INSTANCE;
        assertEquals("I'd suggest a short-sleeve top and light shorts or linen pants. Sun protection is a good idea too.",
            speech.buildOutfitAdvice$seonhwa(new Weather(28, null, null, null, null, 0, null), List.of(), false));
        assertEquals("I'd suggest a short-sleeve top with a light shirt. A folding umbrella is a good idea, just in case.",
            speech.buildOutfitAdvice$seonhwa(new Weather(27, null, null, null, 30, 3, null), List.of(), false));
        // Only this call passes an event with the flag true, and only its reply adds the sentence
        // about dressing neatly for an important event.
        assertEquals("옷은 두꺼운 패딩에 목도리와 장갑 정도가 좋겠어요. 눈이 오니 미끄럽지 않은 신발이 좋아요. 중요한 일정이 있으니 단정하게 입으시면 좋겠어요.",
            speech.buildOutfitAdvice$seonhwa(new Weather(null, null, 6, 1, 90, 71, null), List.of(new CalEvent("팀 회의", 0, 0, false)), true));
        assertEquals("I'd suggest a coat over a knit with a warm base layer. The day swings 10 degrees, so wear layers you can take off. Don't forget an umbrella.",
            speech.buildOutfitAdvice$seonhwa(new Weather(null, null, 10, 0, 0, 81, null), List.of(), false));
        // Weather codes map to words by group; a code outside the rain, shower, snow and fog
        // groups, such as 4, gets null.
        assertEquals("rainy", speech.describeWeatherCode$seonhwa(61));
        assertEquals("showery", speech.describeWeatherCode$seonhwa(80));
        assertEquals("snowy", speech.describeWeatherCode$seonhwa(86));
        assertEquals("foggy", speech.describeWeatherCode$seonhwa(48));
        assertNull(speech.describeWeatherCode$seonhwa(4));

        // Ten in the morning in Seoul: an all-day event (from UTC midnight) gets no clock time.
        ZoneId seoul = ZoneId.of("Asia/Seoul");
        // Fixed instants and a fixed zone keep the composed text the same whatever zone or day the
        // test runs in.
        long ten = ZonedDateTime.of(2026, 3, 2, 10, 0, 0, 0, seoul).toInstant().toEpochMilli();
        long utcDay = LocalDate.of(2026, 3, 2).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // The call spans ten minutes either side of ten, so it is spoken as in progress; lunch
        // starts four hours later and is read as 2 PM; the all-day item gets no time and is said
        // to last all day.
        CalendarOk day = new CalendarOk(List.of(new CalEvent("휴가", utcDay, utcDay + 86_400_000L, true),
            new CalEvent("통화", ten - 600_000L, ten + 600_000L, false), new CalEvent("점심", ten + 4 * 3_600_000L, ten + 5 * 3_600_000L, false)));
        Weather clear = new Weather(15, 15, 18, 12, 0, 0, null);
        // The parts come in a set order: greeting with the name, sky, temperatures, events, then
        // clothing; the empty last argument adds nothing to the text.
        assertEquals("선생님, 좋은 아침이에요. 지금은 맑아요. 지금 15도, 낮 최고 18도, 최저 12도예요. 오늘 일정을 알려 드릴게요. 하루 종일 휴가, 지금 진행 중인 통화, 오후 2시 점심. 옷은 재킷이나 가디건에 긴 바지 정도가 좋겠어요.",
            speech.composeBriefing$seonhwa(new WeatherOk(clear), day, "ko", "선생님", ten, seoul, ""));
        // With the weather failed and no calendar access, each part is replaced by its own apology
        // and the outfit is skipped because it needs the weather; Failed gets a different phrase
        // from NoAccess, as the Korean case below shows.
        assertEquals("Teacher, I couldn't get today's weather right now. To hear your schedule too, please allow calendar access in Settings. I can't suggest an outfit without the weather.",
            speech.composeBriefing$seonhwa(new WeatherFail("x"), NoAccess.INSTANCE, "en", "Teacher", ten + 4 * 3_600_000L, seoul, ""));
        assertEquals("선생님, 오늘 날씨는 지금 가져오지 못했어요. 일정은 지금 읽지 못했어요. 날씨를 몰라서 옷은 추천하기 어려워요.",
            speech.composeBriefing$seonhwa(new WeatherFail("x"), Failed.INSTANCE, "ko", "선생님", ten + 4 * 3_600_000L, seoul, ""));
    }

    /** "song of the day" goes to the chat alone (no history); the alarm's pick goes by weather, hour and month. */
    @Test
    public void songOfTheDay() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        watch.ask("hello");
        String reply = watch.ask("song of the day");
        watch.close();
        // Both asks reach the chat, so its reply counts two messages; the phrase is not handled as
        // a briefing.
        assertEquals("You said \"song of the day\". I got 2 messages.", reply);

        List<Song> songs = List.of(new Song("a", "Rainy Jazz", "jazz", "en", 90, "u1"), new Song("b", "Snow Carol", "carol", "en", 90, "u2"),
            new Song("c", "Sunny Pop", "pop", "en", 120, "u3"), new Song("d", "Calm Classic", "classical", "en", 70, "u4"));
        // The two ints after the weather act as hour and month: hour 8 in month 6 with a rain code
        // gives the Rain mood.
        assertEquals(SongMood.Rain, SongSelectorKt.selectSongs(songs, new Weather(18, 16, 22, 11, 30, 61, null), 8, 6, 1L, "en", null, null, 0).mood);
        Weather snow = new Weather(-2, -5, 0, -4, 80, 73, null);
        // Snow in month 12 allows both the carol and the classical piece; the same snow in month 7
        // leaves only the classical one, so the carol depends on the month.
        assertEquals(Set.of(songs.get(1), songs.get(3)), new HashSet<Object>(SongSelectorKt.selectSongs(songs, snow, 8, 12, 1L, "en", null, null, 0).songs));
        assertEquals(Set.of(songs.get(3)), new HashSet<Object>(SongSelectorKt.selectSongs(songs, snow, 8, 7, 1L, "en", null, null, 0).songs));
        assertEquals(SongMood.Hot, SongSelectorKt.selectSongs(songs, new Weather(30, 31, 33, 25, 0, 0, null), 14, 7, 1L, "en", null, null, 0).mood);
        // Without weather the hour alone decides: 7 gives Dawn and 23 gives Night.
        assertEquals(SongMood.Dawn, SongSelectorKt.selectSongs(songs, null, 7, 3, 1L, "en", null, null, 0).mood);
        assertEquals(SongMood.Night, SongSelectorKt.selectSongs(songs, null, 23, 3, 1L, "en", null, null, 0).mood);
        // An empty song list yields null rather than an empty selection.
        assertNull(SongSelectorKt.selectSongs(List.of(), null, 7, 3, 1L, "en", null, null, 0));
    }
}
