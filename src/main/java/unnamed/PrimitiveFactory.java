package unnamed;

import java.security.GeneralSecurityException;

/**
 * Factory that creates a primitive from key data.
 */
public interface PrimitiveFactory {
    Class getPrimitiveClass();

    Class getKeyClass();

    /**
     * Failures to build from keyData surface as GeneralSecurityException.
     */
    Object createPrimitive(KeyData keyData) throws GeneralSecurityException;
}
