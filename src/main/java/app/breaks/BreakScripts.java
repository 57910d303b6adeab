/*
 * Holds the scripted steps of a guided break as two fixed lists of BreakStep entries, one Korean
 * and one English. The lists line up entry for entry: both have 15 steps with the same seconds in
 * the same order, so switching language does not change the timing.
 */
package app.breaks;

import java.util.List;

/** 쉼 안내 문구 — 한국어와 영어 두 벌. */
public abstract class BreakScripts {

    /**
     * The waits add up to 82 seconds (3+4+5+2+7+5+6+6+6+6+6+8+12+6), and the closing line is given
     * 0 seconds.
     */
    public static final List koreanSteps = x4.a_2.z(new BreakStep[] {
            new BreakStep(3,
                    "선생님, 2분만 쉬어 갈게요. 하던 일은 잠깐 내려놓으세요. 불편하면 언제든 멈춰도 돼요."),
            new BreakStep(4, "먼저 편하게 앉아서 어깨의 힘을 빼 볼게요."),
            new BreakStep(5, "코로 천천히 숨을 들이쉬어요. 하나, 둘, 셋, 넷."),
            new BreakStep(2, "잠깐 멈추고."),
            new BreakStep(7, "입으로 길게 내쉬어요. 하나, 둘, 셋, 넷, 다섯, 여섯."),
            new BreakStep(5, "한 번 더. 들이쉬고."),
            new BreakStep(6, "내쉬어요."),
            new BreakStep(6, "이제 목을 천천히 오른쪽으로 기울여요."),
            new BreakStep(6, "반대쪽도요."),
            new BreakStep(6, "어깨를 귀 쪽으로 으쓱 올렸다가, 툭 내려요."),
            new BreakStep(6, "한 번 더. 으쓱, 툭."),
            new BreakStep(8, "손을 깍지 끼고 머리 위로 쭉 뻗어 보세요."),
            new BreakStep(12, "일어서서 열 걸음만 걸어 볼까요? 물도 한 모금 마셔요."),
            new BreakStep(6, "좋아요. 눈을 감고 마지막으로 깊게 숨 한 번."),
            new BreakStep(0, "수고하셨어요. 이제 다시 힘내 봐요.")});

    /**
     * Must stay parallel to koreanSteps. Changing a duration or adding a step in only one list
     * makes the two languages run at different lengths.
     */
    public static final List englishSteps = x4.a_2.z(new BreakStep[] {
            new BreakStep(3,
                    "Let's take a two-minute break. Put your work down for a moment. Stop any time if something feels uncomfortable."),
            new BreakStep(4, "First, sit comfortably and let your shoulders relax."),
            new BreakStep(5, "Breathe in slowly through your nose. One, two, three, four."),
            new BreakStep(2, "Hold for a moment."),
            new BreakStep(7, "Breathe out slowly through your mouth. One, two, three, four, five, six."),
            new BreakStep(5, "Once more. Breathe in."),
            new BreakStep(6, "And out."),
            new BreakStep(6, "Now slowly tilt your head to the right."),
            new BreakStep(6, "And the other side."),
            new BreakStep(6, "Shrug your shoulders up toward your ears, then let them drop."),
            new BreakStep(6, "Once more. Up, and drop."),
            new BreakStep(8, "Clasp your hands and stretch them up over your head."),
            new BreakStep(12, "Could you stand up and walk ten steps? Have a sip of water too."),
            new BreakStep(6, "Good. Close your eyes and take one last deep breath."),
            new BreakStep(0, "Well done. Let's get back to it.")});
}
