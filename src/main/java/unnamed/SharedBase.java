/*
 * Abstract subclass of SessionBase that declares nothing of its own.
 */
package unnamed;

public abstract class SharedBase extends SessionBase {
}
