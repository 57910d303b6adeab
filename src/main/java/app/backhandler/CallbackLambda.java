/*
 * Runs one of several no-argument actions picked by kind, reading its target from the inherited
 * field e. Kinds 0 and 1 refresh a BackCallbackDispatcher's enabled state, kind 2 opts a view into
 * content capture, and kinds 3 and 4 return values. Any other kind finishes a traversal over a
 * v0.e_2 state. That path visits the elements of the state's set nodeMap, either directly or after
 * walking up from the active node through its ancestors. It then may run the state's runner and
 * clears both sets.
 */
package app.backhandler;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.alarm.j1_2;

import j.g0_2;

import m1.d0_2;
import m1.y0_2;

import app.family.b0_2;

import v0.u_2;

/**
 * Several no-argument callbacks merged into one class; {@code kind} selects the body.
 */
public final class CallbackLambda extends v4.g_2 implements u4.a_2 {
    /**
     * Chooses the body of a(). Any value outside 0 to 4 goes to the default branch.
     */
    public final int kind;

    public CallbackLambda(int arity, Object receiver, Class ownerClass, String name, String signature, int flags,
    		int extraFlags, int kind) {
        // The super constructor receives every argument except kind.
        super(arity, receiver, ownerClass, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Both kinds do the same thing: re-scan the dispatcher's callbacks, which may register
            // or unregister the platform callback.
            case 0:
                ((BackCallbackDispatcher) this.e).updateEnabled();
                return h4.m_2.a;
            case 1:
                ((BackCallbackDispatcher) this.e).updateEnabled();
                return h4.m_2.a;
            case 2:
                View view = (View) this.e;
                // 1 is the Android value that marks the view as important for content capture.
                view.setImportantForContentCapture(1);
                ContentCaptureSession session = view.getContentCaptureSession();
                // Without a session there is nothing to wrap, so null is returned.
                if (session == null) {
                    return null;
                }
                return new j1_2(18, session, view);
            case 3:
            	return u_2.G0(((b0_2) this.e).y);
            // Returns a constant string that does not depend on e.
            case 4:
            	return "https://llm.service.example";
            default:
                // Here e is the traversal state: c and d are sets, and a supplies the active node
                // through f().
                v0.e_2 traversalState = (v0.e_2) this.e;

                g0_2 arrayMap = traversalState.c;
                g0_2 nodeMap = traversalState.d;
                v0.k_2 runNow = traversalState.a;
                u_2 activeNode = runNow.f();

                // With no active node, every element held in nodeMap is visited.
                if (activeNode == null) {
                    // Walk the occupied slots of the set's metadata groups.
                    Object[] elements = nodeMap.b;
                    long[] metadata = nodeMap.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        // Each metadata long packs eight one-byte slot tags. A tag below 128 marks
                        // a filled slot whose element sits at index i*8+k; for example, group 1,
                        // byte 3 gives index 11.
                        for (int i = 0; ; i++) {
                            long word = metadata[i];
                            // Groups that fail this mask test are skipped without reading their
                            // bytes one by one.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // Full groups have 8 slots and the last group has 7. With
                                // lastIndex 2, i=1 gives 8-((~(-1))>>>31)=8-0=8, and i=2 gives
                                // 8-((~0)>>>31)=8-1=7.
                                int slots = 8 - ((~(i - lastIndex)) >>> 31);
                                int k = 0;
                                while (k < slots) {
                                    if ((word & 255) < 128) {
                                        int index = (i << 3) + k;
                                        ((m1.b_2) elements[index]).z0();
                                        throw null;
                                    }
                                    word >>= 8;
                                    k++;
                                }
                                // Only the last group can be short, so the scan stops there.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                        }
                    }
                } else if (activeNode.q) {
                    // If the node was in arrayMap, E0 runs before D0.
                    if (arrayMap.c(activeNode)) {
                        activeNode.E0();
                    }
                    activeNode.D0();
                    if (!activeNode.d.q) {
                        j1.a_2.b("visitAncestors called on an unattached node");
                    }

                    q0.l_2 nodeLink = activeNode.d;
                    d0_2 owner = m1.j_2.s(activeNode);
                    // count tallies the links carrying bit 1024 seen so far, across all ancestors,
                    // including the current link.
                    int count = 0;
                    // Starts at the node's own link, then moves to each parent owner's head link
                    // e.
                    while (owner != null) {
                    	y0_2 span = owner.H;
                        // An owner's chain is walked only if its aggregate g has a bit of 5120
                        // (1024 or 4096). Each link is then filtered the same way.
                        if ((span.f.g & 5120) != 0) {
                            while (nodeLink != null) {
                                if ((nodeLink.f & 5120) != 0) {
                                    if ((nodeLink.f & 1024) != 0) {
                                        count++;
                                    }
                                    if (nodeLink instanceof m1.b_2) {
                                        m1.b_2 backHandlerNode = (m1.b_2) nodeLink;
                                        if (nodeMap.c(backHandlerNode)) {
                                            if (count <= 1) {
                                                backHandlerNode.z0();
                                                throw null;
                                            } else {
                                                backHandlerNode.z0();
                                                throw null;
                                            }
                                        }
                                    }
                                }
                                nodeLink = nodeLink.h;
                            }
                        }
                        d0_2 parent = owner.t();
                        // A null parent, or a parent whose H is null, ends the walk.
                        nodeLink = (parent == null || (span = parent.H) == null) ? null : span.e;
                        owner = parent;
                    }

                    // After the ancestor walk, every element still in nodeMap is visited the same
                    // way as in the no-active-node case.
                    Object[] elements = nodeMap.b;
                    long[] metadata = nodeMap.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        for (int i = 0; ; i++) {
                            long word = metadata[i];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                int slots = 8 - ((~(i - lastIndex)) >>> 31);
                                for (int k = 0; k < slots; k++) {
                                    if ((255 & word) < 128) {
                                    int index = (i << 3) + k;
                                    ((m1.b_2) elements[index]).z0();
                                    throw null;
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                        }
                    }
                }

                // The runner's c() is called when f() returns no node or the runner's field c
                // reports Inactive.
                if (runNow.f() == null || runNow.c.D0() == v0.t_2.Inactive) {
                    runNow.c();
                }
                // Both sets are emptied and e is reset to false, so the next traversal starts from
                // nothing.
                arrayMap.b();
                nodeMap.b();
                traversalState.e = false;
                return h4.m_2.a;
        }
    }
}
