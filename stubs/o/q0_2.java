// Stand-in for androidx.compose.foundation.MutatorMutex (held by press handling; never contended here).
package o;

public class q0_2 {
}
