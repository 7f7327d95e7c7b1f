/*
 * Builds a media3 DefaultVideoFrameProcessor factory through reflection, without a compile-time
 * reference to that class.
 */
package unnamed;

import java.util.Objects;

public final class VideoFrameProcessorFactoryLoader implements ValueSupplier2 {
  @Override
  public final Object getValue() {
    try {
      Class<?> factoryClass =
          Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
      Object factoryBuilder = factoryClass.getConstructor().newInstance();
      Object factory = factoryClass.getMethod("build").invoke(factoryBuilder);
      Objects.requireNonNull(factory);
      return (FrameProcessorFactory) factory;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
