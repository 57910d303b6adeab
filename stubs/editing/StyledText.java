// Stand-in for Compose's TextLinkScope text: the document and the transforms applied to it.
package editing;

public final class StyledText {
    public text.TextDocument text;
    public final snapshots.StateList transforms = new snapshots.StateList();

    public StyledText(text.TextDocument text) {
        this.text = text;
    }
}
