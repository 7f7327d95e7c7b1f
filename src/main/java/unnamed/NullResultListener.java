/*
 * Result listener whose onResult checks the result with NullChecks and then throws.
 */
package unnamed;

public final class NullResultListener implements ResultListener2 {
    @Override
    public final void onResult(Object result) {
        NullChecks.requireNull(result);
        throw null;
    }
}
