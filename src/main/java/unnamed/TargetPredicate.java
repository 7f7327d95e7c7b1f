/*
 * Matches items that are MapForwarder wrappers whose delegate equals the target given at
 * construction.
 */
package unnamed;

public final class TargetPredicate implements Predicate2 {
  public final AttestationResult target;

  public TargetPredicate(AttestationResult startItem) {
    this.target = startItem;
  }

  @Override
  public final boolean apply(Object item) {
    // Non-null items must be AttestationResult or the cast throws; null passes the cast and fails
    // the instanceof check, giving false.
    AttestationResult encodedTerm = (AttestationResult) item;
    if (!(encodedTerm instanceof MapForwarder)) {
      return false;
    }
    AttestationResult encodedTerm2 = MapForwarder.getDelegate((MapForwarder) encodedTerm);
    return encodedTerm2.equals(this.target);
  }
}
