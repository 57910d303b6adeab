/*
 * Keeps each kind of app list as one JSON array string under the key "list" in its own
 * SharedPreferences file. Loose settings live as other keys in the same file: call name index,
 * cookie, server, step samples and chat history. The constructor fixes the kind and the file once,
 * and loadItems and saveItems then switch on kind to pick the item type. Every other list method
 * is a load, change and save built on those two, and it works only when the store's kind matches
 * the type it casts to. Reads catch any parse error instead of throwing, while writes rethrow JSON
 * and cast errors unchecked and save with apply.
 */
package app.breaks;

import android.content.Context;
import android.content.SharedPreferences;

import a5.IntProgressionIterator;
import a5.IntRange;
import app.api.ChatMessage;
import app.family2.Member;
import app.intent.MedEntry;
import app.intent.Memo;
import app.intent.MoodEntry;
import app.intent.Spend;
import app.intent.StuffEntry;
import app.intent.SleepEntry;
import h4.Failure;
import i4.l_2;
import i4.m_2;
import i4.s_2;
import w5.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SharedPreferences JSON-array 저장소. 여러 종류가 같은 키를 쓰므로 prefs 이름으로 분리.
 */
public final class PrefStore {
    // 저장 항목 종류; prefs 이름과 목록 형식을 정한다.
    public final int kind;
    /**
     * Set once by the constructor; two instances of the same kind open the same named file, so a
     * write through one is visible through the other.
     */
    public final SharedPreferences prefs;

    /**
     * The file is chosen by kind alone, whatever the context's type: 1 is the settings file
     * "seonhwa", 2 "family", 3 "med", 4 "memo", 5 "mood", 6 "sleep", 7 "spend", 8 "stuff", and
     * any other kind "break".
     */
    public PrefStore(Context context, int kind) {
        // kind is kept because it also drives every branch of loadItems and saveItems, so one
        // instance's file and list format always agree.
        this.kind = kind;
        switch (kind) {
            case 1:
                // Mode 0 keeps the file private to the app; every branch goes through the
                // application context, so any Context may be passed in.
                this.prefs = context.getApplicationContext().getSharedPreferences("seonhwa", 0);
                break;
            case 2:
                this.prefs = context.getApplicationContext().getSharedPreferences("family", 0);
                break;
            case 3:
                this.prefs = context.getApplicationContext().getSharedPreferences("med", 0);
                break;
            case 4:
                this.prefs = context.getApplicationContext().getSharedPreferences("memo", 0);
                break;
            case 5:
                this.prefs = context.getApplicationContext().getSharedPreferences("mood", 0);
                break;
            case 6:
                this.prefs = context.getApplicationContext().getSharedPreferences("sleep", 0);
                break;
            case 7:
                this.prefs = context.getApplicationContext().getSharedPreferences("spend", 0);
                break;
            case 8:
                this.prefs = context.getApplicationContext().getSharedPreferences("stuff", 0);
                break;
            default:
                this.prefs = context.getApplicationContext().getSharedPreferences("break", 0);
                break;
        }
    }

