// Stand-in for kotlin.NoWhenBranchMatchedException under the name ResourceHolder (an R8-merged holder) uses.
package async;

public class NoMatchingBranchException extends RuntimeException {
    public NoMatchingBranchException() {
    }
}
