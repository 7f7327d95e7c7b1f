/*
 * String kind of ValueBase with type code 3, ordered by length first and then lexicographically,
 * and equal only to another StringValue with the same text.
 */
package unnamed;

import java.util.Objects;

/**
 * A string value.
 */
public final class StringValue extends ValueBase {
  private final String text;

  StringValue(String text) {
    this.text = text;
  }

  @Override
  protected final int typeCode() {
    return 3;
  }

  @Override
  public int compareTo(Object obj) {
    ValueBase cv = (ValueBase) obj;
    cv.typeCode();
    // Comparing with any other ValueBase subtype throws ClassCastException here.
    StringValue that = (StringValue) cv;

    // short strings first.
    if (this.text.length() != that.text.length()) {
      // E.g. "b" sorts before "aa", because 1 - 2 is negative.
      return this.text.length() - that.text.length();
    }

    return this.text.compareTo(that.text);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    StringValue other = (StringValue) obj;
    return text.equals(other.text);
  }

  @Override
  public int hashCode() {
    return Objects.hash(typeCode(), text);
  }

  @Override
  public String toString() {
    return '"' + text + '"';
  }
}
