// Stand-in for androidx.compose.foundation.relocation's BringIntoView responder node (never attached here).
package w;

public class c_2 extends q0.l_2 {
}
