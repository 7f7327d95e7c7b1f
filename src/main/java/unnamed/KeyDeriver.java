/*
 * Derives a serialized key from session parameters and an Integer id requirement, possibly
 * throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
   Serialized derive(SessionBase parameters, Integer idRequirement) throws GeneralSecurityException;
}
