/*
 * Interface for array kinds: length lookup, element byte size, tag and allocation of a new array.
 */
package unnamed;

interface ArrayDescriptor
{

    public abstract int getArrayLength(Object array);

    public abstract int getElementSizeInBytes();

    public abstract String getTag();

    public abstract Object newArray(int length);
}
