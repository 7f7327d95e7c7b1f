/*
 * Shared drawing state for finger-drawn areas; subclasses keep the fields current and supply a
 * tag.
 */
package unnamed;

/**
 * An area drawn by the finger: the last point reached, the tolerance under which moves add
 * nothing, and whether the path has been closed.
 */
public abstract class BaseArea extends Area {
    protected float lastX;
    protected float lastY;
    /**
     * The tolerance starts at 4 units; the last point starts at 0,0 and closed starts false.
     */
    protected float touchTolerance = 4f;
    protected boolean closed;

    protected abstract String getTag();
}
