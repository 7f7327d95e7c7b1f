/*
 * Half-open float range from start up to, but not including, endExclusive, also usable through
 * ComparableRange.
 */
package unnamed;

final class FloatRange2 implements ComparableRange {
   private final float start;
   private final float endExclusive;

   private final boolean lessThanOrEquals(float a, float b) {
      return a <= b;
   }

   public FloatRange2(float start, float endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }

   public boolean contains(float value) {
      // For example, 1..<3 contains 1 and 2.5 but not 3.
      return value >= this.start && value < this.endExclusive;
   }

   public boolean equals(Object other) {
      // Any two empty ranges are equal whatever their bounds; non-empty ranges are equal only when
      // both bounds match exactly.
      return other instanceof FloatRange2 && (this.isEmpty() && ((FloatRange2)other).isEmpty() || this.start == ((FloatRange2)other).start && this.endExclusive == ((FloatRange2)other).endExclusive);
   }

   public int hashCode() {
      // All empty ranges hash to -1, which keeps hashCode consistent with equals.
      return this.isEmpty()?-1:(Float.hashCode(this.start) * 31 + Float.hashCode(this.endExclusive));
   }

   public boolean isEmpty() {
      // Written as a negated less-than, so a NaN bound also makes the range empty.
      return !(this.start < this.endExclusive);
   }

   public String toString() {
      return this.start + "..<" + this.endExclusive;
   }

   @Override
   public boolean contains(Comparable value) {
      // Any Number is narrowed to float; a non-Number argument fails the cast with
      // ClassCastException.
      return contains(((Number) value).floatValue());
   }

   @Override
   public Float getEndExclusive() {
      return endExclusive;
   }

   @Override
   public Float getStart() {
      return start;
   }
}
