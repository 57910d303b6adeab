// Stands for kotlinx.coroutines.EventLoop (a dispatcher; type only).
package f5;

public abstract class p0_2 extends r_2 {
}
