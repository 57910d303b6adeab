// Stands for kotlin.sequences.Sequence under the name the web API body uses (a c5.a_2, so a real Sequence).
package sequences;

public interface Sequence extends c5.a_2 {
}
