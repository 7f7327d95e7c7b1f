/*
 * Creates a new key from the key template carried by the given parameters. It looks up the factory
 * registered for the template's zzi() value and refuses if the registry does not allow new keys
 * for it. The generated key data is then combined with the template's zzg() value and the given
 * Integer into a KeyRecord, which is wrapped with an access token.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyDeriverImpl implements KeyDeriver {

    @Override
    public final Payload derive(SessionBase salt, Integer requestSecret) throws GeneralSecurityException {
        ProtoKeyParameters keyset = (ProtoKeyParameters) salt;
        int i = KeySetup.marker;
        com.google.android.gms.internal.ads.ip keyTemplate = keyset.getSerialization().getKeyTemplate();
        KeyDataFactory keyManager = KeyFactoryRegistry.getInstance().getFactory(keyTemplate.zzi());
        if (!KeyFactoryRegistry.getInstance().isNewKeyAllowed(keyTemplate.zzi())) {
            throw new GeneralSecurityException("Creating new keys is not allowed.");
        } else {
            com.google.android.gms.internal.ads.ep format = keyManager.newKeyData(keyTemplate.zzh());
            // requestSecret is passed straight through as the record's last argument and may be
            // null.
            KeyRecord primitiveKey = KeyRecord.create(format.zzg(), format.zzf(), format.zzc(), keyTemplate.zzg(), requestSecret);
            return new LegacyKeyHolder(primitiveKey, AccessToken.get());
        }
    }
}
