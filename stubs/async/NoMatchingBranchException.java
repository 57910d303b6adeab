// Stand-in for kotlin.NoWhenBranchMatchedException under the name the code uses.
package async;

public final class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
}
