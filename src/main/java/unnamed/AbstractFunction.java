/*
 * Abstract function type that joins FunctionBase with Invocable; each subclass supplies invoke,
 * which maps one input object to one result.
 */
package unnamed;

public abstract class AbstractFunction extends FunctionBase implements Invocable {

    @Override
    public abstract Object invoke(Object input);
}
