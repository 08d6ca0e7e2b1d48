// Shrunk name of kotlin.NoWhenBranchMatchedException: thrown where no branch of a when matches.
package p;

public class d extends kotlin.NoWhenBranchMatchedException {
}
