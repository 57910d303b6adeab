// Stand-in for Compose's LinkAnnotation (the target of a link in text).
package text;

public abstract class LinkTarget {
}
