// Stands for kotlinx.coroutines.ChildHandleNode (a JobNode; type only).
package f5;

public abstract class k_2 extends a1_2 {
}
