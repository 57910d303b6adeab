/*
 * Talks to a paired Watch in English and in Korean and checks the spoken replies for saving,
 * counting, listing and deleting ideas. Then it checks IdeaParser's category detection and its
 * refusal of a session that is not the owner's. Each conversation shares one Watch, so every reply
 * depends on what earlier lines in the same test saved or deleted. The watch is closed at the end.
 */
package app.ideas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selsavik.seonhwa.Watch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner's ideas notebook: add, count, list and delete against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdeasNotebookTest {
    @Test
    public void ideasFromTheOwnersPhrases() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        // Site and text go to the server in their places: the idea is filed under fashion.
        assertEquals("Teacher, I saved it as a fashion idea. That's 1 there, 1 in total.", watch.ask("idea: add a wardrobe tip to the fashion site"));
        // The count reflects the single fashion idea saved just before, with its per-site
        // breakdown.
        assertEquals("Teacher, you have 1 ideas in total: fashion 1.", watch.ask("how many ideas are there"));
        // A site with no ideas gets its own empty-site reply, not a zero count.
        assertEquals("Teacher, no game ideas yet.", watch.ask("list my game ideas"));
        assertEquals("Teacher, I deleted the last idea: add a wardrobe tip to the fashion site", watch.ask("delete my last idea"));
        // A second delete after the only idea is gone gives the nothing-to-delete reply rather
        // than an error.
        assertEquals("Teacher, there's no idea to delete.", watch.ask("delete my last idea"));
        // A note about a site is filed as an idea of that site.
        assertEquals("Teacher, I saved it as a game idea. That's 1 there, 1 in total.", watch.ask("note: add a boss fight to the game site"));
        // The save verb's article is a whole word: "apple" keeps its a.
        watch.ask("save apple pie recipe idea");
        // This delete shows that the saved text kept "apple" whole, with only the verb removed.
        assertEquals("Teacher, I deleted the last idea: apple pie recipe idea", watch.ask("delete my last idea"));
        watch.close();
    }

    @Test
    public void koreanIdeaPhrases() throws Exception {
        Watch watch = Watch.paired("ko", Watch.OWNER_CODE);
        // The Korean phrases repeat the English save, count and delete steps, and the expected
        // replies carry the same counts of 1.
        assertEquals("\uc120\uc0dd\ub2d8, \ud328\uc158 \uc544\uc774\ub514\uc5b4\ub85c \uc801\uc5b4 \ub450\uc5c8\uc5b4\uc694. \uc774\uc81c 1\uac1c, \ubaa8\ub450 1\uac1c\uc608\uc694.",
                watch.ask("\uc544\uc774\ub514\uc5b4: \ud328\uc158\uc5d0 \uc637\uc7a5 \ucd94\ucc9c \ub123\uc790"));
        assertEquals("\uc120\uc0dd\ub2d8, \uc544\uc774\ub514\uc5b4\ub294 \ubaa8\ub450 1\uac1c\uc608\uc694. \ud328\uc158 1.", watch.ask("\uc544\uc774\ub514\uc5b4 \uba87 \uac1c\uc57c"));
        assertEquals("\uc120\uc0dd\ub2d8, \ub9c8\uc9c0\ub9c9 \uc544\uc774\ub514\uc5b4\ub97c \uc9c0\uc6e0\uc5b4\uc694. \ud328\uc158\uc5d0 \uc637\uc7a5 \ucd94\ucc9c \ub123\uc790",
                watch.ask("\ub9c8\uc9c0\ub9c9 \uc544\uc774\ub514\uc5b4 \uc9c0\uc6cc\uc918"));
        watch.close();
    }

    @Test
    public void categoriesAndOwnerRule() throws Exception {
        assertEquals("game", IdeaParser.detectCategory("\uac8c\uc784\uc5d0 \ubcf4\uc2a4 \ucd94\uac00", "ko"));
        // Text that names no site falls to misc.
        assertEquals("misc", IdeaParser.detectCategory("buy milk", "en"));
        // Only the owner's session files ideas.
        assertNull(IdeaParser.parse("idea: add a wardrobe tip to the fashion site", "en", "plain.x"));
    }
}
