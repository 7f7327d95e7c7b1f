/*
 * Creates an instance for an algorithm name from a given java.security Provider and reports
 * failure as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderSpecFactory {
    Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
