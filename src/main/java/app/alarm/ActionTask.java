/*
 * Runs one of nineteen small no-argument actions chosen by kind, using the two objects captured at
 * construction. Kinds 0 to 17 each have their own branch, and every other kind falls to the
 * link-opening default, including the 18 set by the three-argument constructor. Most branches act
 * for side effects and return Unit; kinds 2, 12, 16 and 17 return a computed value. Several
 * branches update an AssistantViewModel's state through a read, copy and compare-and-set loop that
 * ends only when its write lands, so each new state is built from the value it replaced.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import alarm.SongSelection;
import androidx.lifecycle.ViewModelKt;
import app.milelia.AssistantViewModel;
import app.milelia.UiState;
import app.milelia.VoiceState;
import app.animation.sequence.ViewModelAction;
import app.chat.ChatContext;
import app.music.MusicPlayer;
import app.music.Reply;
import app.speech.TtsManager;
import boxes.ValueBox;
import channel.ValueChannel;
import collection.FlatSet;
import java.util.concurrent.atomic.AtomicInteger;
import content.ItemProvider;
import drawing.DrawingNode;
import drawing.ShapeBackground;
import editing.StyledText;
import editing.TextBuilder;
import inspection.CompositionData;
import inspection.ItemPath;
import inspection.SlotPosition;
import kotlin.Unit;
import layout.LayoutLocal;
import listutil.EmptyDefault;
import listutil.EmptyListObject;
import listutil.ListOps;
import node.NodeDrawScope;
import node.NodeLocals;
import permissions.PermissionRequester;
import platform.UriOpener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import snapshots.StateList;
import stdlib.StdlibUtils;
import store.RegistryEntry;
import store.StateRegistry;
import support.CoroutineUtils;

import com.selsavik.seonhwa.morning.AlarmReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import functions.ClickAction;
import text.LinkTarget;
import text.Match;
import text.TextDocument;
import text.UrlLink;

public final class ActionTask implements ClickAction, u4.Function0 {
    /**
     * Selects the branch of invoke and fixes what types first and second must have; a mismatched
     * pair fails with a ClassCastException only when invoked.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VoiceState speaking = VoiceState.Speaking;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // The latch is released only once the holder's count has reached zero; a nonzero
                // count leaves it held.
                if (((AtomicInteger) ((ResourceHolder) first).count).get() == 0) {
                    ((Latch) second).release();
                }
                return unit;
            case 1:
                Object[] elements = ((FlatSet) first).elements;
                long[] metadata = ((FlatSet) first).metadata;
                // The final metadata word is never scanned; with a single word lastIndex is -1 and
                // nothing is recorded.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        // Words whose eight slots are all empty or deleted are skipped
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            int shift = 8;
                            // Every word before lastIndex yields 8 slots and the word at lastIndex
                            // yields 7. Example with lastIndex 1: group 0 gives 8 - (~(-1) >>> 31)
                            // = 8 - 0 = 8, and group 1 gives 8 - (~0 >>> 31) = 8 - 1 = 7.
                            int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 marks an occupied slot, whose element
                                // sits at groupIndex * 8 + slot; other bytes are passed over.
                                if ((word & 255) < 128) {
                                    ((ChangeRecorder) second).record(elements[(groupIndex << 3) + slot]);
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                word >>= shift;
                                shift = 8;
                            }
                            // A short count means the word at lastIndex was just scanned, so the
                            // walk ends here.
                            if (slotCount != 8) {
                                return unit;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            return unit;
                        }
                        groupIndex++;
                    }
                } else {
                    return unit;
                }
            case 2:
                ValueBox box = (ValueBox) first;
                String input = (String) second;
                // The pattern held in the box is matched against the input, starting at index 0.
                Matcher matcher = ((Pattern) box.value).matcher(input);
                return StdlibUtils.findMatch(matcher, 0, input);
            case 3:
                String suffix = (String) first;
                BooleanState codeState = (BooleanState) second;
                // Appends only while the code is shorter than eight characters. A seven-character
                // value still takes one more suffix, and after that further calls leave it
                // unchanged.
                if (((String) codeState.getValue()).length() < 8) {
                    codeState.setValue(((String) codeState.getValue()) + suffix);
                }
                return unit;
            case 4:
                AssistantViewModel pairingViewModel = (AssistantViewModel) first;
                // The code is read at call time, so the launched block works on the value current
                // at this call.
                String code = (String) ((BooleanState) second).getValue();
                i5.c0_2 notifier = pairingViewModel.state;
                // When pairing is already busy the call does nothing. Otherwise the state copy is
                // committed first, and only then is the block launched on the view model's scope
                // with the code.
                if (!((UiState) notifier.getValue()).pairBusy) {
                    Object current;
                    do {
                        current = notifier.getValue();
                    } while (!notifier.compareAndSet(current, UiState.copy((UiState) current, false, null, null, null, null, null, null, null, false, true, null, 511)));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(pairingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.StatusSpeechBlock(pairingViewModel, code, null, 20));
                }
                return unit;
            case 5:
                AssistantViewModel resetViewModel = (AssistantViewModel) first;
                ClickAction onReset = (ClickAction) second;
                // The saved history is cleared before the state reset and before onReset runs.
                resetViewModel.settings.saveHistory(EmptyListObject.instance);
                i5.c0_2 resetNotifier = resetViewModel.state;
                Object resetCurrent;
                do {
                    resetCurrent = resetNotifier.getValue();
                } while (!resetNotifier.compareAndSet(resetCurrent, UiState.copy((UiState) resetCurrent, false, null, "", "", null, EmptyListObject.instance, null, null, false, false, null, 1987)));
                // onReset runs only after the reset state has been committed.
                onReset.invoke();
                return unit;
            case 6:
                Context context = (Context) first;
                BooleanState alarmTime = (BooleanState) second;
                // A stored time of 0 means there is nothing to cancel, so the branch is skipped.
                // The time is set to 0 at the end, which makes a repeated call a no-op.
                if (((Number) alarmTime.getValue()).longValue() != 0) {
                    try {
                        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                        // AlarmManager.cancel removes only alarms whose PendingIntent matches this
                        // one by request code and intent. Changing the request code 1, the
                        // receiver or the action would therefore leave a matching alarm in place.
                        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, new Intent(context, AlarmReceiver.class).setAction("com.selsavik.seonhwa.ALARM_FIRE"), 201326592);
                        alarmManager.cancel(broadcast);
                    } catch (Throwable th) {
                        // Errors from the service lookup or the cancel are caught here and handed
                        // to StdlibUtils.failure instead of escaping this block.
                        StdlibUtils.failure(th);
                    }
                    // The preference flag is written asynchronously with apply, before the
                    // in-memory time is cleared.
                    context.getApplicationContext().getSharedPreferences("alarm", 0).edit().putBoolean("on", false).apply();
                    alarmTime.setValue(0L);
                }
                return unit;
            case 7:
                PermissionRequester requester = (PermissionRequester) first;
                BooleanState granted = (BooleanState) second;
                // The permission is requested only while the granted state reads false.
                if (!((Boolean) granted.getValue()).booleanValue()) {
                    requester.request("android.permission.READ_CALENDAR");
                }
                return unit;
            case 8:
                TtsManager ttsManager = (TtsManager) first;
                ViewModelAction resetStateAction = (ViewModelAction) second;
                // The speech engine's language is set from the current chat language before the
                // follow-up action runs.
                ttsManager.setLanguage(ChatContext.currentLanguage());
                resetStateAction.a();
                return unit;
            case 9:
                ((ValueChannel) first).offer((Float) second);
                return unit;
            case 10:
                ShapeBackground background = (ShapeBackground) first;
                NodeDrawScope drawScope = (NodeDrawScope) second;
                // Replaces the stored outline with one made for the draw scope's current size and
                // layout direction.
                background.outline = background.shape.createOutline(drawScope.canvasScope.size(), drawScope.getLayoutDirection(), drawScope);
                return unit;
            case 11:
                ((ValueBox) first).value = NodeLocals.read((DrawingNode) second, LayoutLocal.instance);
                return unit;
            case 12:
                // Finds the first group node or slot that holds the value, then builds its source path
                CompositionOwner owner = ((CompositionData) first).host;
                GroupTable table = owner.table;
                GroupReader reader = table.openReader();
                SlotPosition position = null;
                int group = 0;
                try {
                    int nextGroup;
                    groups:
                    for (; group < table.groupsSize; group = nextGroup) {
                        nodeCheck:
                        {
                            // A node group matches when its node is the value itself, or a
                            // RememberedHolder whose value is that same object. Comparisons use
                            // identity, not equals. A match records the group with no slot, and
                            // the unlabeled break leaves the for loop. A node group that does not
                            // match still has its slots scanned below.
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                if (node != second) {
                                    RememberedHolder nodeHolder;
                                    if (node instanceof RememberedHolder) {
                                        nodeHolder = (RememberedHolder) node;
                                    } else {
                                        nodeHolder = null;
                                    }
                                    if ((nodeHolder != null ? nodeHolder.value : null) != second) {
                                        break nodeCheck;
                                    }
                                }
                                position = new SlotPosition(group, null);
                                break;
                            }
                        }
                        int[] groupData = reader.groups;
                        int slotStart = GroupInfo.slotStart(groupData, group);
                        nextGroup = group + 1;
                        // The group's slots run from its slot start up to the next group's entry
                        // at offset 4 of its five-int record, or up to the reader's total slot
                        // count for the final group. For example, a start of 10 and a next value
                        // of 13 give slots 0 to 2.
                        int slotCount = (nextGroup < reader.groupCount ? groupData[(nextGroup * 5) + 4] : reader.slotCount) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object slotValue = reader.slot(group, slot);
                            // Slots use the same identity rule as nodes; a match stores the group
                            // and slot index and breaks out of both loops.
                            if (slotValue != second) {
                                RememberedHolder slotHolder;
                                if (slotValue instanceof RememberedHolder) {
                                    slotHolder = (RememberedHolder) slotValue;
                                } else {
                                    slotHolder = null;
                                }
                                if ((slotHolder != null ? slotHolder.value : null) != second) {
                                    slot++;
                                    continue;
                                }
                            }
                            position = new SlotPosition(group, slot);
                            break groups;
                        }
                    }
                } finally {
                    // The reader is closed even when the scan throws.
                    reader.close();
                }
                List path;
                if (position != null) {
                    int targetGroup = position.group;
                    Integer targetSlot = position.slot;
                    // A second reader builds the path to the found group and slot, and it is also
                    // closed in a finally block.
                    GroupReader pathReader = table.openReader();
                    ArrayList slotPath;
                    try {
                        slotPath = CoroutineUtils.readPath(pathReader, targetGroup, targetSlot);
                    } finally {
                        pathReader.close();
                    }
                    // The slot path comes first, followed by the owner's source items; without a
                    // match the path is empty.
                    path = ListOps.concat(slotPath, owner.sourceItems());
                } else {
                    path = EmptyListObject.instance;
                }
                return new ItemPath(path);
            case 13:
                ValueBox callbackBox = (ValueBox) first;
                AssistantViewModel speechViewModel = (AssistantViewModel) second;
                // The stop callback is optional and runs before the state change.
                ClickAction onSpeechStop = (ClickAction) callbackBox.value;
                if (onSpeechStop != null) {
                    onSpeechStop.invoke();
                }
                i5.c0_2 speechNotifier = speechViewModel.state;
                Object speechPrevious;
                UiState speechNext;
                do {
                    speechPrevious = speechNotifier.getValue();
                    speechNext = (UiState) speechPrevious;
                    // Only a Speaking phase is switched to Idle. Any other state is written back
                    // unchanged, so the compare-and-set still succeeds once no other writer has
                    // intervened.
                    if (speechNext.phase == speaking) {
                        speechNext = UiState.copy(speechNext, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045);
                    }
                } while (!speechNotifier.compareAndSet(speechPrevious, speechNext));
                return unit;
            case 14:
                Reply reply = (Reply) first;
                AssistantViewModel replyViewModel = (AssistantViewModel) second;
                // The reply's action, if any, runs before a Speaking phase is ended the same way
                // as in kind 13.
                u4.Function0 replyAction = reply.getAction();
                if (replyAction != null) {
                    replyAction.invoke();
                }
                i5.c0_2 replyNotifier = replyViewModel.state;
                Object replyPrevious;
                UiState replyNext;
                do {
                    replyPrevious = replyNotifier.getValue();
                    replyNext = (UiState) replyPrevious;
                    if (replyNext.phase == speaking) {
                        replyNext = UiState.copy(replyNext, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045);
                    }
                } while (!replyNotifier.compareAndSet(replyPrevious, replyNext));
                return unit;
            case 15:
                SongSelection songSelection = (SongSelection) first;
                AssistantViewModel playViewModel = (AssistantViewModel) second;
                // Playback of the selection starts before a Speaking phase is moved to Idle.
                MusicPlayer.play(songSelection.songs, 0, false);
                i5.c0_2 playNotifier = playViewModel.state;
                Object playPrevious;
                UiState playNext;
                do {
                    playPrevious = playNotifier.getValue();
                    playNext = (UiState) playPrevious;
                    if (playNext.phase == speaking) {
                        playNext = UiState.copy(playNext, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045);
                    }
                } while (!playNotifier.compareAndSet(playPrevious, playNext));
                return unit;
            case 16:
                // Builds a provider over the registry and entry, with the empty default as its
                // middle argument.
                return new ItemProvider((StateRegistry) first, EmptyDefault.instance, (RegistryEntry) second);
            case 17:
                StyledText styledText = (StyledText) first;
                TextDocument fallback = (TextDocument) second;
                if (styledText != null) {
                    StateList transforms = styledText.transforms;
                    TextDocument transformed;
                    // With no transforms the text is kept as it is. Otherwise each transform runs
                    // in list order against one builder seeded with the current text, so later
                    // transforms see earlier edits.
                    if (transforms.isEmpty()) {
                        transformed = styledText.text;
                    } else {
                        TextBuilder builder = new TextBuilder(styledText.text);
                        int size = transforms.size();
                        for (int index = 0; index < size; index++) {
                            ((Function1) transforms.get(index)).invoke(builder);
                        }
                        transformed = builder.text;
                    }
                    // The result replaces the styled text's own text and is returned unless it is
                    // null, in which case the fallback is returned. A null styledText also returns
                    // the fallback.
                    styledText.text = transformed;
                    fallback = transformed != null ? transformed : fallback;
                }
                return fallback;
            default:
                Match match = (Match) first;
                UriOpener uriOpener = (UriOpener) second;
                LinkTarget target = (LinkTarget) match.item;
                // Only URL links are opened; any other link target does nothing.
                if (target instanceof UrlLink) {
                    try {
                        uriOpener.open(((UrlLink) target).url);
                    } catch (IllegalArgumentException ignored) {
                        // Links that cannot be opened are ignored
                    }
                }
                return unit;
        }
    }

    /**
     * Used for kinds 0 to 17; first and second must have the types that the chosen branch casts
     * them to.
     */
    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 18, which reaches the default branch, with the match stored as first and the
     * opener as second.
     */
    public ActionTask(StyledText styledText, Match match, UriOpener uriOpener) {
        this.kind = 18;
        this.first = match;
        this.second = uriOpener;
    }
}
