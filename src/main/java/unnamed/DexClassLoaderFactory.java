/*
 * Creates a class loader that defines classes from dex bytes held in a ByteBuffer and delegates to
 * the given parent loader. InMemoryDexClassLoader needs API level 26 or higher.
 */
package unnamed;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class DexClassLoaderFactory {
    public static InMemoryDexClassLoader createLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }
}
