// Stand-in for Compose's CompositionData as the inspector walks it (host = the composition).
package inspection;

public final class CompositionData {
    public final app.alarm.CompositionOwner host;

    public CompositionData(app.alarm.CompositionOwner host) {
        this.host = host;
    }
}
