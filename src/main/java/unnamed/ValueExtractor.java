/*
 * Function returning a Wrapper's value field; input of any other type throws ClassCastException.
 */
package unnamed;

public final class ValueExtractor implements Function {
   @Override
   public final Object apply(Object input) {
      Wrapper wrapper = (Wrapper)input;
      Defaults defaults = Defaults.INSTANCE;
      return wrapper.value;
   }
}
