/*
 * Maps any throwable to one fixed string label, ignoring the throwable itself.
 */
package unnamed;

public final class FailureClickMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return "failure_click_attok";
    }
}
