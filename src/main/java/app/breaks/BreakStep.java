package app.breaks;

/** 쉼 안내의 한 줄: 보여 줄 문구와 그 줄에 머무를 시간(초). */
public final class BreakStep {
    /**
     * Seconds to stay on this line. The closing line uses zero.
     */
    public final int seconds;
    public final String text;

    public BreakStep(int seconds, String text) {
        this.text = text;
        this.seconds = seconds;
    }
}
