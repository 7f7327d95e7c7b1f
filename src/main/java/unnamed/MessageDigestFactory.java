package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

/** Creates message digests, from the given provider when one is set. */
public final class MessageDigestFactory implements ProviderSpecFactory {
  /**
   * A null provider falls back to the platform's default provider lookup; an unknown algorithm
   * raises GeneralSecurityException.
   */
  @Override
  public Object createInstance(final String primitiveName, Provider provider)
      throws GeneralSecurityException {
    return provider == null
        ? MessageDigest.getInstance(primitiveName)
        : MessageDigest.getInstance(primitiveName, provider);
  }
}
