/*
 * Function that stores its input, cast to BaseAdComponent, into the fixed DispatchEvent's
 * component field and returns that same event.
 */
package unnamed;

public final class ValueAssigner implements Function {
    public final DispatchEvent target;

    public ValueAssigner(DispatchEvent dispatchEvent) {
        this.target = dispatchEvent;
    }

    @Override
    public final Object apply(Object obj) {
        DispatchEvent dispatchEvent = this.target;
        dispatchEvent.component = (BaseAdComponent) obj;
        return dispatchEvent;
    }
}
