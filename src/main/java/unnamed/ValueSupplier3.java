/*
 * Redeclares get from its supertypes as one method returning Object.
 */
package unnamed;

public interface ValueSupplier3 extends ValueReader, ValueProducer {
   @Override
   Object get();
}
