package unnamed;

interface ArrayDescriptor
{

    /**
     * Describes one array kind by element size, tag and factory.
     */
    public abstract int getArrayLength(Object obj);

    public abstract int getElementSizeInBytes();

    public abstract String getTag();

    public abstract Object newArray(int i);
}
