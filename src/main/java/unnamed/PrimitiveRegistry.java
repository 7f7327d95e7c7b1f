/*
 * Holds the key, wrapper and primitive registrations as an immutable RegistryState behind an
 * AtomicReference. Lookups and wraps read the current state without locking. Each register method
 * is synchronized: it copies the current state into a builder, adds one entry, builds a new state
 * and swaps it in. Readers therefore see either the old state or the new one, never one that is
 * partly built. A builder that throws leaves the published state unchanged, because the swap
 * happens last.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgqz;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    /**
     * The shared instance is built once, when the class initializes, from a
     * PrimitiveRegistryFactory passed through zzgqz.zza.
     */
    private static final PrimitiveRegistry instance =
            ((PrimitiveRegistry) zzgqz.zza(new PrimitiveRegistryFactory()));
    // Copy-on-write: every registration swaps in a freshly built state.
    private final AtomicReference registry;

    /**
     * Starts with a state built from an empty builder, so every lookup has a state to read before
     * anything is registered.
     */
    public PrimitiveRegistry() {
        RegistryBuilder builder = new RegistryBuilder();
        RegistryState registry = new RegistryState(builder, null);
        this.registry = new AtomicReference(registry);
    }

    public static PrimitiveRegistry getInstance() {
        return instance;
    }

    public final CryptoPrimitive getPrimitive(KeysetRecord keysetHandle, KeyAccess customKeyManager)
            throws GeneralSecurityException {
        // Reads one state snapshot per call, so a registration running alongside does not change
        // the state mid-lookup.
        return ((RegistryState) registry.get()).getPrimitive(keysetHandle, customKeyManager);
    }

    public final SessionBase getPrimitiveWrapper(KeysetRecord keysetHandle)
            throws GeneralSecurityException {
        return ((RegistryState) registry.get()).getPrimitiveWrapper(keysetHandle);
    }

    public final KeysetRecord wrapPrimitive(CryptoPrimitive primitive, Class primitiveClass,
                                                            KeyAccess tmp)
            throws GeneralSecurityException {
        return ((RegistryState) registry.get()).wrapPrimitive(primitive, primitiveClass, tmp);
    }

    public final KeysetRecord wrapPrimitiveWrapper(SessionBase sessionBase, Class primitiveClass)
            throws GeneralSecurityException {
        return ((RegistryState) registry.get()).wrapPrimitiveWrapper(sessionBase, primitiveClass);
    }

    /**
     * The lock keeps two registrations from copying the same old state, where the later swap would
     * drop the earlier entry.
     */
    public final synchronized void registerKeyManager(KeyManagerHandler manager)
            throws GeneralSecurityException {
        // The builder starts from the current state, so earlier registrations carry over into the
        // new one.
        RegistryBuilder builder = new RegistryBuilder((RegistryState) registry.get());
        builder.registerKeyManager(manager);
        RegistryState updatedRegistry = new RegistryState(builder, null);
        registry.set(updatedRegistry);
    }

    public final synchronized void registerPrimitiveWrapper(PrimitiveWrapperHandler wrapper)
            throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryState) registry.get());
        builder.registerPrimitiveWrapper(wrapper);
        RegistryState updatedRegistry = new RegistryState(builder, null);
        registry.set(updatedRegistry);
    }

    public final synchronized void registerKeyTypeManager(KeyTypeManagerHandler manager)
            throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryState) registry.get());
        builder.registerKeyTypeManager(manager);
        RegistryState updatedRegistry = new RegistryState(builder, null);
        registry.set(updatedRegistry);
    }

    public final synchronized void registerMutablePrimitive(
            MutablePrimitiveHandler mutableKeyManager) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryState) registry.get());
        builder.registerMutablePrimitive(mutableKeyManager);
        RegistryState updatedRegistry = new RegistryState(builder, null);
        registry.set(updatedRegistry);
    }

    public final boolean containsKey(KeysetRecord keysetHandle) {
        return ((RegistryState) registry.get()).containsKey(keysetHandle);
    }

    public final boolean containsKeyFor(KeysetRecord keysetHandle) {
        return ((RegistryState) registry.get()).containsKeyFor(keysetHandle);
    }
}
