/*
 * Declares an abstract base type that holds no fields or methods.
 */
package unnamed;

public abstract class EncoderBase2 {


}
