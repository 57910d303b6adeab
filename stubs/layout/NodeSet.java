// Stand-in for Compose's node set (a TreeSet of layout nodes) under the name ResourceHolder uses.
package layout;

import java.util.LinkedHashSet;

public class NodeSet extends LinkedHashSet<Object> {
}
