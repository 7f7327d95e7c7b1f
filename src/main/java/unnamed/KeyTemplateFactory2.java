/*
 * Factory with a single create method that may throw any exception.
 */
package unnamed;

public interface KeyTemplateFactory2 {

    public Object create() throws Exception;
}
