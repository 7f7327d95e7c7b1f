/*
 * Value holding annotations, an entry list and an optional primary key id, with equality over all
 * three and a readable text form.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class KeysetInfo {
  private final AnnotationSet annotations;
  private final List entries;
  private final Integer primaryKeyId;

  KeysetInfo(
      AnnotationSet annotations,
      List entries,
      Integer primaryKeyId,
      KeysetDefaults dummy) {
    this.annotations = annotations;
    this.entries = entries;
    this.primaryKeyId = primaryKeyId;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof KeysetInfo)) {
      return false;
    }
    KeysetInfo that = (KeysetInfo) other;
    // annotations and entries must be non-null here, while primaryKeyId is compared null-safely,
    // so two instances that both have null ids can be equal.
    return this.annotations.equals(that.annotations)
        && this.entries.equals(that.entries)
        && Objects.equals(this.primaryKeyId, that.primaryKeyId);
  }

  @Override
  public int hashCode() {
    // primaryKeyId is left out of the hash, which still agrees with equals: objects that differ
    // only in id simply share a hash.
    return Objects.hash(annotations, entries);
  }

  @Override
  public String toString() {
    return String.format(
        "(annotations=%s, entries=%s, primaryKeyId=%s)",
        annotations, entries, primaryKeyId);
  }

}