    /**
     * Every item is cast to MedEntry, so this only works on a kind 3 store. With duplicate ids
     * the first match wins, and null comes back when nothing matches.
     */
    public MedEntry findById(long id) {
        Object obj;
        // The whole stored list is parsed on each call, so a single lookup costs a full load.
        Iterator it = loadItems().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((MedEntry) obj).id == id) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (MedEntry) obj;
    }

    /**
     * Turns the "list" string back into typed objects for this kind, as the inverse of saveItems,
     * so any key changed there must change here too. Required keys use getX, which throws when a
     * key is missing or mistyped, while optional keys fall back to defaults so records lacking
     * them still load. One bad entry sends the whole read to the catch branch rather than being
     * skipped alone.
     */
    public List loadItems() {
        switch (this.kind) {
            case 2:
                try {
                    // With nothing saved yet, the default "[]" parses to an empty array and the
                    // loop body never runs.
                    String json = this.prefs.getString("list", "[]");
                    JSONArray array = new JSONArray(json);
                    IntRange range = c_2.until(0, array.length());
                    ArrayList list = new ArrayList(m_2.W(range));
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext) {
                        JSONObject jsonObject = array.getJSONObject(((IntProgressionIterator) it).nextInt());
                        String name = jsonObject.getString("n");
                        // Only "n" is required: a record {"n":"A"} loads with name A, 0 for "l"
                        // and 7 for "e".
                        list.add(new Member(name, jsonObject.optLong("l"), jsonObject.optInt("e", 7)));
                    }
                    Object result = list;
                    if (result instanceof Failure) {
                        return (List) s_2.d;
                    }
                    return (List) result;
                } catch (Throwable e) {
                    Object failure = c_2.createFailure(e);
                    if (failure instanceof Failure) {
                        failure = s_2.d;
                    }
                    return (List) failure;
                }
            case 3:
                try {
                    String json = this.prefs.getString("list", "[]");
                    JSONArray array = new JSONArray(json);
                    IntRange range = c_2.until(0, array.length());
                    ArrayList list = new ArrayList(m_2.W(range));
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext) {
                        JSONObject jsonObject = array.getJSONObject(((IntProgressionIterator) it).nextInt());
                        long id = jsonObject.getLong("i");
                        String label = jsonObject.getString("n");
                        // Id, name, hour and minute are required, and a record without "t" loads
                        // with 0.
                        list.add(new MedEntry(id, label, jsonObject.getInt("h"), jsonObject.getInt("m"), jsonObject.optLong("t")));
                    }
                    Object result = list;
                    if (result instanceof Failure) {
                        return (List) s_2.d;
                    }
                    return (List) result;
                } catch (Throwable e) {
                    Object failure = c_2.createFailure(e);
                    if (failure instanceof Failure) {
                        failure = s_2.d;
                    }
                    return (List) failure;
                }
            case 4:
                try {
                    String json = this.prefs.getString("list", "[]");
                    JSONArray array = new JSONArray(json);
                    IntRange range = c_2.until(0, array.length());
                    ArrayList list = new ArrayList(m_2.W(range));
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext) {
                        JSONObject jsonObject = array.getJSONObject(((IntProgressionIterator) it).nextInt());
                        long id = jsonObject.getLong("i");
                        String text = jsonObject.getString("t");
                        // Id and text are required, and a missing "a" loads as 0.
                        list.add(new Memo(id, text, jsonObject.optLong("a")));
                    }
                    Object result = list;
                    if (result instanceof Failure) {
                        return (List) s_2.d;
                    }
                    return (List) result;
                } catch (Throwable e) {
                    Object failure = c_2.createFailure(e);
                    if (failure instanceof Failure) {
                        failure = s_2.d;
                    }
                    return (List) failure;
                }
            case 5:
                try {
                    String json = this.prefs.getString("list", "[]");
                    JSONArray array = new JSONArray(json);
                    IntRange range = c_2.until(0, array.length());
                    ArrayList list = new ArrayList(m_2.W(range));
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext) {
                        JSONObject jsonObject = array.getJSONObject(((IntProgressionIterator) it).nextInt());
                        String day = jsonObject.getString("d");
                        // MoodEntry takes the score first and the day second; both keys are
                        // required.
                        list.add(new MoodEntry(jsonObject.getInt("s"), day));
                    }
                    Object result = list;
                    if (result instanceof Failure) {
                        return (List) s_2.d;
                    }
                    return (List) result;
                } catch (Throwable e) {
                    Object failure = c_2.createFailure(e);
                    if (failure instanceof Failure) {
                        failure = s_2.d;
                    }
                    return (List) failure;
                }
            case 6:
                try {
                    String json = this.prefs.getString("list", "[]");
                    JSONArray array = new JSONArray(json);
                    IntRange range = c_2.until(0, array.length());
                    ArrayList list = new ArrayList(m_2.W(range));
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext) {
                        JSONObject jsonObject = array.getJSONObject(((IntProgressionIterator) it).nextInt());
                        String day = jsonObject.getString("d");
                        // Both values are optional here, so {"d":"x"} loads with 0.0 hours and
                        // quality 0; hours are narrowed from double to float.
                        float hours = (float) jsonObject.optDouble("h", 0.0d);
                        int quality = jsonObject.optInt("q", 0);
                        list.add(new SleepEntry(day, hours, quality));
                    }
                    Object result = list;
                    if (result instanceof Failure) {
                        return (List) s_2.d;
                    }
                    return (List) result;
                } catch (Throwable e) {
                    Object failure = c_2.createFailure(e);
                    if (failure instanceof Failure) {
                        failure = s_2.d;
                    }
                    return (List) failure;
                }
            case 7:
                try {
                    String json = this.prefs.getString("list", "[]");
                    JSONArray array = new JSONArray(json);
                    IntRange range = c_2.until(0, array.length());
                    ArrayList list = new ArrayList(m_2.W(range));
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext) {
                        JSONObject jsonObject = array.getJSONObject(((IntProgressionIterator) it).nextInt());
                        long at = jsonObject.getLong("t");
                        double amount = jsonObject.getDouble("a");
                        // Time and amount are required; a record without "c" gets "원" and one
                        // without "l" gets an empty label.
                        String cur = jsonObject.optString("c", "원");
                        String label = jsonObject.optString("l", "");
                        list.add(new Spend(at, amount, cur, label));
                    }
                    Object result = list;
                    if (result instanceof Failure) {
                        return (List) s_2.d;
                    }
                    return (List) result;
                } catch (Throwable e) {
                    Object failure = c_2.createFailure(e);
                    if (failure instanceof Failure) {
                        failure = s_2.d;
                    }
                    return (List) failure;
                }
            // Every kind outside 2 to 7 lands here, so kind 8, kind 1 and any unknown kind all
            // read "list" as StuffEntry records with required "i" and "p" and optional "a".
            default:
                try {
                    String json = this.prefs.getString("list", "[]");
                    JSONArray array = new JSONArray(json);
                    IntRange range = c_2.until(0, array.length());
                    ArrayList list = new ArrayList(m_2.W(range));
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext) {
                        JSONObject jsonObject = array.getJSONObject(((IntProgressionIterator) it).nextInt());
                        String item = jsonObject.getString("i");
                        String place = jsonObject.getString("p");
                        list.add(new StuffEntry(item, place, jsonObject.optLong("a")));
                    }
                    Object result = list;
                    if (result instanceof Failure) {
                        return (List) s_2.d;
                    }
                    return (List) result;
                } catch (Throwable e) {
                    Object failure = c_2.createFailure(e);
                    if (failure instanceof Failure) {
                        failure = s_2.d;
                    }
                    return (List) failure;
                }
        }
    }

    /**
     * Replaces the whole stored list with the given items in their order; there is no per-item
     * update, so callers load, change and save back. Every item must be of this kind's type or the
     * cast throws. An empty list writes "[]".
     */
    public void saveItems(List items) {
        try {
            switch (this.kind) {
                case 2:
                    JSONArray array = new JSONArray();
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Member member = (Member) it.next();
                        array.put(new JSONObject().put("n", member.name).put("l", member.lastTime).put("e", member.everyDays));
                    }
                    // apply() updates the in-memory prefs at once and writes to disk in the
                    // background, so a following loadItems already sees the new list.
                    this.prefs.edit().putString("list", array.toString()).apply();
                    return;
                case 3:
                    JSONArray array2 = new JSONArray();
                    Iterator it2 = items.iterator();
                    while (it2.hasNext()) {
                        MedEntry entry = (MedEntry) it2.next();
                        array2.put(new JSONObject().put("i", entry.id).put("n", entry.name).put("h", entry.hour).put("m", entry.minute).put("t", entry.time));
                    }
                    this.prefs.edit().putString("list", array2.toString()).apply();
                    return;
                case 4:
                    JSONArray array3 = new JSONArray();
                    Iterator it3 = items.iterator();
                    while (it3.hasNext()) {
                        Memo memo = (Memo) it3.next();
                        array3.put(new JSONObject().put("i", memo.id).put("t", memo.text).put("a", memo.createdAt));
                    }
                    this.prefs.edit().putString("list", array3.toString()).apply();
                    return;
                case 5:
                    JSONArray array4 = new JSONArray();
                    Iterator it4 = items.iterator();
                    while (it4.hasNext()) {
                        MoodEntry moodEntry = (MoodEntry) it4.next();
                        array4.put(new JSONObject().put("d", moodEntry.day).put("s", moodEntry.score));
                    }
                    this.prefs.edit().putString("list", array4.toString()).apply();
                    return;
                case 6:
                    JSONArray array5 = new JSONArray();
                    Iterator it5 = items.iterator();
                    while (it5.hasNext()) {
                        SleepEntry sleepEntry = (SleepEntry) it5.next();
                        array5.put(new JSONObject().put("d", sleepEntry.day).put("h", sleepEntry.hours).put("q", sleepEntry.quality));
                    }
                    this.prefs.edit().putString("list", array5.toString()).apply();
                    return;
                case 7:
                    JSONArray array6 = new JSONArray();
                    Iterator it6 = items.iterator();
                    while (it6.hasNext()) {
                        Spend spend = (Spend) it6.next();
                        array6.put(new JSONObject().put("t", spend.at).put("a", spend.amount).put("c", spend.cur).put("l", spend.label));
                    }
                    this.prefs.edit().putString("list", array6.toString()).apply();
                    return;
                // As in loadItems, kinds 1, 8 and any unknown kind are all written as StuffEntry
                // records.
                default:
                    JSONArray array7 = new JSONArray();
                    Iterator it7 = items.iterator();
                    while (it7.hasNext()) {
                        StuffEntry stuffEntry = (StuffEntry) it7.next();
                        array7.put(new JSONObject().put("i", stuffEntry.item).put("p", stuffEntry.place).put("a", stuffEntry.savedAt));
                    }
                    this.prefs.edit().putString("list", array7.toString()).apply();
                    return;
            }
        } catch (Throwable e) {
            // Nothing has been stored when this runs, since putString comes only after the whole
            // array is built. The exception reaches the caller unchecked, such as a
            // ClassCastException from a wrong item type or a JSONException from put on a
            // non-finite number.
            rethrow(e);
            throw null;
        }
    }

    /**
     * Returns the chosen form of address as an index. A stored "callIdx" takes priority; otherwise
     * the string setting "callName" is looked up among four names.
     */
    public int getCallIdx() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences.contains("callIdx")) {
            // The stored value is passed through coerceIn with bounds 0 and 3, the index range of
            // the four-name list below.
            return c_2.coerceIn(sharedPreferences.getInt("callIdx", 0), 0, 3);
        }
        // A missing callName gives null, which matches no name. A known name such as "친구" maps to
        // its position in the list, while an unknown name gives -1 and falls through to 0.
        Integer index = x4.a_2.z(new String[]{"선생님", "친구", "대장님", "사용자님"}).indexOf(sharedPreferences.getString("callName", null));
        Integer found = index.intValue() >= 0 ? index : null;
        if (found != null) {
            return found.intValue();
        }
        return 0;
    }

    /**
     * Null when no cookie is stored or after setCookie(null).
     */
    public String getCookie() {
        return this.prefs.getString("cookie", null);
    }

    /**
     * Reads the "samples" array into StepSample objects. "t" and "s" are required, and heartRate
     * is null when a record has no "h". As in loadItems, any parse failure is caught instead of
     * thrown.
     */
    public List loadSamples() {
        try {
            JSONArray array = new JSONArray(this.prefs.getString("samples", "[]"));
            IntRange range = c_2.until(0, array.length());
            ArrayList list = new ArrayList(m_2.W(range));
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext) {
                JSONObject jsonObject = array.getJSONObject(((IntProgressionIterator) it).nextInt());
                list.add(new StepSample(jsonObject.getLong("t"), jsonObject.getLong("s"), jsonObject.has("h") ? Integer.valueOf(jsonObject.getInt("h")) : null));
            }
            Object result = list;
            if (result instanceof Failure) {
                return (List) s_2.d;
            }
            return (List) result;
        } catch (Throwable e) {
            Object failure = c_2.createFailure(e);
            if (failure instanceof Failure) {
                failure = s_2.d;
            }
            return (List) failure;
        }
    }

    /**
     * Writes each message as an object with "role" and "content", replacing any earlier "history"
     * value in one string. Errors are rethrown unchecked, as in saveItems.
     */
    public void saveHistory(List history) {
        try {
            JSONArray array = new JSONArray();
            List lastTake = l_2.r0(40, history);
            int size = lastTake.size();
            for (int i = 0; i < size; i++) {
                ChatMessage chatMessage = (ChatMessage) lastTake.get(i);
                array.put(new JSONObject().put("role", chatMessage.role).put("content", chatMessage.content));
            }
            this.prefs.edit().putString("history", array.toString()).apply();
        } catch (Throwable e) {
            rethrow(e);
            throw null;
        }
    }

    public void setCookie(String cookie) {
        SharedPreferences.Editor edit = this.prefs.edit();
        // Null removes the key rather than storing null, so contains and getCookie both treat the
        // cookie as absent afterwards.
        if (cookie == null) {
            edit.remove("cookie");
        } else {
            edit.putString("cookie", cookie);
        }
        edit.apply();
    }

    // The session token is the stored cookie; callers name it token, saveSession and setPairing.
    public String token() {
        return getCookie();
    }

    public void saveSession(String cookie) {
        // saveSession and setPairing write the same key, so each overwrites the value the other
        // stored.
        setCookie(cookie);
    }

    public void setPairing(String cookie) {
        setCookie(cookie);
    }

    // Index of the chosen server in the current language's server list; 0 until one is chosen.
    public int server() {
        return this.prefs.getInt("server", 0);
    }

    // The list under the names the callers use: the stuff list (kind 8) as entries, the family
    // list (kind 2) as load/read/write.
    public List<StuffEntry> entries() {
        return loadItems();
    }

    public List<Member> load() {
        return loadItems();
    }

    public List<Member> read() {
        return loadItems();
    }

    public void write(List<Member> members) {
        // Kind 2 only; on any other kind saveItems casts the Members to that kind's type and
        // throws.
        saveItems(members);
    }

    /**
     * Kind 4 only, since each item is cast to Memo. Each memo's long id is boxed before the
     * lookup, so ids must hold Long values, and an Integer 5 never matches id 5. Unlisted items
     * are saved back in their original order: with ids {2L} and stored ids 1, 2, 3, the list saved
     * is 1, 3, and every stored duplicate of a listed id is dropped.
     */
    public void removeByIds(Set ids) {
        List items = loadItems();
        ArrayList kept = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!ids.contains(((Memo) next).id)) {
                kept.add(next);
            }
        }
        saveItems(kept);
        items.size();
        kept.size();
    }

    /**
     * Kind 3 only. Matching entries are replaced by an MedEntry.copy carrying time, while order
     * and all other entries stay as they were. As with removeByIds, ids must hold Long values.
     */
    public void setTimestamps(Set ids, long time) {
        List items = loadItems();
        ArrayList updated = new ArrayList(m_2.W(items));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            MedEntry entry = (MedEntry) it.next();
            if (ids.contains(entry.id)) {
                entry = MedEntry.copy(entry, 0, 0, time, 15);
            }
            updated.add(entry);
        }
        saveItems(updated);
    }

    // JSON 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
