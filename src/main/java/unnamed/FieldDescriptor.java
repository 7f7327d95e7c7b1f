package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a field by its name and the annotation properties attached to it.
 */
public final class FieldDescriptor {

  private final String name;
  private final Map properties;

  /** Returns a {@link Builder} for a field with the given name. */
  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  /** Returns a field descriptor with the given {@link #getName() name} and no properties. */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    // A descriptor built this way has no properties, so getProperty returns null for every type.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    // Equality and hashCode both cover the name and the whole property map.
    return name.equals(other.name) && properties.equals(other.properties);
  }

  /** Returns the name for this field. */
  @NonNull
  public String getName() {
    return name;
  }

  /** Returns a property of type {@code <T>}. */
  @Nullable
  public <T extends Annotation> T getProperty(@NonNull Class<T> cls) {
    // Returns null when no annotation of that type was added.
    return (T) properties.get(cls);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  /** String representation for debugging. Do not assume format for string is fixed. */
  @Override
  @NonNull
  public String toString() {
    // Prints only the annotation values, not their type keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static final class Builder {

    private final String name;
    private Map properties = null;

    Builder(String name) {
      this.name = name;
    }

    /** Builds the {@link FieldDescriptor} instance. */
    @NonNull
    public FieldDescriptor build() {
      Map<Class<?>, Object> map;
      String name = this.name;
      if (this.properties == null) {
        map = Collections.emptyMap();
      } else {
        // Copies the map so that later withProperty calls on this builder do not change
        // descriptors already built.
        map = Collections.unmodifiableMap(new HashMap(this.properties));
      }
      return new FieldDescriptor(name, map);
    }

    /** Add property {@code <T>} to this specific field. */
    @NonNull
    public <T extends Annotation> Builder withProperty(@NonNull T t) {
      if (this.properties == null) {
        this.properties = new HashMap();
      }
      // Keyed by annotation type, so a second annotation of the same type replaces the first.
      this.properties.put(t.annotationType(), t);
      return this;
    }
  }
}
