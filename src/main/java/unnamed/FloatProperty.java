/*
 * Android Property with Float values. Its generic set unboxes the value and forwards it to
 * setValue, which subclasses implement with a primitive float. get is left abstract, as Property
 * declares it.
 */
package unnamed;

import android.util.Property;

public abstract class FloatProperty extends Property {

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    /**
     * A type-specific version of {@link #set(Object, Object)}. Subclasses
     * must implement this method and removes the extra boxing required by
     * the normal {@link #set(Object, Object)} method.
     *
     * @param object The object on which the property will be set.
     * @param value  The value to which the property will be set.
     */
    public abstract void setValue(Object object, float value);

    /**
     * The cast to Float picks the typed overload below, so a value that is not a Float throws
     * ClassCastException here.
     */
    @Override
    public void set(Object object, Object value) {
        set(object, (Float) value);
    }

    public final void set(Object object, Float value) {
        // Auto-unboxing throws NullPointerException when value is null.
        setValue(object, value);
    }

}
