/*
 * Registers a key-type wrapper and a primitive constructor with the shared PrimitiveRegistry. The
 * constructor builds a Primitive from KeyMaterial through PrimitiveFactory. The wrapper bundles a
 * set of keyed primitives into one WrappedPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeRegistrar implements WrapperSpec {
   private static final KeyTypeRegistrar INSTANCE = new KeyTypeRegistrar();
   private static final ConstructorBinding registration = ConstructorBinding.of(key -> PrimitiveFactory.create((KeyMaterial) key), KeyMaterial.class, Primitive.class);

   /**
    * Registers the wrapper first, then the constructor. Any GeneralSecurityException from the
    * registry propagates to the caller.
    */
   public static void register() throws GeneralSecurityException {
      PrimitiveRegistry.getInstance().registerWrapper(INSTANCE);
      PrimitiveRegistry.getInstance().registerConstructor(registration);
   }

   @Override
   public final Class getPrimitiveClass() {
      return Primitive.class;
   }

   @Override
   public final Class getInputPrimitiveClass() {
      // Input and output primitive types are the same class, so wrap combines primitives without
      // changing their interface.
      return Primitive.class;
   }

   @Override
   public final Object wrap(KeyedPrimitives primitives) throws GeneralSecurityException {
      return new WrappedPrimitive(primitives, null);
   }

   KeyTypeRegistrar() {
   }
}
