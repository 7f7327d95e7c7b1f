/*
 * Creates a java.security.Signature for an algorithm, using the given Provider when one is
 * supplied and the default provider lookup when it is null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Signature;

public final class SignatureFactory implements ProviderSpecFactory {

  @Override
  public final Object createInstance(String algorithm, Provider provider)
      throws GeneralSecurityException {
    if (provider == null) {
      return Signature.getInstance(algorithm);
    } else {
      return Signature.getInstance(algorithm, provider);
    }
  }
}
