/*
 * Empty abstract base type; it declares no members for subclasses.
 */
package unnamed;

public abstract class BaseModel {
}
