package unnamed;

/**
 Supplies a value.
 */
public interface ValueSupplier<T> {
  /** Returns the value. */
  public T get();
}
