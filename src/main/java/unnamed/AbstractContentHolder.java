/*
 * Abstract BaseModel2 subclass that declares no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractContentHolder extends BaseModel2 {
}
