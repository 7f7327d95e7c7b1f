/*
 * Maps a failure to a fixed click URL: the Throwable given to apply is reported under the
 * prepareClickUrl.attestation2 tag only when the attestation error logging flag is on, and the
 * stored URL is returned either way.
 */
package unnamed;

public final class ClickUrlMapper implements ResultMapper {
    public final String clickUrl;

    public ClickUrlMapper(String str) {
        this.clickUrl = str;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if anything other than a Throwable is passed in.
        Throwable th = (Throwable) obj;
        FlagRegistry registry = FlagRegistryHolder.instance;
        if (((Boolean) AttestationConstants.attestationErrorLogging.getValue()).booleanValue()) {
            ErrorReporter2.getReporter().reportError(th, "prepareClickUrl.attestation2");
        }
        return this.clickUrl;
    }
}
